/*
 * Clears the app-from-background flag, then finishes the hosting activity.
 */
package com.dravinix.rings.presentation.main

internal suspend fun RingsFragment.finishFromBackPress() {
    userManager.setIsAppFromBackground(false)
    requireActivity().finish()
}
