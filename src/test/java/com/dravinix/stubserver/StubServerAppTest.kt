package com.dravinix.stubserver

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.models.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * AppService's care team, session and class paths against the stand-in backend, through the app's
 * remote repository over AppService, made as DataModule makes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerAppTest {
    // Friday 2027-01-15 08:00 UTC: the first bookable day of therapist 601 (Singapore) is Monday the 18th.
    private val server = StubServer().apply { clock = { 1_800_000_000L } }.start()

    @After
    fun stop() = server.stop()

    private fun repo(email: String): Pair<String, com.dravinix.data.sources.remote.app.AppDataRemoteRepository> {
        val user = server.store.userByEmail(email)!!
        val token = server.tokens.signIn(user).first
        return user.id.toString() to RepositoryModule.provideAppRepositoryRemote(RepositoryModule.provideAppService(appRetrofit(server.baseUrl, token)))
    }

    private fun <T> Flow<Resource<T>>.result() = runBlocking { last() }

    @Test
    fun bookingTakesItsSlotUntilMovedOrCancelled() = runBlocking {
        val (me, app) = repo("alex@acme.example")
        val tz = "Asia/Singapore"
        fun offered(date: String) = runBlocking { app.getTimeslots(me, 601, "", date, 60, tz, 480).result().data!!.map { it.timeslotId } }
        val day = app.getTherapistAndDatesAvailable(me, 601, 480).result().data!!.datesAvailable.first()
        assertEquals("2027-01-18", day)
        val (first, second) = offered(day)

        val booked = app.submitBookingConfirmation(me, tz, 601, day, first, listOf(1), "SGD", "Alex", "alex@acme.example", "",
            "sg", null, null, 480, null, 60).result().data!!
        assertFalse(booked.paymentRequired)
        assertFalse(first in offered(day))
        assertEquals("Error: ${com.skydoves.sandwich.StatusCode.Conflict}", app.submitBookingConfirmation(me, tz, 601, day, first,
            listOf(1), "SGD", "Alex", "alex@acme.example", "", "sg", null, null, 480, null, 60).result().message)

        val edit = app.getEditBookingInfo(me, booked.bookingId, 480).result().data!!
        assertEquals(first, edit.currentTimeslotId)
        assertTrue(app.changeBooking(me, tz, booked.bookingId, day, second, 60, 480).result().data!!.bookingId == booked.bookingId)
        assertTrue(first in offered(day) && second !in offered(day))

        assertEquals(true, app.cancelBooking(me, booked.bookingId, "Clash").result().data)
        assertTrue(second in offered(day))
        assertEquals("This booking was cancelled", app.getConfirmedBookingInfo(me, true, booked.bookingId, 480).result().message)
    }

    @Test
    fun audioSessionCompletesOnceAndCountsInHistory() = runBlocking {
        val (me, app) = repo("alex@acme.example")
        val session = app.createAudioSession(me, arrayListOf(101), 480, "u1", null).sessionId!!
        assertEquals(true, app.completeAudioSession(me, session, true, 480).success)
        assertEquals(false, app.completeAudioSession(me, session, true, 480).success)

        val history = app.getUserSessions(me, "2027-01-15", 480)
        assertEquals(listOf("Calm Morning"), history.sessions!!.map { it.title })
        assertEquals(10, history.stats!!.mindfulMinutes)
        assertEquals(1, history.stats!!.daysStreak)
    }

    @Test
    fun classMeetingOnlyForRegisteredAndPaidClassesLocked() = runBlocking {
        val (me, app) = repo("chris@mail.example")
        assertEquals(403, (runCatching { app.getMeetingInfo(401, me) }.exceptionOrNull() as HttpException).code())
        assertTrue(app.registerClass(401, me, 480).success)
        assertEquals("840100401", app.getMeetingInfo(401, me).data!!.zoomMeetingId)
        assertEquals(true, app.getLiveClasses(mapOf("user_id" to me)).data!!.liveClasses!!.first { it.id == 401 }.hasRegistered)

        assertFalse(app.registerClass(402, me, 480).success)
        assertFalse(app.syncAndroidPurchase(me, "t1", "2027-01-15", "premium_year", "receipt-1").success)
        server.app.paidReceipts += "receipt-1"
        assertTrue(app.syncAndroidPurchase(me, "t1", "2027-01-15", "premium_year", "receipt-1").success)
        assertTrue(app.registerClass(402, me, 480).success)
    }
}
