/*
 * Drives CareTeamHomeViewModel directly, over the use case and signed-in user that signIn sets up
 * on a freshly started StubServer, and checks its state flow rather than any screen. Each load
 * goes through await, which starts the call and waits on the main thread until the state has the
 * expected subtype. A booking 26 hours back gives a home listing one past session, and a rating
 * check then reports that booking as needing a rating. A pending request added to the server turns
 * a fresh view model's home into PendingRequestLoaded. The server is stopped after each test.
 */
package com.dravinix.eap

import android.app.Application
import com.dravinix.circles.awaitMain
import com.dravinix.circles.unused
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.DeskUseCase
import com.dravinix.eap.presentation.home.CareTeamHomeViewModel
import com.dravinix.eap.presentation.home.EapHomeViewState
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.BookingRequest
import com.dravinix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The care-team home's card for a past session and a pending request, as the stand-in server's
 * bookings and requests make it (no provider and an upcoming session: CareTeamHomeScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CareTeamHomeViewStateTest {
    /**
     * Started as the instance is built; signIn below needs it running, so this field must stay
     * first.
     */
    private val server = StubServer().start()
    private val useCase = signIn(server)

    @After
    fun stop() = server.stop()

    private fun home() = CareTeamHomeViewModel(UserManager.getInstance(RuntimeEnvironment.getApplication()), useCase,
        DeskUseCase(unused()), UseCaseDispatchers())

    /**
     * Reified so that the state can be tested with is T; load runs before the wait, so a state
     * left from an earlier load of another type is not taken.
     */
    private inline fun <reified T> CareTeamHomeViewModel.await(load: CareTeamHomeViewModel.() -> Unit): T {
        load()
        awaitMain { state.value is T }
        return state.value as T
    }

    @Test
    fun aPastSessionAsksForItsRatingAndAPendingRequestShowsAsSuch() {
        // The 60-minute session started 26 hours ago and so has ended, which is what makes it a
        // past session.
        val booking = book(server, hoursAhead = -26)
        val past = home()
        assertEquals(1, past.await<EapHomeViewState.TherapistLoaded> { getEapMainScreen() }.pastSessions!!.size)
        val rating = past.await<EapHomeViewState.RatingSessionLoaded> { checkIfRatingNeeded(booking.id) }
        assertEquals(booking.id to true, rating.bookingId to rating.isRatingRequired)

        // The request belongs to the booking's own user, so it is the signed-in user's.
        server.app.requests += BookingRequest(server.app.nextId(), booking.userId, 602, listOf(3), "virtual", 50, emptyMap())
        // A new view model, so its state does not start from the first one's; the past booking is
        // still on the server, yet the home comes out as the pending request.
        val pending = home().await<EapHomeViewState.PendingRequestLoaded> { getEapMainScreen() }
        assertEquals(server.app.requests.single().id, pending.bookingRequestId)
    }
}
