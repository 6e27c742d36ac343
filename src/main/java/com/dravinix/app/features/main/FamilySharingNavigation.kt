/*
 * Opens family sharing. It starts on the access-granted screen when the view model asks for family
 * onboarding, and on the family list otherwise.
 */
package com.dravinix.app.features.main

import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination

internal class FamilySharingNavigation(private val activity: MainActivity) : Runnable {
    override fun run() {
        val startDestination = if (activity.viewModel.showFamilyOnBoard)
            StartDestination.FamilySharing.ACCESS_GRANTED else StartDestination.FamilySharing.FAMILY_LIST
        NavigationManager.navFamilySharing(activity, startDestination)
    }
}
