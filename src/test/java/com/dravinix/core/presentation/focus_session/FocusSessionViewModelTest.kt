package com.dravinix.core.presentation.focus_session

import android.app.Application
import android.os.Looper
import com.dravinix.core.fakeAppRepository
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FocusSessionViewModelTest {
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() = runBlocking { userManager.updateUser(UserModel(userId = "42"), "") }

    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun completionIsReportedForTheUsersSessionAndARefusalOrErrorIsAFailure() {
        val calls = mutableListOf<List<Any?>>()
        val answers = ArrayDeque<() -> Boolean>(listOf({ true }, { false }, { throw IllegalStateException("offline") }))
        val viewModel = FocusSessionViewModel(userManager, AppUseCase(fakeAppRepository(
            "syncFocusSessionAPI" to { args -> calls += args; answers.removeFirst()() })))

        viewModel.completeFocusSession(7); settle()
        assertEquals(FocusSessionViewState.CompleteSessionSuccess(7), viewModel.state.value)
        assertEquals(listOf("42", 7, null), calls.single().take(3))

        viewModel.completeFocusSession(7); settle()
        assertEquals(FocusSessionViewState.CompleteSessionFailure(7), viewModel.state.value)
        viewModel.completeFocusSession(7); settle()
        assertEquals(FocusSessionViewState.CompleteSessionFailure(7), viewModel.state.value)
    }

    @Test
    fun deepWorkCreatesAnAudioSessionForTheFetchedTrack() {
        val track = TrackModel(mediaId = 55)
        var createdFor: Any? = null
        val viewModel = FocusSessionViewModel(userManager, AppUseCase(fakeAppRepository(
            "getDeepwork" to { track },
            "createAudioSession" to { args -> createdFor = args[1]; 901 })))

        viewModel.getDeepWork(); settle()

        assertEquals(FocusSessionViewState.RetrieveDeepWorkSuccess(901, track), viewModel.state.value)
        assertEquals(listOf(55), createdFor)
    }
}
