/*
 * Opens device sync with the Fitbit auth URL read from the user manager, then finishes the hosting
 * activity.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.navigation.NavigationManager
import kotlinx.coroutines.flow.first

internal class FitbitDeviceSyncLambda(private val fragment: RingsHistoryFragment) {
    suspend operator fun invoke() {
        // Suspends until the URL flow emits its first value.
        val url = fragment.userManager.fitbitAuthUrl.first()
        NavigationManager.navDeviceSync(fragment.requireContext(), url, true)
        fragment.requireActivity().finish()
    }
}
