/*
 * Selects the explore tab in the bottom navigation, with no delayed follow-up.
 */
package com.dravinix.app.features.main

import com.dravinix.R

internal class ExploreTabNavigation(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.binding.navView.selectedItemId = R.id.navigation_explore
    }
}
