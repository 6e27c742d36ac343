/*
 * Selects the explore tab if it is not already checked. After a 300 ms post, it switches any
 * ExploreFragment child of the first top-level fragment to ASSESS, then opens the quiz screen for
 * the given id.
 */
package com.dravinix.app.features.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.dravinix.R
import com.dravinix.explore.presentation.explore.ExploreFragment
import com.dravinix.navigation.NavigationManager

internal class ExploreQuizNavigation(private val activity: MainActivity, private val id: String?) : Runnable {
    override fun run() {
        if (!activity.binding.navView.menu.findItem(R.id.navigation_explore).isChecked) {
            activity.binding.navView.selectedItemId = R.id.navigation_explore
        }
        Handler(Looper.getMainLooper()).postDelayed({
            activity.supportFragmentManager.fragments.apply {
                // Only children of the first top-level fragment are searched, and the tab change
                // is skipped when none is an ExploreFragment.
                first().childFragmentManager.fragments.apply {
                    firstOrNull { it is ExploreFragment }?.let {
                        (it as? ExploreFragment)?.setTab(ExploreFragment.TAB.ASSESS)
                    }
                }
            }
            // The id goes through unchanged under DATA_ID, even when it is null. The quiz opens
            // whether or not the tab change happened.
            val bundle = Bundle().apply { putString("DATA_ID", id) }
            NavigationManager.navQuiz(activity, bundle)
        }, 300)
    }
}
