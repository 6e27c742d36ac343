/*
 * Tests RingsHistoryViewModel with rings data from FakeRings and app calls from an `only` proxy.
 * The proxy answers audio sessions and favourites and records each call as its name plus
 * arguments. Saving user id "42" first lets the tests find it in every recorded call.
 */
package com.dravinix.rings

import android.app.Application
import com.dravinix.circles.awaitMain
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.repositories.CircleRepository
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.await
import com.dravinix.rings.presentation.history.RingsHistoryViewModel
import com.dravinix.rings.presentation.history.RingsHistoryViewState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A day under the rings: its activity history, and playing or favouriting what is recommended. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingsHistoryViewModelTest {
    private val backend = FakeRings()
    private val appCalls = mutableListOf<String>()
    /**
     * The session answer is read again at each call, so setting this later changes the next
     * session's id.
     */
    private var sessionId = 31
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        .also { runBlocking { it.updateUser(UserModel(userId = "42")) } }
    private val viewModel = RingsHistoryViewModel(
        CirclesUseCase(only<CircleRepository>()), RingsUseCase(backend),
        AppUseCase(only<AppRepository>("createAudioSession" to { sessionId }, "favouriteTrack" to Unit,
            "unfavouriteTrack" to Unit, calls = appCalls)),
        userManager, UseCaseDispatchers()
    )
    /**
     * Media id 4 and unique id "rec-1" both show up in the recorded session call.
     */
    private val track = TrackModel(mediaId = 4, uniqueId = "rec-1")

    @Test
    fun aDaysActivityHistoryIsAskedForThatDayOnly() {
        backend.activities = listOf(ActivityHistoryModel(date = "2024-05-07"))
        viewModel.getActivityHistory("2024-05-07")
        val loaded = await(viewModel.activityHistoryState) { it is RingsHistoryViewState.ActivityHistoryLoaded }
        // The loaded state carries FakeRings' activities list as given.
        assertEquals(RingsHistoryViewState.ActivityHistoryLoaded(backend.activities), loaded)
        // One day asks for that day as both start and end.
        assertEquals(listOf("activities 2024-05-07 2024-05-07"), backend.calls)
    }

    @Test
    fun playingARecommendationStartsItsSessionAndANonPositiveIdIsAFailure() {
        viewModel.createAudioSession(track)
        assertEquals(RingsHistoryViewState.CreateAudioSessionSuccess(31, track),
            await(viewModel.state) { it is RingsHistoryViewState.CreateAudioSessionSuccess })
        // User 42, the media ids as a list [4], a signed number, an optional token, then the
        // unique id; on failure the call is printed.
        assertTrue(appCalls.single(), appCalls.single().matches(Regex("createAudioSession 42 \\[4] -?\\d+ \\S* rec-1")))

        // An id of 0 is taken as a failure rather than a session.
        sessionId = 0
        viewModel.createAudioSession(track)
        assertEquals(RingsHistoryViewState.CreateAudioSessionFailure,
            await(viewModel.state) { it == RingsHistoryViewState.CreateAudioSessionFailure })
    }

    @Test
    fun aTrackIsFavouritedAndUnfavouritedForTheUser() {
        viewModel.updateFavouriteTrack(4, true)
        // Waiting between the calls fixes their order in appCalls.
        awaitMain { appCalls.size == 1 }
        viewModel.updateFavouriteTrack(4, false)
        awaitMain { appCalls.size == 2 }
        // Both calls carry user 42 and track 4.
        assertEquals(listOf("favouriteTrack 42 4", "unfavouriteTrack 42 4"), appCalls)
    }
}
