/*
 * Adds a class practice to the server for a signed-in user, opens ZoomActivity with the meeting
 * and class extras, waits for the in-meeting status and leaves. Leaving must mark the practice
 * completed and finish the activity with RESULT_OK, carrying CLASS_ID and bookingId. Those result
 * extras are then handed to ClassRatingActivity, and the four stars submitted there must be stored
 * on the server under the user and class id.
 */
package com.dravinix.zoom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.RatingBar
import com.dravinix.circles.awaitMain
import com.dravinix.classes.presentation.main.rating.ClassRatingActivity
import com.dravinix.stubserver.Practice
import com.dravinix.testing.OnStubServer
import com.dravinix.testing.open
import com.dravinix.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A live class joined in Zoom (the SDK's stand-in) and rated afterwards, through the screens on
 * the real application and its component against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ZoomActivityTest : OnStubServer() {

    /**
     * The test application, used to build intents and to read strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aClassLeftInZoomIsCompletedAndReturnedThenItsRatingIsKept() {
        val user = server.signIn()
        // The practice's id is passed below as CLASS_SESSION_ID, and leaving must set its
        // completedOn. Its classId of 401 matches the CLASS_ID extra.
        val session = Practice(server.app.nextId(), user.id, "class").apply { classId = 401 }.also { server.app.practices += it }
        val zoom = open(Intent(app, ZoomActivity::class.java).putExtra("MEETING_ID", "840100401").putExtra("PASSWORD", "sleep401")
            .putExtra("DISPLAY_NAME", user.name).putExtra("CLASS_ID", 401).putExtra("CLASS_SESSION_ID", session.id).putExtra("BOOKING_ID", 7))
        // The leave click is only sent once the status shows the in-meeting text, that is, once
        // the meeting has been joined.
        awaitMain { zoom.findViewById<TextView>(R.id.zoom_status).text == app.getString(R.string.zoom_in_meeting) }

        zoom.findViewById<View>(R.id.zoom_leave).performClick()
        awaitMain { zoom.isFinishing }
        assertNotNull(session.completedOn)
        val result = shadowOf(zoom).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(zoom).resultCode)
        // The booking comes back under the key bookingId, though it went in as BOOKING_ID, so both
        // keys are spelled as the activity uses them.
        assertEquals(401 to 7, result.getIntExtra("CLASS_ID", 0) to result.getIntExtra("bookingId", 0))

        // The class screen opens the rating with the returned CLASS_ID.
        val rating = open(Intent(app, ClassRatingActivity::class.java).putExtras(result))
        // The whole result intent becomes the rating screen's extras, so that screen receives
        // CLASS_ID 401 with no separate setup.
        rating.findViewById<RatingBar>(com.dravinix.classes.R.id.rb_class_rating).rating = 4f
        rating.findViewById<View>(com.dravinix.classes.R.id.btn_submit).performClick()
        awaitMain { rating.isFinishing }
        // Ratings are keyed by the pair of user id and class id, and the 4f set on the bar is
        // stored as 4.
        assertEquals(4, server.app.classRatings[user.id to 401])
    }
}
