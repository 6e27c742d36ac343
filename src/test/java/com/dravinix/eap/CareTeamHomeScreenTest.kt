package com.dravinix.eap

import android.app.Application
import android.view.View
import android.widget.TextView
import com.dravinix.circles.awaitMain
import com.dravinix.circles.unused
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.DeskUseCase
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.home.CareTeamHomeFragment
import com.dravinix.eap.presentation.home.CareTeamHomeViewModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.StartDestination
import com.dravinix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The care-team home as the stand-in server fills it: no provider yet, or an upcoming session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CareTeamHomeScreenTest {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    private fun open(): CareTeamHomeFragment {
        val useCase = signIn(server)
        val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        HiltHostActivity.viewModels = mapOf(CareTeamHomeViewModel::class.java to {
            CareTeamHomeViewModel(userManager, useCase, DeskUseCase(unused()), UseCaseDispatchers())
        })
        return HiltHostActivity.show(CareTeamHomeFragment())
    }

    private fun CareTeamHomeFragment.view(id: Int) = requireView().findViewById<View>(id)
    private fun CareTeamHomeFragment.text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun withoutAProviderFindYourProviderStartsTheBookingFlowAtTheTopics() {
        val home = open()
        awaitMain { home.view(R.id.careTeamFindProviderButton).visibility == View.VISIBLE }

        home.view(R.id.careTeamFindProviderButton).performClick()
        val started = shadowOf(home.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(BookingFlowActivity::class.java.name, started.component!!.className)
        assertEquals(StartDestination.EAPBooking.SELECT_TOPICS, started.getSerializableExtra("start_destination"))
    }

    @Test
    fun anUpcomingSessionShowsItsProviderAndCanBeEditedOnlyOutsideTheNoticeWindow() {
        val booking = book(server, hoursAhead = 48)
        var home = open()
        awaitMain { home.text(R.id.topicValueTextView) == "Stress" }
        assertEquals("Dr. Dana Koh", home.text(R.id.therapistNameTextView))
        assertEquals(View.VISIBLE, home.view(R.id.editScheduleButton).visibility)

        home.view(R.id.editScheduleButton).performClick()
        val edit = shadowOf(home.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(StartDestination.EAPBooking.EDIT_BOOKING, edit.getSerializableExtra("start_destination"))
        assertEquals(booking.id, edit.getIntExtra("booking_id", 0))

        booking.start = System.currentTimeMillis() / 1000 + 10 * 3600
        home = open()
        awaitMain { home.text(R.id.topicValueTextView) == "Stress" }
        assertEquals(View.GONE, home.view(R.id.editScheduleButton).visibility)
    }

    @Test
    fun theSessionButtonCountsDownToTheUpcomingStart() {
        book(server, hoursAhead = 48).start = System.currentTimeMillis() / 1000 + 5 * 3600 + 1800
        val home = open()
        awaitMain { home.text(R.id.topicValueTextView) == "Stress" }
        assertEquals(home.getString(R.string.eap_sessionStartsHours).format(5), home.text(R.id.careTeamBookingActionButton))
    }
}
