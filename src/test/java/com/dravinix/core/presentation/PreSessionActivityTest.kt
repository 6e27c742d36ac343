/*
 * Checks where continueAction routes and what it passes on. Each test builds the activity from one
 * launch intent and sets sessionMode and sessionId by hand. It then reads the next started
 * activity from Robolectric's shadow and checks whether the activity is finishing.
 */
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

/**
 * After the countdown the session screen of the launch's mode opens with the launch's values (the
 * breathing and focus modes run through their screens in SessionScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreSessionActivityTest {

    private fun continueWithMode(mode: Int): Pair<Intent?, PreSessionActivity> {
        val launch = Intent().putExtra("session_mode", mode).putExtra("session_id", 9)
            .putExtra("CLOSE_START_ACTIVITY_ON_COMPLETE", true).putExtra("session", TrackModel(mediaId = 4))
            .putExtra("source", "home").putExtra("unique_id", "rec-1")
        // get() only creates the instance without running onCreate, so the fields continueAction
        // reads are set directly below.
        val activity = Robolectric.buildActivity(PreSessionActivity::class.java, launch).get()
        activity.sessionMode = mode
        activity.sessionId = 9
        activity.continueAction()
        // This is null when continueAction started nothing.
        return shadowOf(activity).nextStartedActivity to activity
    }

    @Test
    fun theAudioModeOpensTheAudioSessionWithTheSessionAndCloses() {
        // Mode 3 routes to the audio session's deep link.
        val (started, activity) = continueWithMode(3)
        assertEquals("dravinix://session/audio", started!!.dataString)
        assertEquals(3 to 9, started.getIntExtra("session_mode", 0) to started.getIntExtra("session_id", 0))
        assertEquals(4, started.getParcelableExtra<TrackModel>("session")!!.mediaId)
        assertEquals("home" to "rec-1", started.getStringExtra("source") to started.getStringExtra("unique_id"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnknownModeOpensNothing() {
        // Mode 7 starts no screen, yet the activity still finishes.
        val (started, activity) = continueWithMode(7)
        assertNull(started)
        assertTrue(activity.isFinishing)
    }
}
