/*
 * Suspends to read the current activity-ring settings from the user manager, then opens the Me
 * screen with both values.
 */
package com.dravinix.app.features.main

import kotlinx.coroutines.flow.first

import com.dravinix.navigation.NavigationManager

internal class NavigateMeFlow(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // first() suspends until each flow emits, then takes only that one value.
        val enableRings = activity.userManager.enableActivityRings.first()
        val showRingsOnHomeScreen = activity.userManager.showRingsOnHomeScreen.first()
        NavigationManager.navMe(activity, enableRings, showRingsOnHomeScreen)
    }
}
