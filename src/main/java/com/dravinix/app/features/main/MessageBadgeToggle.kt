/*
 * Shows or hides the red badge on the message item of the bottom navigation, depending on the
 * boolean passed in.
 */
package com.dravinix.app.features.main

import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dravinix.R

internal class MessageBadgeToggle(private val navView: BottomNavigationView, private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            // getOrCreateBadge reuses an existing badge, so repeated true calls recolor one badge
            // rather than adding more.
            navView.getOrCreateBadge(R.id.navigation_message)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FF0000))
        } else navView.removeBadge(R.id.navigation_message)
    }
}
