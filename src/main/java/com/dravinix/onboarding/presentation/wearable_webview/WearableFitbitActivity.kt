/*
 * Hosts the wearable connection flow and is registered as the "wearable_fitbit" deep link.
 * getIntent stores the url under the TAG key, and onCreate reads it back into url before inflating
 * the layout. WearableWebviewFragment reads this field when it is hosted here.
 */
package com.dravinix.onboarding.presentation.wearable_webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravinix.common.bases.BaseActivity
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.onboarding.databinding.ActivityWearableFitbitBinding

@AppDeepLink("wearable_fitbit")
class WearableFitbitActivity: BaseActivity() {
    companion object {
        const val TAG = "WearableFitbitActivity"
        fun getIntent(context: Context, url: String): Intent {

            val webViewIntent = Intent(context, WearableFitbitActivity::class.java)
            // TAG also serves as the extra key that onCreate reads.
            webViewIntent.putExtra(TAG, url)
            return webViewIntent
        }
    }

    private var binding: ActivityWearableFitbitBinding? = null
    lateinit var url:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty string, so the lateinit url is always set once onCreate
        // runs.
        url = intent.getStringExtra(TAG) ?: ""

        binding = ActivityWearableFitbitBinding.inflate(layoutInflater)

        setContentView(binding!!.root)


    }
}
