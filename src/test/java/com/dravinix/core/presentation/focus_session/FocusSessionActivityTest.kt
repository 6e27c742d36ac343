package com.dravinix.core.presentation.focus_session

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The focus timer shows the time left as minutes and two-digit seconds, seconds alone under a minute. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FocusSessionActivityTest {

    @Test
    fun timeLeftIsShownAsMinutesAndPaddedSeconds() {
        val activity = Robolectric.buildActivity(FocusSessionActivity::class.java).get()
        assertEquals("2:05", activity.displaySeconds(2, 5))
        assertEquals("10:30", activity.displaySeconds(10, 30))
        assertEquals("07", activity.displaySeconds(0, 7))
    }
}
