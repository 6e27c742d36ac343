/*
 * Opens the community screen on its classes tab. It marks the third bottom-navigation item as
 * checked, then navigates to the community destination with a bundle naming the tab.
 */
package com.dravinix.app.features.main

import android.os.Bundle

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.dravinix.R
import com.dravinix.app.features.community.CommunityFragment

internal class CommunityClassesNavigation(private val activity: MainActivity, private val navHostFragment: NavHostFragment?) : Runnable {
    override fun run() {
        activity.binding.navView.menu.getItem(2).isChecked = true
        navHostFragment?.navController?.apply {
            val bundle = Bundle().apply { putInt("CommunityFragment", CommunityFragment.TAB.CLASSES.value) }
            // Popping up to the home destination inclusively removes it, and everything above it,
            // from the back stack before community is pushed.
            navigate(R.id.navigation_community, bundle,
                NavOptions.Builder().setPopUpTo(activity.homeNavigation, true).build())
        }
    }
}
