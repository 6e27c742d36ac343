/*
 * Like the back-press path, clears the background flag and finishes the activity.
 */
package com.dravinix.rings.presentation.main

internal suspend fun RingsFragment.finishFromToolbar() {
    userManager.setIsAppFromBackground(false)
    requireActivity().finish()
}
