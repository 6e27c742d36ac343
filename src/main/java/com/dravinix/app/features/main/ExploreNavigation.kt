/*
 * Selects the explore tab if needed. After a 300 ms post, it looks for the ExploreFragment inside
 * the first top-level fragment's children and switches it to the ASSESS tab.
 */
package com.dravinix.app.features.main

import android.os.Handler
import android.os.Looper

import com.dravinix.R
import com.dravinix.explore.presentation.explore.ExploreFragment

internal class ExploreNavigation(private val activity: MainActivity) : Runnable {
    override fun run() {
        if (!activity.binding.navView.menu.findItem(R.id.navigation_explore).isChecked) {
            activity.binding.navView.selectedItemId = R.id.navigation_explore
        }
        Handler(Looper.getMainLooper()).postDelayed({
            activity.supportFragmentManager.fragments.apply {
                // Expects the nav host to be the first top-level fragment. If no ExploreFragment
                // child is found, the tab stays as it is.
                first().childFragmentManager.fragments.apply {
                    firstOrNull { it is ExploreFragment }?.let {
                        (it as? ExploreFragment)?.setTab(ExploreFragment.TAB.ASSESS)
                    }
                }
            }
        }, 300)
    }
}
