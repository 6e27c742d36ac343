package com.dravinix.user

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import com.dravinix.user.presentation.EditProfileViewModel
import com.dravinix.user.presentation.EditProfileViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing the profile through its view model and the data layer, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileViewModelTest {
    private val backend = Backend()
    private val r = backend.retrofit
    private val viewModel = EditProfileViewModel(
        AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(RepositoryModule.provideAppService(r)))),
        UserUseCase(RepositoryModule.provideUserRepository(RepositoryModule.provideUserRepositoryRemote(RepositoryModule.provideUserService(r)))),
        AuthenticationUseCase(RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(RepositoryModule.provideAuthenticationService(r)))),
        backend.userManager, UseCaseDispatchers()
    )

    @After
    fun stop() = backend.stop()

    private fun save(request: UserUpdateProfileRequest) = viewModel.state.during({ it !is EditProfileViewState.Loading }) {
        viewModel.saveUserProfile(request)
    }.last()

    private fun storedName() = runBlocking { backend.userManager.user.first().name }

    @Test
    fun theNameIsStoredOnlyOnceTheServerAcceptsTheUpdate() {
        val loaded = viewModel.state.during({ it !is EditProfileViewState.Loading }) { viewModel.getUserProfile() }.last()
        assertEquals(backend.user.email, (loaded as EditProfileViewState.ResultData).data.email)

        val id = backend.user.id.toString()
        assertEquals(EditProfileViewState.SaveAccountSuccess, save(UserUpdateProfileRequest(id, name = "Alex T")))
        assertEquals("Alex T" to "Alex T", storedName() to backend.user.name)

        // Another account's email is refused, and nothing of the update is kept.
        assertEquals(EditProfileViewState.SaveAccountError,
            save(UserUpdateProfileRequest(id, name = "Someone", primaryEmail = "bea@acme.example")))
        assertEquals("Alex T" to "Alex T", storedName() to backend.user.name)
    }
}
