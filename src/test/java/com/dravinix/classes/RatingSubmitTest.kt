/*
 * Checks that a space rating whose submission throws ends as false in the view model's live data,
 * and what the repository call carried. The IOException comes from a FakeAppRepository, and
 * awaitMain runs the main looper until the value posted from the IO thread arrives.
 */
package com.dravinix.classes

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.spaces.main.rating.SpaceRatingViewModel
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A space rating that fails to submit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingSubmitTest {
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun signedIn() = runBlocking { userManager.updateUser(UserModel(userId = "42", email = "a@b.c")) }

    @Test
    fun aSpaceRatingThatFailsReportsFalse() {
        // Every other call is answered with null, which the fake turns into an error, so rateClass
        // must be the only call.
        val repository = FakeAppRepository { name, _ -> if (name == "rateClass") IOException("offline") else null }
        val viewModel = SpaceRatingViewModel(AppUseCase(repository.repository), userManager, UseCaseDispatchers())

        viewModel.rateClass(9, 2, "too short")
        awaitMain { viewModel.ratingLiveData.value != null }

        assertEquals(false, viewModel.ratingLiveData.value)
        // These are the call's arguments without the continuation: the values given to rateClass,
        // plus the signed-in user id and appOffset.
        assertEquals(listOf(9, "42", appOffset, 2, "too short"), repository.calls.single().second)
    }
}
