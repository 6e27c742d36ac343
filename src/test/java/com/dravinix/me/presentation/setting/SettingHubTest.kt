package com.dravinix.me.presentation.setting

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.FamilySharingUseCase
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
import retrofit2.HttpException

/** The settings hub against the stand-in server: its rows, the FAQ list it opens, and logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingHubTest {
    private val backend = Backend()
    private val app = AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(
        RepositoryModule.provideAppService(backend.retrofit))))
    private val viewModel = SettingViewModel(
        app,
        FamilySharingUseCase(RepositoryModule.provideFamilySharingRepository(RepositoryModule.provideFamilySharingRepositoryRemote(
            RepositoryModule.provideFamilySharingService(backend.retrofit)))),
        backend.userManager, UseCaseDispatchers(),
        AuthenticationUseCase(RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
            RepositoryModule.provideAuthenticationService(backend.retrofit)))),
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun anOrganisationsUserSeesFamilySharingAndBenefitsAndTheFaqListOpens() {
        val settings = viewModel.state.during({ it is SettingViewState.ResultSettingInfo }) { viewModel.getSettingData() }
            .filterIsInstance<SettingViewState.ResultSettingInfo>().single().data
        assertTrue(settings.familySharing.familySharingEnable)
        assertTrue(settings.employeeBenefits.isEnabled)

        // The FAQ row hands the list on as an ArrayList extra.
        val faqs = viewModel.state.during({ it is SettingViewState.ResultFAQInfo }) { viewModel.getFAQData() }
            .filterIsInstance<SettingViewState.ResultFAQInfo>().single().data
        assertTrue(faqs is ArrayList && faqs.isNotEmpty())
    }

    @Test
    fun logoutEndsTheServerSessionAndForgetsTheUser() = runBlocking {
        val userId = backend.userManager.userId.first()
        val states = viewModel.state.during({ it == SettingViewState.LogoutAccountSuccess }) { viewModel.logoutAccount() }

        assertEquals(SettingViewState.LogoutAccountSuccess, states.last())
        assertEquals("", backend.userManager.userId.first())
        val refused = runCatching { app.getSettings(userId) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
