/*
 * Stores the fragment's steps-not-synced value, then opens the rings screen with its home-rings
 * setting.
 */
package com.dravinix.home

import android.view.View
import com.dravinix.navigation.NavigationManager

class StepsSyncRingChartNav(private val fragment: DynamicHomeFragment, private val view: View) {
    suspend fun run() {
        // The store runs before navRings is called.
        fragment.userManager.setStepsNotSynced(fragment.stepsNotSynced)
        NavigationManager.navRings(view.context, fragment.showRingsOnHome)
    }
}
