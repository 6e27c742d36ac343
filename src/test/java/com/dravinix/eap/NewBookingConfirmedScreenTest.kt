package com.dravinix.eap

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.navigation.StartDestination
import com.dravinix.testing.AppScreens
import com.dravinix.testing.open
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Booking confirmed, as the care-team tab opens it (BookingFlowActivity at BOOKING_CONFIRMED with the
 * booking's id): the session's card, add-to-calendar, the cancellation policy and done.
 */
@RunWith(RobolectricTestRunner::class)
class NewBookingConfirmedScreenTest : AppScreens() {
    @Test
    fun theBookedHourGoesIntoTheCalendarAndDoneEndsTheFlow() {
        // The same zone book gives the booking; it is left set after the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
        signIn()
        val booking = book(server, hoursAhead = 48)
        val screen = open(Intent(app, BookingFlowActivity::class.java).putExtra("booking_id", booking.id)
            .putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMED)) as FragmentActivity
        fun view(id: Int) = screen.findViewById<View>(id)
        // The scroll view turns visible only once the booking has loaded, so reading the card
        // earlier could find it empty.
        until { view(R.id.contentScrollView)?.visibility == View.VISIBLE }
        assertEquals("Stress", (view(R.id.tvTopics) as TextView).text.toString())
        // The server's "date | time" is split into the card's date and time.
        assertTrue((view(R.id.tvDate) as TextView).text.isNotEmpty() && !(view(R.id.tvDate) as TextView).text.contains("|"))

        tapOn(view(R.id.addToCalendarMaterialButton))
        val event = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        // The booking keeps its start in seconds and the calendar extras take milliseconds; a
        // start of 1_900_000_000 seconds is expected as 1_900_000_000_000.
        assertEquals(booking.start * 1000, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(booking.end * 1000, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("Session with Dr. Dana Koh", event.getStringExtra(CalendarContract.Events.TITLE))

        tapOn(view(R.id.policyTextView))
        // The sheet is shown from a child fragment of one of the activity's fragments, so it is
        // searched by tag one level deeper than those.
        fun policy() = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("CancellationPolicyBottomSheet") }
        until { policy()?.view?.isShown == true }
        // The sheet's "Got it" closes it.
        tapOn(policy()!!.requireView().findViewById(R.id.positiveButton))
        // Waiting for the sheet to be removed proves the button closed it, not just that it was
        // tapped.
        until { policy() == null }

        // Done must both finish the screen and report RESULT_OK to whatever started it.
        tapOn(view(R.id.nopeButton))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
