package com.dravinix.me.presentation.me_with_bonsai_tree

import android.os.Bundle
import androidx.fragment.app.commit
import com.dravinix.me.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the Me overview: the bonsai tree with the session-history and post-history tabs.
 */
@AppDeepLink("me_bonsai")
@AndroidEntryPoint
class MeWithBonsaiTreeActivity : Hilt_MeWithBonsaiTreeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.me_with_bonsai_tree_activity)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view_me_with_bonsai_tree, MeWithBonsaiTreeFragment::class.java, null)
            }
        }
    }
}
