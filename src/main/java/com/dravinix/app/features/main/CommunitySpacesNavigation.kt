/*
 * Opens the community screen on its spaces tab. It checks the third bottom-navigation item, then
 * navigates to community with a bundle carrying the tab value.
 */
package com.dravinix.app.features.main

import android.os.Bundle

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.dravinix.R
import com.dravinix.app.features.community.CommunityFragment

internal class CommunitySpacesNavigation(private val activity: MainActivity, private val navHostFragment: NavHostFragment?) : Runnable {
    override fun run() {
        activity.binding.navView.menu.getItem(2).isChecked = true
        navHostFragment?.navController?.apply {
            val bundle = Bundle().apply { putInt("CommunityFragment", CommunityFragment.TAB.SPACES.value) }
            // Popping up to home inclusively clears it from the back stack, so community replaces
            // it rather than stacking on top.
            navigate(R.id.navigation_community, bundle,
                NavOptions.Builder().setPopUpTo(activity.homeNavigation, true).build())
        }
    }
}
