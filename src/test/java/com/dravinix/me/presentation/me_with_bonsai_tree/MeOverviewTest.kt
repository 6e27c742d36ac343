/*
 * Seeds the offline session store with two completed sessions, one from yesterday and one from
 * today, then syncs them through the sessions-tab view model and loads today's overview from a
 * second view model. Both view models share one AppUseCase and user manager, and both reach the
 * Backend fixture's Retrofit through the RepositoryModule chain, so the overview reads what the
 * sync posted. Each state is taken by running the call inside during until a matching state
 * appears, and the last emission is kept. The backend is stopped after each test.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import android.app.Application
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Me overview against the stand-in server: synced offline sessions count in the streak that grows the bonsai. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeOverviewTest {
    private val backend = Backend()
    private val app = AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(
        RepositoryModule.provideAppService(backend.retrofit))))
    private val sessionsTab = MeWithBonsaiTreeSessionHistoryViewModel(app, backend.userManager, UseCaseDispatchers())

    @After
    fun stop() = backend.stop()

    /** [daysAgo] in the tabs' request form (yyyy-M-dd) and in the offline store's form. */
    private fun day(daysAgo: Int, pattern: String = "yyyy-M-dd") =
        SimpleDateFormat(pattern).format(Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }.time)

    /**
     * Builds a completed session dated daysAgo days back. The track fields are filled only when
     * mediaId is given, and the focus fields only when focusMinutes is given, so one helper covers
     * both kinds of session.
     */
    private fun offline(type: Int, daysAgo: Int, mediaId: Int? = null, focusMinutes: Int? = null) = OfflineSessionModel(
        sessionType = type, sessionDate = day(daysAgo, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"), isCompleted = true, mediaId = mediaId,
        trackTime = mediaId?.let { 300 }, focusMinutes = focusMinutes, goal = focusMinutes?.let { "write" },
        isHardcoreFocusMode = focusMinutes?.let { false }, selectedDuration = null, breathType = null)

    @Test
    fun offlineSessionsAreSyncedThenCountInTheStreakThatGrowsTheBonsai() {
        // The same Robolectric application is passed to getSessionNotSaved below, so the inserts
        // and the sync use one application context.
        val dao = SessionDatabase.getSessionDatabase(RuntimeEnvironment.getApplication()).sessionLocalDataDao()
        // The focus store keeps its time in seconds under focusMinutes, as the focus screen stores it.
        dao.insertSession(offline(type = 0, daysAgo = 1, focusMinutes = 25 * 60))
        dao.insertSession(offline(type = 2, daysAgo = 0, mediaId = 101))

        val synced = sessionsTab.state.during({ it is MeWithBonsaiTreeViewState.SyncSessionSuccess }) {
            sessionsTab.getSessionNotSaved(RuntimeEnvironment.getApplication())
        }.last() as MeWithBonsaiTreeViewState.SyncSessionSuccess
        // The order matches the insert order: yesterday's focus session, then today's track.
        assertEquals(listOf(0, 2), synced.sessions.map { it.sessionType })

        // Two days in a row: the third of the server's three bonsai stages, and today's track listed.
        val overview = MeWithBonsaiTreeViewModel(app, backend.userManager, UseCaseDispatchers())
        val today = (overview.state.during({ it is MeWithBonsaiTreeViewState.onSuccessSessionData }) {
            overview.getUserSession(day(0))
        }.last() as MeWithBonsaiTreeViewState.onSuccessSessionData).data
        // Yesterday plus today make two consecutive days, so the streak is 2.
        assertEquals(2, today.stats.daysStreak)
        // The 1500 seconds stored for yesterday's focus session come back as 25 focused minutes.
        assertEquals(25, today.stats.focusedMinutes)
        // The tree image is read from the view model's url field, not from the emitted state.
        assertTrue(overview.url.endsWith("/media/bonsai/3.png"))
        assertEquals(listOf(101), today.sessions.map { it.mediaId })
    }
}
