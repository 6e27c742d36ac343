/*
 * Runs AudioSessionViewModel under Robolectric with a fake app repository that records each
 * favourite, unfavourite and completion call into calls, and a UserManager for the test
 * application whose stored flows are read back. The use-case dispatcher is the main dispatcher, so
 * the view model's work runs only when a test idles the main looper through settle. Writes the
 * store makes on its own thread are waited out by polling with sleeps. Each test checks the
 * recorded calls or stored lists against the view model's state value.
 */
package com.dravinix.core.presentation.audio_session

import android.app.Application
import android.os.Looper
import com.dravinix.core.fakeAppRepository
import com.dravinix.core.fakeOf
import com.dravinix.domain.repositories.AuthenticationRepository
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.liulishuo.okdownload.OkDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioSessionViewModelTest {
    /**
     * Tests set its user and read its trackFavorite and trackDownloaded flows to see what the view
     * model stored.
     */
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Each fake handler appends the call's name and its second argument, so one list assertion
     * checks both the order and the ids the view model sent.
     */
    private val calls = mutableListOf<String>()
    /**
     * With ioDispatcher set to Dispatchers.Main, coroutines the view model launches stay queued on
     * the paused main looper until settle idles it.
     */
    private val viewModel = AudioSessionViewModel(
        AuthenticationUseCase(fakeOf(AuthenticationRepository::class.java)), userManager,
        AppUseCase(fakeAppRepository(
            "favouriteTrack" to { args -> calls += "favourite ${args[1]}" },
            "unfavouriteTrack" to { args -> calls += "unfavourite ${args[1]}" },
            "completeAudioSession" to { args -> calls += "complete ${args[1]}"; true })),
        UseCaseDispatchers(ioDispatcher = Dispatchers.Main))

    /**
     * Idles three times, so work posted while an earlier pass ran is run as well.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /** The stored favourites once the view model's reads and writes (on the store's thread) are done. */
    private fun storedFavourites(): List<Int> {
        // 25 rounds of settle plus a 20 ms sleep give about half a second for the store thread's
        // writes to land before reading.
        repeat(25) { settle(); Thread.sleep(20) }
        // first() takes the flow's current value, and mapping to mediaId makes the comparison
        // ignore other fields such as the title.
        return runBlocking { userManager.trackFavorite.first() }.map { it.mediaId }
    }

    @Test
    fun favouriteFlipsOnTheServerAndCompletionIsReported() {
        runBlocking { userManager.updateUser(UserModel(userId = "42"), "") }
        // Starting from not favourite, the first update must send favourite and the second
        // unfavourite, because each call flips isFavourite.
        viewModel.setFavourite(false)
        viewModel.updateFavouriteTrack(5); settle()
        viewModel.updateFavouriteTrack(5); settle()
        viewModel.completeAudioSession(31); settle()

        assertEquals(listOf("favourite 5", "unfavourite 5", "complete 31"), calls)
        // Two flips bring the flag back to false.
        assertEquals(false, viewModel.isFavourite.value)
        assertEquals(AudioSessionViewState.CompleteSessionSuccess(31), viewModel.state.value)
    }

    @Test
    fun aDownloadThatCannotReachItsFileFailsAndIsNotStored() {
        // As its provider sets it up at the app's start.
        OkDownload.setSingletonInstance(OkDownload.Builder(RuntimeEnvironment.getApplication()).build())
        // Nothing listens on port 9 of this machine.
        viewModel.download(RuntimeEnvironment.getApplication(), TrackModel(mediaId = 9, title = "Calm", urlCdn = "http://127.0.0.1:9/audio/calm.mp3"))
        // Polls up to 500 times, about ten seconds of sleeps, only while state is still null, so
        // it stops at the first state the download reports.
        repeat(500) { if (viewModel.state.value == null) { settle(); Thread.sleep(20) } }

        assertEquals(AudioSessionViewState.DownloadState(false), viewModel.state.value)
        // A failed download adds nothing to the stored downloaded tracks.
        assertEquals(emptyList<TrackModel>(), runBlocking { userManager.trackDownloaded.first() })
    }

    @Test
    fun theStoredFavouriteListGainsAndLosesTheTrackByItsMediaId() {
        val track = TrackModel(mediaId = 8, title = "Calm")
        viewModel.toggleTrackFavorite(track)
        assertEquals(listOf(8), storedFavourites())
        // A copy with another title is still reported as a favourite, because matching goes by
        // mediaId.
        viewModel.checkTrackFavorite(track.copy(title = "renamed"))
        // Called only to wait for the check to finish. The list it returns is not used.
        storedFavourites()
        assertEquals(AudioSessionViewState.TrackFavorite(true), viewModel.state.value)

        // Toggling the renamed copy removes the stored entry with mediaId 8.
        viewModel.toggleTrackFavorite(track.copy(title = "renamed"))
        assertEquals(emptyList<Int>(), storedFavourites())
    }
}
