package com.dravinix.eap

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.dravinix.circles.awaitMain
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedFragment
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedFragmentArgs
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedViewModel
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Booking confirmed: the session's card, add-to-calendar, the cancellation policy and done; a cancelled booking fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewBookingConfirmedScreenTest {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theBookedHourGoesIntoTheCalendarAndDoneEndsTheFlow() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
        val booking = book(server, hoursAhead = 48)
        val useCase = signIn(server)
        val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        HiltHostActivity.viewModels = mapOf(
            NewBookingConfirmedViewModel::class.java to { NewBookingConfirmedViewModel(userManager, useCase, UseCaseDispatchers()) },
            BookingFlowViewModel::class.java to { BookingFlowViewModel() })
        val screen = HiltHostActivity.show(NewBookingConfirmedFragment(), NewBookingConfirmedFragmentArgs(booking.id).toBundle())
        fun view(id: Int) = screen.requireView().findViewById<View>(id)
        awaitMain { view(R.id.contentScrollView).visibility == View.VISIBLE }
        assertEquals("Stress", (view(R.id.tvTopics) as TextView).text.toString())
        // The server's "date | time" is split into the card's date and time.
        assertTrue((view(R.id.tvDate) as TextView).text.isNotEmpty() && !(view(R.id.tvDate) as TextView).text.contains("|"))

        view(R.id.addToCalendarMaterialButton).performClick()
        val event = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(booking.start * 1000, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(booking.end * 1000, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("Session with Dr. Dana Koh", event.getStringExtra(CalendarContract.Events.TITLE))

        view(R.id.policyTextView).performClick()
        assertNotNull(screen.childFragmentManager.findFragmentByTag("CancellationPolicyBottomSheet"))

        view(R.id.nopeButton).performClick()
        assertTrue(screen.requireActivity().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen.requireActivity()).resultCode)

        booking.status = "cancelled"
        HiltHostActivity.show(NewBookingConfirmedFragment(), NewBookingConfirmedFragmentArgs(booking.id).toBundle())
        awaitMain { ShadowToast.getTextOfLatestToast()?.startsWith("Error fetching booking details") == true }
    }
}
