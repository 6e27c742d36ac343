/*
 * Reads the show-rings-on-home setting once, then opens the rings screen with it.
 */
package com.dravinix.app.features.main

import kotlinx.coroutines.flow.first

import com.dravinix.navigation.NavigationManager

internal class RingsHomeNavigation(private val activity: MainActivity) {
    suspend operator fun invoke() {
        NavigationManager.navRings(activity, activity.userManager.showRingsOnHomeScreen.first())
    }
}
