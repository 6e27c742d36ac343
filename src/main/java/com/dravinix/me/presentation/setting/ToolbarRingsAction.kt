/*
 * Reads the activity-rings flag and finishes the current activity. Only when the flag is true does
 * it open the rings screen, passing the show-on-home-screen flag, with a slide-from-left
 * transition. These are the same steps as the back-press action.
 */
package com.dravinix.me.presentation.setting

import com.dravinix.me.R
import com.dravinix.navigation.NavigationManager
import kotlinx.coroutines.flow.first

class ToolbarRingsAction(private val fragment: SettingFragment): suspend () -> Unit {
    override suspend fun invoke() {
        val enableActivityRings =
            fragment.userManager.enableActivityRings.first()
        fragment.requireActivity().finish()
        if (enableActivityRings) {
            NavigationManager.navRings(
                fragment.requireContext(),
                fragment.userManager.showRingsOnHomeScreen.first()
            )
            fragment.requireActivity().overridePendingTransition(
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
        }
    }
}
