/*
 * Checks the booking view models and CareTeamStringManager without a server: a
 * java.lang.reflect.Proxy stands for AppRepository, records each call's arguments under the method
 * name in calls and returns the canned value in answers, throwing for any method with none. Each
 * test sets its answers, triggers the view model, waits through awaitState or awaitMain for the
 * state it expects, then asserts both that state and the arguments the repository got. The IO
 * dispatcher is Unconfined, so repository work starts on the calling thread and only main-thread
 * steps need the looper idled.
 */
package com.dravinix.eap

import android.app.Application
import android.os.Looper
import com.dravinix.circles.awaitMain
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPBookingConfirmationPayment
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTherapistAndDatesAvailable
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.domain.models.eap.screen.ChangebookingResponseScreen
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.eap.presentation.booking_confirmation.BookingConfirmationViewState
import com.dravinix.eap.presentation.booking_confirmation.NewBookingConfirmationViewModel
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.home.manager.CallSystemManager.CallSystem
import com.dravinix.eap.presentation.home.manager.CareTeamStringManager
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.SessionFrequencyBottomSheet.SessionFrequencyType
import com.dravinix.eap.presentation.session_calendar.SessionCalendarViewModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import java.io.IOException
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The booking calendar's rules, through SessionCalendarViewModel over a repository answering per call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionBookingRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the latest arguments per method are kept, so a second call overwrites the first and
     * later asserts read the most recent call.
     */
    private val calls = mutableMapOf<String, List<Any?>>()
    private val answers = mutableMapOf<String, Any?>()

    private val repository = Proxy.newProxyInstance(
        AppRepository::class.java.classLoader, arrayOf(AppRepository::class.java)
    ) { _, method, args ->
        calls[method.name] = args.orEmpty().dropLast(1) // the last argument is the continuation
        // The canned value is returned as the method's result, so each answer must be what the
        // repository method returns, here a Flow of Resource.
        answers[method.name] ?: error("unexpected call ${method.name}")
    } as AppRepository

    /**
     * Unconfined runs the use case's collection on the thread that starts it, which keeps the
     * recorded calls in step with the test.
     */
    private val viewModel = SessionCalendarViewModel(
        UserManager.getInstance(app), AppUseCase(repository), UseCaseDispatchers(ioDispatcher = Dispatchers.Unconfined)
    )

    @Before
    fun signIn() = runBlocking {
        // User id "7" is the first argument every recorded call is expected to carry.
        UserManager.getInstance(app).updateUser(UserModel(userId = "7", accessToken = "t"), "")
        // Therapist 3 is what the calendar calls send for the provider.
        viewModel.setSelectedTherapistId(3)
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 10 ms between tries; if the state
     * never matches it still returns the last one, so callers check the returned value themselves.
     */
    private fun awaitState(done: (SelectDatetimeSlotViewState?) -> Boolean): SelectDatetimeSlotViewState? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.state.value)) return viewModel.state.value
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun availableDatesBecomeCalendarDaysAndAFailureIsReported() {
        // Day and month names depend on the default locale; in US English 2030-01-15 reads "Tue"
        // and "15 Jan".
        Locale.setDefault(Locale.US)
        answers["getTherapistInfoAndDatesAvailable"] =
            flowOf(Resource.success(EAPTherapistAndDatesAvailable(datesAvailable = mutableListOf("2030-01-15", "2030-01-17"))))
        viewModel.getTherapistAndDates()
        val loaded = awaitState { it is SelectDatetimeSlotViewState.TherapistDetailsAndDatesLoaded }
            as SelectDatetimeSlotViewState.TherapistDetailsAndDatesLoaded
        assertEquals(listOf("2030-01-15", "2030-01-17"), loaded.dates.map { it.displayDate })
        assertEquals("Tue" to "15 Jan", loaded.dates[0].dayOfWeek to loaded.dates[0].dayMonth)
        // Only the user and therapist are checked of the recorded arguments.
        assertEquals(listOf("7", 3), calls["getTherapistInfoAndDatesAvailable"]!!.take(2))

        // An error Resource must turn into the failure state, not leave the loaded one in place.
        answers["getTherapistInfoAndDatesAvailable"] = flowOf(Resource.error<EAPTherapistAndDatesAvailable>("BadGateway", null))
        viewModel.getTherapistAndDates()
        assertTrue(awaitState { it is SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure }
            is SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure)
    }

    @Test
    fun timeslotsAreAskedForTheChosenDurationAndTimeZoneAndAnEmptyDayHasNone() {
        val day = EAPDate(displayDate = "2030-01-15")
        answers["getTimeslots"] = flowOf(Resource.success(listOf(EAPTimeslot(timeslotId = "s1", displayTime = "09:00"))))
        viewModel.getTimeslots(selectedTimezone = "Asia/Singapore", date = day, duration = 30)
        val loaded = awaitState { it is SelectDatetimeSlotViewState.TimeslotsLoaded } as SelectDatetimeSlotViewState.TimeslotsLoaded
        assertEquals("s1", loaded.timeslots.single().timeslotId)
        // Recorded order is user, therapist, an empty string, date, duration and zone.
        assertEquals(listOf("7", 3, "", "2030-01-15", 30, "Asia/Singapore"), calls["getTimeslots"]!!.take(6))

        answers["getTimeslots"] = flowOf(Resource.success(emptyList<EAPTimeslot>()))
        // Called without a zone, and with none set on the view model, the zone sent is an empty
        // string.
        viewModel.getTimeslots(date = day, duration = 60)
        // An empty list gives its own TimeslotsLoadedEmpty state rather than TimeslotsLoaded with
        // no slots.
        assertEquals(SelectDatetimeSlotViewState.TimeslotsLoadedEmpty, awaitState { it == SelectDatetimeSlotViewState.TimeslotsLoadedEmpty })
        assertEquals("", calls["getTimeslots"]!![5])
    }

    @Test
    fun aRescheduleSendsTheNewDaySlotZoneAndDurationForTheExistingBooking() {
        // changeBooking takes the day, slot and zone from the setters below, not from its
        // arguments, so they must be set first.
        answers["changeBooking"] = flowOf(Resource.success(ChangebookingResponseScreen(success = true)))
        viewModel.setSelectedDate(EAPDate(displayDate = "2030-02-01"))
        viewModel.setSelectedTimeslot(EAPTimeslot(timeslotId = "s9"))
        viewModel.setSelectedTimeZone("Europe/Paris")
        viewModel.changeBooking(bookingId = 12, duration = 45)
        assertEquals(SelectDatetimeSlotViewState.RescheduleSuccess, awaitState { it == SelectDatetimeSlotViewState.RescheduleSuccess })
        // The reschedule sends user, zone, booking id, date, slot and duration in that order.
        assertEquals(listOf("7", "Europe/Paris", 12, "2030-02-01", "s9", 45), calls["changeBooking"]!!.take(6))

        answers["changeBooking"] = flowOf(Resource.error<ChangebookingResponseScreen>("InternalServerError", null))
        // With no duration given, 60 is sent, as the assert below checks.
        viewModel.changeBooking(bookingId = 12)
        assertTrue(awaitState { it is SelectDatetimeSlotViewState.RescheduleFailure } is SelectDatetimeSlotViewState.RescheduleFailure)
        assertEquals(60, calls["changeBooking"]!![5])
    }

    @Test
    fun aRescheduleWhoseRequestBreaksOffIsReportedAsFailed() {
        // A flow that throws on collection, so the view model must turn a broken request into the
        // failure state instead of letting the exception escape.
        answers["changeBooking"] = flow<Resource<ChangebookingResponseScreen>> { throw IOException("timeout") }
        viewModel.setSelectedDate(EAPDate(displayDate = "2030-02-01"))
        viewModel.setSelectedTimeslot(EAPTimeslot(timeslotId = "s9"))
        viewModel.changeBooking(bookingId = 12)
        assertTrue(awaitState { it is SelectDatetimeSlotViewState.RescheduleFailure } is SelectDatetimeSlotViewState.RescheduleFailure)
    }

    @Test
    fun aNewBookingIsSentWithTheChosenFrequencyRowsTypeAndDuration() {
        answers["submitBookingConfirmation"] = flowOf(Resource.success(EAPBookingConfirmationPayment(bookingId = 5)))
        // Uses the same proxy repository and calls map as the calendar view model.
        val confirmation = NewBookingConfirmationViewModel(UserManager.getInstance(app), AppUseCase(repository), UseCaseDispatchers(ioDispatcher = Dispatchers.Unconfined))
        // row is a string resource id that getFrequencyType maps to the type sent;
        // eap_multiple_option3 gives "2-WEEKS", while eap_sessionStartsDays, not a frequency
        // option, gives "ONCE".
        fun submit(row: Int) = confirmation.submitBookingConfirmation(3, "Asia/Singapore", "2030-02-01", "s9", listOf(1, 2), "SGD", "Alex",
            "a@b.c", "", "sg", null, null, SessionFrequencyType.getFrequencyType(row).type, 45)
        submit(R.string.eap_multiple_option3)
        awaitMain { confirmation.state.value is BookingConfirmationViewState.SubmitBookingConfirmationLoaded }
        assertEquals(5, (confirmation.state.value as BookingConfirmationViewState.SubmitBookingConfirmationLoaded).eapBookingConfirmationPayment.bookingId)
        assertEquals(listOf("7", "Asia/Singapore", 3, "2030-02-01", "s9", listOf(1, 2)), calls["submitBookingConfirmation"]!!.take(6))
        // Frequency type and duration are the last two arguments recorded.
        assertEquals(listOf("2-WEEKS", 45), calls["submitBookingConfirmation"]!!.takeLast(2))
        submit(R.string.eap_sessionStartsDays)
        // The frequency sits at index 14, second to last, so this waits for the second submit's
        // call to reach the repository.
        awaitMain { calls["submitBookingConfirmation"]!![14] == "ONCE" }
    }

    @Test
    fun atMostThreeTopicsAreKeptAndAFourthDropsTheOldest() {
        // BookingFlowViewModel needs no dependencies, so topic selection is checked on it alone.
        val flow = BookingFlowViewModel()
        (1..4).forEach { flow.setSelectedTopics(EAPTopic(id = it), true) }
        // Adding topics 1 to 4 keeps three: the fourth pushes out the earliest, topic 1.
        assertEquals(listOf(2, 3, 4), flow.selectedTopics.value!!.map { it.id })
        flow.setSelectedTopics(EAPTopic(id = 3), false)
        // Deselecting topic 3 removes it and keeps the others in their order.
        assertEquals(listOf(2, 4), flow.selectedTopics.value!!.map { it.id })
    }

    @Test
    fun theSessionButtonCountsDownAndOpensTheJoinWindowInTheLastMinute() {
        // The countdown takes the start as text in this pattern followed by " GMT".
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        // Builds a start offsetMs from now; by default a web call seen by the client, not the
        // provider.
        fun label(offsetMs: Long, system: CallSystem = CallSystem.WEB, provider: Boolean = false) =
            with(CareTeamStringManager) { app.getButtonCountdown(system, provider, format.format(Date(System.currentTimeMillis() + offsetMs)) + " GMT") }

        // 50 hours ahead reads 3 days, 5 hours and a minute reads 5 hours, and 30 and a half
        // minutes reads 30 minutes.
        assertEquals(app.getString(R.string.eap_sessionStartsDays).format(3), label(50L * 3_600_000))
        assertEquals(app.getString(R.string.eap_sessionStartsHours).format(5), label(5L * 3_600_000 + 60_000))
        assertEquals(app.getString(R.string.eap_sessionStartsMins).format(30), label(30L * 60_000 + 30_000))
        // Twenty seconds before the start the button offers to join.
        assertEquals(app.getString(R.string.button_joinSession), label(20_000))
        // A minute after the start, a Sendbird call seen by the provider offers to start the
        // session.
        assertEquals(app.getString(R.string.chat_startSession), label(-60_000, CallSystem.SENDBIRD, provider = true))
        // A start that cannot be parsed, such as "soon", falls back to the join label.
        assertEquals(app.getString(R.string.button_joinSession), with(CareTeamStringManager) { app.getButtonCountdown(CallSystem.WEB, false, "soon") })
    }
}
