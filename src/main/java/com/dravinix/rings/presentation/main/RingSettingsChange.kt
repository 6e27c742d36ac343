/*
 * Logs the rings-shown toggle with tracking, then passes the new value to the view model.
 */
package com.dravinix.rings.presentation.main

import com.dravinix.tracking.DraviNixTracking

class RingSettingsChange(private val fragment: RingsFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        DraviNixTracking.getInstance(fragment.requireContext()).logEventRingsActivityShow(value)
        fragment.viewModel.changeRingSettings(value)
    }
}
