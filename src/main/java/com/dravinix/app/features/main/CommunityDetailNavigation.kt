/*
 * Switches the bottom navigation to the community tab if it is not already selected, then opens
 * post details for the given id.
 */
package com.dravinix.app.features.main

import android.os.Handler
import android.os.Looper

import com.dravinix.R
import com.dravinix.navigation.NavigationManager

internal class CommunityDetailNavigation(private val activity: MainActivity, private val id: String?) : Runnable {
    override fun run() {
        if (!activity.binding.navView.menu.findItem(R.id.navigation_community).isChecked) {
            activity.binding.navView.selectedItemId = R.id.navigation_community
        }
        // The 300 ms post runs the detail navigation after the tab switch has been handled. A null
        // or non-numeric id such as "abc" skips it.
        Handler(Looper.getMainLooper()).postDelayed({
            id?.toIntOrNull()?.let { NavigationManager.navPostDetailDetails(activity, it) }
        }, 300)
    }
}
