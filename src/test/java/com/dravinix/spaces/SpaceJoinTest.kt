/*
 * Walks space 703 through its life using real view models and use cases against a StubServer whose
 * clock the test controls. The server's clock reads the local now, so changing now moves the
 * server's time between steps. SpaceDetailViewModel loads the detail and registers. After 31
 * minutes, a reload must show LIVE with the meeting id, agreement flag and password.
 * SpaceAgreementViewModel then starts the session and SpaceRatingViewModel submits a rating of 4,
 * each result awaited with awaitMain.
 */
package com.dravinix.spaces

import android.app.Application
import com.dravinix.classes.awaitMain
import com.dravinix.classes.presentation.agreement.SpaceAgreementViewModel
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.SpacesUseCase
import com.dravinix.eap.signIn
import com.dravinix.foundation.manager.UserManager
import com.dravinix.spaces.main.detail.SpaceDetailViewModel
import com.dravinix.spaces.main.detail.SpaceDetailViewState
import com.dravinix.spaces.main.rating.SpaceRatingViewModel
import com.dravinix.stubserver.StubServer
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A space (703) attended, joined while live and rated, through the spaces' view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpaceJoinTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun aSpaceIsAttendedThenJoinedWhileLiveAndRated() {
        // Half an hour before space 703 starts (2030-01-09 10:00 UTC), within the sign-in's hour.
        var now = LocalDateTime.parse("2030-01-09T09:30:00").toEpochSecond(ZoneOffset.UTC)
        // The lambda reads now on every call, so later changes to now shift the server's time.
        server.clock = { now }
        val app = signIn(server)
        val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        // A token is issued for the same user and given to the Retrofit client, so the use case's
        // requests carry it.
        val token = server.tokens.signIn(server.store.userByEmail("alex@acme.example")!!).first
        // The repository chain is built by hand from RepositoryModule's providers, aimed at the
        // server's base URL.
        val spaces = SpacesUseCase(RepositoryModule.provideSpaceRepository(RepositoryModule.provideSpaceRepositoryRemote(
            RepositoryModule.provideSpaceService(appRetrofit(server.baseUrl, token)))))
        val detail = SpaceDetailViewModel(app, spaces, userManager, UseCaseDispatchers())
        detail.getSpaceDetail(703, true)
        awaitMain { detail.state.value is SpaceDetailViewState.ResultData }
        assertEquals("SCHEDULED", detail.webinarModel.value!!.status)
        detail.registerClass()
        // Registration must end in the RegisterSpaceSuccess state.
        awaitMain { detail.state.value == SpaceDetailViewState.RegisterSpaceSuccess }

        // Thirty minutes before the start plus 31 minutes puts the clock one minute past the
        // start, when the space must read LIVE.
        now += 31 * 60
        detail.getSpaceDetail(703, false)
        awaitMain { detail.webinarModel.value!!.status == "LIVE" }
        // Comparing pairs checks the meeting id and the agreement flag in one assertion.
        assertEquals("8407703" to true, detail.webinarModel.value!!.let { it.zoomMeetingId to it.showAgreement })
        // The join hands the meeting its password.
        assertEquals("space703", detail.webinarModel.value!!.zoomMeetingPassword)
        val agreement = SpaceAgreementViewModel(app, userManager, UseCaseDispatchers())
        agreement.startSession(703, true)
        awaitMain { agreement.startSessionLiveData.value != null }
        assertEquals(true, agreement.startSessionLiveData.value!!.success)

        val rating = SpaceRatingViewModel(app, userManager, UseCaseDispatchers())
        // A rating of 4 with an empty comment; the live data is expected to hold true once the
        // server accepts it.
        rating.rateClass(703, 4, "")
        awaitMain { rating.ratingLiveData.value != null }
        assertEquals(true, rating.ratingLiveData.value)
    }
}
