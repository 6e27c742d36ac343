/*
 * Checks ClassDetailViewModel's register and unregister flows against FakeAppRepository, which
 * answers by method name and records each call's name and arguments in calls. A user with id 42 is
 * stored before each test. loaded builds a view model, requests class 7 and waits for ResultData
 * before registering. Each step waits through awaitMain until the expected state holds, so the
 * next action only starts after the previous state change.
 */
package com.dravinix.classes

import android.app.Application
import com.dravinix.classes.presentation.detail.ClassDetailViewModel
import com.dravinix.classes.presentation.detail.ClassDetailViewState
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Register / unregister of a class from its detail screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassAttendanceTest {
    /**
     * The application-wide UserManager is shared by every view model here. signedIn gives it user
     * 42, whose id the register and unregister calls carry.
     */
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun signedIn() = runBlocking { userManager.updateUser(UserModel(userId = "42", email = "a@b.c")) }

    /** A scheduled class 7 whose register and unregister calls give [register] and [unregister]. */
    private fun classRepository(register: Any, unregister: Any) = FakeAppRepository { name, _ ->
        when (name) {
            "getClassDetail" -> WebinarModel(id = 7, status = "SCHEDULED")
            "registerClass" -> register
            "unregisterClass" -> unregister
            else -> null
        }
    }

    private fun loaded(repository: FakeAppRepository): ClassDetailViewModel {
        val viewModel = ClassDetailViewModel(AppUseCase(repository.repository), userManager, UseCaseDispatchers())
        viewModel.getClassDetail(7, true)
        awaitMain { viewModel.state.value is ClassDetailViewState.ResultData }
        return viewModel
    }

    @Test
    fun attendingRegistersTheLoadedClassAndLeavingUnregistersIt() {
        val repository = classRepository(register = true, unregister = true)
        val viewModel = loaded(repository)

        viewModel.registerClass()
        awaitMain { viewModel.state.value == ClassDetailViewState.RegisterClassSuccess }
        viewModel.unregisterClass()
        awaitMain { viewModel.state.value == ClassDetailViewState.UnregisterClassSuccess }

        // Only the first two register arguments, class id 7 and user id "42", are compared.
        // Unregister must be the last call and carry exactly those two arguments.
        val registered = repository.calls.single { it.first == "registerClass" }.second
        assertEquals(listOf(7, "42"), registered.take(2))
        assertEquals("unregisterClass" to listOf(7, "42"), repository.calls.last())
    }

    @Test
    fun refusedOrFailedRequestsReportFailure() {
        // An IOException result for register and a false answer for unregister must both end in
        // their failure states.
        val repository = classRepository(register = IOException("offline"), unregister = false)
        val viewModel = loaded(repository)

        viewModel.registerClass()
        awaitMain { viewModel.state.value == ClassDetailViewState.RegisterClassFailure }
        viewModel.unregisterClass()
        awaitMain { viewModel.state.value == ClassDetailViewState.UnregisterClassFailure }
    }

    @Test
    fun registeringBeforeTheClassHasLoadedFailsWithoutARequest() {
        // Every call answers null and getClassDetail is never made, so no class is loaded.
        val repository = FakeAppRepository { _, _ -> null }
        val viewModel = ClassDetailViewModel(AppUseCase(repository.repository), userManager, UseCaseDispatchers())

        viewModel.registerClass()
        awaitMain { viewModel.state.value == ClassDetailViewState.RegisterClassFailure }
        // The empty call list shows the failure came without any repository request.
        assertEquals(emptyList<Any>(), repository.calls)
    }

    @Test
    fun aClassWithoutIdIsAnError() {
        // WebinarModel() has no id set, unlike the class 7 used elsewhere. The view model must
        // report Error and leave webinarModel null.
        val repository = FakeAppRepository { name, _ -> if (name == "getClassDetail") WebinarModel() else null }
        val viewModel = ClassDetailViewModel(AppUseCase(repository.repository), userManager, UseCaseDispatchers())

        viewModel.getClassDetail(7, true)
        awaitMain { viewModel.state.value == ClassDetailViewState.Error }
        assertEquals(null, viewModel.webinarModel.value)
    }
}
