package com.dravinix.app.features.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dravinix.domain.models.UserModel
import com.dravinix.navigation.StartDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The push and link actions that open a screen of their own, through NavigateLinksAttachListener on
 * the main screen (attached, not yet created: these routes need only its context).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigateLinksRouterTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    /** The screen an action opens once the main screen's view is attached, after [wait] ms at most. */
    private fun open(action: String?, id: String? = null, wait: Long = 0): Intent? {
        // A bare view is enough to fire the attach callback directly.
        val view = View(activity)
        NavigateLinksAttachListener(view, activity, id, action).onViewAttachedToWindow(view)
        // Runs only tasks due within wait ms; with 0, only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
        // Reading nextStartedActivity consumes it, so each call sees only what this action
        // started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun actionsOpenTheirScreensWithTheLinksId() {
        assertEquals(Uri.parse("dravinix://setting_reminder"), open("screen_reminder")!!.data)

        val practice = open("screen_eap_video", "12")!!
        // The id string "12" arrives as the int 12 under "practiseId".
        assertEquals(Uri.parse("dravinix://practise_details") to 12, practice.data to practice.getIntExtra("practiseId", 0))
        val space = open("screen_space_detail", "7")!!
        assertEquals(Uri.parse("dravinix://space_detail") to 7, space.data to space.getIntExtra("SpaceDetailActivity", 0))
        // "042" ends up as the therapist's id 42, so the id is read as a number, not kept as text.
        val therapist = open("call_therapist", "042")!!
        assertEquals(42, therapist.getParcelableExtra<UserModel>("TherapistProfileActivity")!!.id)

        // Booking takes no id; it starts at the provider list and is marked as coming from a
        // recommendation.
        val booking = open("screen_eap_booking")!!
        assertEquals(StartDestination.EAPBooking.PROVIDER_LIST, booking.getSerializableExtra("start_destination"))
        assertEquals(true, booking.getBooleanExtra("from_recommendation", false))
    }

    @Test
    fun delayedActionsOpenAfterTheirPause() {
        // Nothing has started after 400 ms; the extra 100 ms brings the total to 500 ms, by which
        // the benefits settings screen has opened.
        assertNull(open("screen_notification_preference", wait = 400))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(Uri.parse("dravinix://setting_employee_benefits"), shadowOf(activity).nextStartedActivity.data)

        // practise_request has opened by 500 ms and account deletion by 200 ms.
        assertEquals(Uri.parse("dravinix://practise_details"), open("practise_request", "5", wait = 500)!!.data)
        assertEquals(Uri.parse("dravinix://settings"), open("screen_account_delete", wait = 200)!!.data)
    }

    @Test
    fun unknownActionsAndUnusableIdsOpenNothing() {
        // Even after 2 s an unknown action starts nothing.
        assertNull(open("no_such_action", "1", wait = 2_000))
        // An id that does not parse as an integer stops the action from opening anything.
        assertNull(open("screen_eap_video", "twelve"))
        assertNull(open("practise_request", null, wait = 500))
    }
}
