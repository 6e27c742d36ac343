/*
 * Reached by the "circle_post_detail" deep link or by start, and hosts PostDetailFragment in its
 * container view. start passes the post id as an Int extra under the key TAG.
 */
package com.dravinix.circles.presentation.post_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.circles.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("circle_post_detail")
@AndroidEntryPoint
class PostDetailActivity : Hilt_PostDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.post_detail_activity)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<PostDetailFragment>(R.id.fragment_container_view_post_detail)
            }
        }
    }
    
    companion object {
        /**
         * This is the Intent extra key for the post id, not a log tag.
         */
        const val TAG = "postId"
        
        fun start(context: Context, data: Int) {
            val starter = Intent(context, PostDetailActivity::class.java).apply {
                putExtra(TAG, data)
            }
            context.startActivity(starter)
        }
    }
}
