package com.dravinix.eap

import android.app.Application
import com.dravinix.circles.awaitMain
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.eap.presentation.booking_confirmed.BookingConfirmedViewState
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedViewModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Booking confirmed: the card's date and time and the calendar event come from the booking; a cancelled one fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewBookingConfirmedTest {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theConfirmedHourIsShownAndGoesIntoTheCalendarAndACancelledOneFails() {
        val useCase = signIn(server)
        val booking = book(server, hoursAhead = 48)
        fun confirmed(): BookingConfirmedViewState {
            val viewModel = NewBookingConfirmedViewModel(UserManager.getInstance(RuntimeEnvironment.getApplication()), useCase, UseCaseDispatchers())
            viewModel.getConfirmedBookingConfirmation(booking.id, false)
            awaitMain { viewModel.state.value.let { it != null && it != BookingConfirmedViewState.Loading } }
            return viewModel.state.value!!
        }

        val info = (confirmed() as BookingConfirmedViewState.BookingConfirmationLoaded).confirmedBookingInfo
        // The screen splits the text at " | " into the card's date and time.
        assertEquals(2, info.displayDatetimeV2!!.split(" | ").size)
        assertEquals("Stress" to "Asia/Singapore", info.topics to info.selectedTimeZone)
        assertEquals(booking.start * 1000, DravinixDateUtils.convertUTCtoLocalDate(info.calendarData!!.start_datetime!!).time)
        assertEquals(booking.end * 1000, DravinixDateUtils.convertUTCtoLocalDate(info.calendarData!!.end_datetime!!).time)

        booking.status = "cancelled"
        assertTrue(confirmed() is BookingConfirmedViewState.BookingConfirmationFailure)
    }
}
