/*
 * Selects the home tab when the first bottom-navigation item is not checked. After a 200 ms post,
 * it asks the home fragment to show challenges.
 */
package com.dravinix.app.features.main

import android.os.Handler
import android.os.Looper

import com.dravinix.home.DynamicHomeFragment

internal class HomeChallengesNavigation(private val activity: MainActivity) : Runnable {
    override fun run() {
        if (!activity.binding.navView.menu.getItem(0).isChecked) {
            activity.binding.navView.selectedItemId = activity.homeNavigation
        }
        Handler(Looper.getMainLooper()).postDelayed({
            activity.supportFragmentManager.fragments.apply {
                first().childFragmentManager.fragments.apply {
                    // Only the first child of the first top-level fragment is checked. If it is
                    // not a DynamicHomeFragment, nothing happens.
                    first()?.let {
                        if (it is DynamicHomeFragment) it.goToChallenges()
                    }
                }
            }
        }, 200)
    }
}
