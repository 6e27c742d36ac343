/*
 * Hosts ClassDetailFragment in one container and is reached either by the "class_detail" deep link
 * or through start, which passes an Int extra.
 */
package com.dravinix.classes.presentation.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.classes.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("class_detail")
@AndroidEntryPoint
class ClassDetailActivity : Hilt_ClassDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.class_detail_activity)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<ClassDetailFragment>(R.id.fragment_container_view_class_detail)
            }
        }
    }

    companion object {

        const val TAG = "ClassDetailActivity"

        fun start(context: Context, data: Int) {
            val intent = Intent(context, ClassDetailActivity::class.java)
            // TAG doubles as the extra's key, so the reader must use this same constant.
            intent.putExtra(TAG, data)
            context.startActivity(intent)
        }
    }
}
