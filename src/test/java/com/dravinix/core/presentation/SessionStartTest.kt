package com.dravinix.core.presentation

import android.app.Application
import com.dravinix.core.fakeOf
import com.dravinix.core.presentation.breathe.BreatheSessionViewModel
import com.dravinix.core.presentation.breathe.BreatheSessionViewState
import com.dravinix.core.presentation.breathe.SelectBreatheViewModel
import com.dravinix.core.presentation.breathe.SelectBreatheViewState
import com.dravinix.core.presentation.focus_session.FocusSessionViewModel
import com.dravinix.core.presentation.focus_session.FocusSessionViewState
import com.dravinix.core.presentation.rating.RatingViewModel
import com.dravinix.core.presentation.rating.RatingViewState
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusViewModel
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusViewState
import com.dravinix.domain.repositories.AuthenticationRepository
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Picking a focus time or a breathing pattern, and rating a session, through their view models against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStartTest {
    private val backend = Backend()
    private val users = backend.userManager
    private val app = backend.app
    private val auth = AuthenticationUseCase(fakeOf(AuthenticationRepository::class.java))

    @After
    fun stop() = backend.stop()

    private fun stats() = runBlocking { app.getUserSessions(users.userId.first(), "2099-01-01").stats!! }

    private fun focusSession(minutes: Int): Int {
        val picked = SelectTimeFocusViewModel(auth, users, app)
        val made = picked.state.during({ it is SelectTimeFocusViewState.CreateSessionSuccess || it is SelectTimeFocusViewState.CreateSessionFailure }) {
            picked.createFocusSession(minutes, false, "Write")
        }.last()
        return (made as SelectTimeFocusViewState.CreateSessionSuccess).sessionId
    }

    @Test
    fun aPickedFocusTimeCountsItsMinutesOnceTheSessionIsDone() {
        val id = focusSession(25)
        val focus = FocusSessionViewModel(users, app)
        focus.state.during({ it is FocusSessionViewState.CompleteSessionSuccess || it is FocusSessionViewState.CompleteSessionFailure }) {
            focus.completeFocusSession(id)
        }
        assertEquals(25, stats().focusedMinutes)
    }

    @Test
    fun aChosenBreathingPatternRunsForItsMinutesAndAnUnknownSessionFailsToComplete() {
        val chosen = SelectBreatheViewModel(users, app)
        val made = chosen.state.during({ it !is SelectBreatheViewState.Loading }) { chosen.createBreatheSession(2, 180) }.last()
        val id = (made as SelectBreatheViewState.CreateSessionSuccess).sessionId

        val session = BreatheSessionViewModel(users, app)
        val done = session.state.during({ it is BreatheSessionViewState.CompleteSessionResult }) { session.completeBreatheSession(id) }
        assertEquals(BreatheSessionViewState.CompleteSessionResult(id), done.last())
        assertEquals(3, stats().mindfulMinutes)
        val none = session.state.during({ it is BreatheSessionViewState.CompleteSessionResult }) { session.completeBreatheSession(0) }
        assertEquals(BreatheSessionViewState.CompleteSessionResult(0), none.last())
    }

    @Test
    fun aMoodRatingIsKeptForItsSessionAndRatingsCanBeTurnedOff() {
        val rating = RatingViewModel(auth, users, app)
        val id = focusSession(10)
        val synced = rating.state.during({ it is RatingViewState.SyncRatingSuccess || it is RatingViewState.SyncRatingFailure }) {
            rating.syncSessionRating(id, 3, false)
        }
        assertEquals(RatingViewState.SyncRatingSuccess, synced.last())
        assertTrue(rating.getSuccessSyncSessionRating())
        val unknown = rating.state.during({ it is RatingViewState.SyncRatingSuccess || it is RatingViewState.SyncRatingFailure }) {
            rating.syncSessionRating(id + 1000, 3, false)
        }
        assertEquals(RatingViewState.SyncRatingFailure, unknown.last())

        rating.state.during({ it is RatingViewState.DisableShowSessionSuccess }) { rating.disableRating() }
        assertEquals(false, runBlocking { users.showRatingSession.first() })
    }
}
