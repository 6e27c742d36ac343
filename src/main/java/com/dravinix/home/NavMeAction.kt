/*
 * A suspending step that opens the Me screen with the fragment's context.
 */
package com.dravinix.home

import com.dravinix.navigation.NavigationManager

class NavMeAction(private val fragment: DynamicHomeFragment) {
    suspend fun run() {
        NavigationManager.navMe(fragment.requireContext())
    }
}
