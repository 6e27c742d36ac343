/*
 * Hosts SpaceDetailFragment in a container and can be opened by the space_detail deep link or by
 * start, which passes an Int under the TAG extra key. The fragment is added only on first
 * creation. After a recreation the FragmentManager restores it, and adding it again would stack a
 * duplicate.
 */
package com.dravinix.spaces.main.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.spaces.R
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("space_detail")
@AndroidEntryPoint
class SpaceDetailActivity : Hilt_SpaceDetailActivity() {

    companion object {
        const val TAG = "SpaceDetailActivity"
        const val NAME_TAG = "SPACE_NAME_KEY"

        fun start(context: Context, data: Int) {
            val intent = Intent(context, SpaceDetailActivity::class.java)
            intent.putExtra(SpaceDetailActivity.TAG, data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_space_detail)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragment_container_view_space_detail, SpaceDetailFragment::class.java, null)
                .commit()
        }
    }
}
