package com.dravinix.core.presentation

import android.app.Application
import com.dravinix.core.fakeOf
import com.dravinix.core.presentation.rating.RatingViewModel
import com.dravinix.core.presentation.rating.RatingViewState
import com.dravinix.domain.repositories.AuthenticationRepository
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A session rating's refusal and turning ratings off, through the rating view model against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRatingTest {
    private val backend = Backend()
    private val users = backend.userManager
    private val app = backend.app
    /**
     * The authentication repository fake has no answers, so any call the view model makes to it
     * fails the test.
     */
    private val auth = AuthenticationUseCase(fakeOf(AuthenticationRepository::class.java))

    @After
    fun stop() = backend.stop()

    @Test
    fun aRatingOfAnUnknownSessionFailsAndRatingsCanBeTurnedOff() {
        val rating = RatingViewModel(auth, users, app)
        val unknown = rating.state.during({ it is RatingViewState.SyncRatingSuccess || it is RatingViewState.SyncRatingFailure }) {
            rating.syncSessionRating(99_999, 3, false)
        }
        assertEquals(RatingViewState.SyncRatingFailure, unknown.last())

        rating.state.during({ it is RatingViewState.DisableShowSessionSuccess }) { rating.disableRating() }
        // first() takes the flow's first value, which must already show the change disableRating
        // made.
        assertEquals(false, runBlocking { users.showRatingSession.first() })
    }
}
