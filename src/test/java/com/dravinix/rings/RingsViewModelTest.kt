/*
 * Drives RingsViewModel against a FakeRings backend whose answer and rings the tests set and whose
 * calls they read, with the show-on-home flag stored through the UserManager got from the
 * Robolectric application. One test changes the setting twice, awaiting each resulting state, and
 * checks that the stored flag follows only the accepted change. The other empties the backend's
 * rings and awaits Error from a load. Each step awaits a state before it reads storage or calls.
 */
package com.dravinix.rings

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.repositories.DeviceSyncingRepository
import com.dravinix.domain.usecases.ActivityUseCase
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.await
import com.dravinix.rings.presentation.main.RingsViewModel
import com.dravinix.rings.presentation.main.RingsViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rings screen's show-on-home choice, stored only once the server takes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingsViewModelTest {
    /**
     * Serves as the repository for both the rings and the activity use cases.
     */
    private val backend = FakeRings()
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Only the device-syncing repository's getPrimaryDataSource is given an answer, a single
     * success flow, and the app repository is given no answers at all.
     */
    private val viewModel = RingsViewModel(
        RingsUseCase(backend), ActivityUseCase(backend),
        DeviceSyncingUseCase(only<DeviceSyncingRepository>(
            "getPrimaryDataSource" to flowOf(Resource.success(PrimaryProvider("APHONE"))))),
        AppUseCase(only<AppRepository>()), userManager, UseCaseDispatchers()
    )

    @Test
    fun showingRingsOnHomeIsStoredOnlyOnceTheServerTakesIt() = runBlocking {
        viewModel.changeRingSettings(true)
        // With the backend's default answer, a true change should reach ChangedRingSettings(true).
        assertEquals(RingsViewState.ChangedRingSettings(true), await(viewModel.state))
        assertTrue(userManager.showRingsOnHomeScreen.first())

        // From here the backend answers every call with an error.
        backend.answer = Resource.error("offline", null)
        viewModel.changeRingSettings(false)
        // The predicate makes the wait pass over any earlier ChangedRingSettings state until Error
        // arrives.
        assertEquals(RingsViewState.Error, await(viewModel.state) { it == RingsViewState.Error })
        // Still true, because the rejected false was never stored.
        assertTrue(userManager.showRingsOnHomeScreen.first())
        // Both changes reached the backend, in order, though only the first was kept.
        assertEquals(listOf("show true", "show false"), backend.calls)
    }

    @Test
    fun aFailedRingsLoadEndsInError() {
        // A null rings value is expected to turn the load into Error.
        backend.rings = null
        viewModel.getRings("2024-05-05", "2024-05-11")
        assertEquals(RingsViewState.Error, await(viewModel.state) { it == RingsViewState.Error })
    }
}
