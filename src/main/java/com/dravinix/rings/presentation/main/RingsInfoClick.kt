/*
 * Logs the rings-info event, then navigates to the rings info screen.
 */
package com.dravinix.rings.presentation.main

import androidx.navigation.fragment.findNavController

class RingsInfoClick(private val fragment: RingsFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.draviNixTracking.logEventRingsActivityRingsInfo()
        fragment.findNavController()
            .navigate(RingsFragmentDirections.actionToRingsInfoFragment())
    }
}
