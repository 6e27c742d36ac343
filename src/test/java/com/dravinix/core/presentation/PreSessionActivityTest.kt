package com.dravinix.core.presentation

import android.app.Application
import android.content.Intent
import com.dravinix.domain.models.TrackModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After the countdown the session screen of the launch's mode opens with the launch's values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreSessionActivityTest {

    private fun continueWithMode(mode: Int): Pair<Intent?, PreSessionActivity> {
        val launch = Intent().putExtra("session_mode", mode).putExtra("session_id", 9)
            .putExtra("CLOSE_START_ACTIVITY_ON_COMPLETE", true).putExtra("session", TrackModel(mediaId = 4))
            .putExtra("source", "home").putExtra("unique_id", "rec-1")
        val activity = Robolectric.buildActivity(PreSessionActivity::class.java, launch).get()
        activity.sessionMode = mode
        activity.sessionId = 9
        activity.continueAction()
        return shadowOf(activity).nextStartedActivity to activity
    }

    @Test
    fun eachModeOpensItsSessionScreenWithTheSessionAndCloses() {
        for ((mode, route) in listOf(1 to "session/breathe", 2 to "session/focus", 3 to "session/audio")) {
            val (started, activity) = continueWithMode(mode)
            assertEquals("dravinix://$route", started!!.dataString)
            assertEquals(mode, started.getIntExtra("session_mode", 0))
            assertEquals(9, started.getIntExtra("session_id", 0))
            assertTrue(started.getBooleanExtra("CLOSE_START_ACTIVITY_ON_COMPLETE", false))
            assertEquals(4, started.getParcelableExtra<TrackModel>("session")!!.mediaId)
            assertEquals("home" to "rec-1", started.getStringExtra("source") to started.getStringExtra("unique_id"))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun anUnknownModeOpensNothing() {
        val (started, activity) = continueWithMode(7)
        assertNull(started)
        assertTrue(activity.isFinishing)
    }
}
