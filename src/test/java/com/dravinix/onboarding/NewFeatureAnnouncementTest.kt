/*
 * Signs in, sets the rings announcement flag, opens the announcement screen by its route, and taps
 * its explore button. After that the flag must be cleared, and the next started activity must
 * carry the main deep link.
 */
package com.dravinix.onboarding

import android.view.View
import com.dravinix.foundation.manager.UserManager
import com.dravinix.testing.AppScreens
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rings feature announcement, through the real application and its component. */
@RunWith(RobolectricTestRunner::class)
class NewFeatureAnnouncementTest : AppScreens() {

    @Test
    fun dismissingTheAnnouncementStopsItShowingAndGoesHome() {
        signIn()
        val userManager = UserManager.getInstance(app)
        // runBlocking waits for the write to finish before the screen is opened.
        runBlocking { userManager.setShowRingsFeatureAnnouncement(true) }
        val screen = open("new_feature_announcement")
        screen.findViewById<View>(R.id.exploreDravinixButton).performClick()
        // The click finishes the screen asynchronously, so the test waits for it.
        until { screen.isFinishing }
        assertEquals(false, runBlocking { userManager.showRingsFeatureAnnouncement.first() })
        assertEquals("dravinix://main", shadowOf(app).nextStartedActivity.dataString)
    }
}
