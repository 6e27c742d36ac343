/*
 * Tests ZoomViewModel.completeSession against a repository whose completeClass call is a lambda. A
 * successful call records its arguments and must turn completeSessionLiveData true. A thrown
 * exception must then turn it false. UserManager is given user id "42" first, and the io
 * dispatcher is the main one, so idling the main Looper runs the work.
 */
package com.dravinix.zoom

import android.app.Application
import android.os.Looper
import com.dravinix.core.fakeAppRepository
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs on a plain android.app.Application instead of the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomViewModelTest {

    @Test
    fun endingAClassCompletesItForTheUserAndAnErrorReportsFalse() {
        val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        // The stored user id "42" is what must reach completeClass as its second argument.
        runBlocking { userManager.updateUser(UserModel(userId = "42"), "") }
        val completed = mutableListOf<List<Any?>>()
        var fail = false
        // With ioDispatcher set to Dispatchers.Main, the use case runs on the main Looper, which
        // the test drives by idling it.
        val viewModel = ZoomViewModel(AppUseCase(fakeAppRepository("completeClass" to { args ->
            if (fail) throw IllegalStateException("down")
            completed += args
            ClassSessionResponseModel(classSessionId = 3, success = true)
        })), userManager, UseCaseDispatchers(ioDispatcher = Dispatchers.Main))

        viewModel.completeSession(12)
        // The Looper is idled three times, so work posted by earlier steps also runs before the
        // LiveData is read.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(true, viewModel.completeSessionLiveData.value)
        // Exactly one call was recorded, and its first two arguments are the session id passed in
        // and the user id.
        assertEquals(listOf(12, "42"), completed.single().take(2))

        // With fail set, the lambda throws before it records anything, and the view model must
        // post false rather than let the exception escape.
        fail = true
        viewModel.completeSession(12)
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(false, viewModel.completeSessionLiveData.value)
    }
}
