/*
 * Builds SettingViewModel from app, family-sharing and authentication use cases, each wired to the
 * Backend fixture's Retrofit through RepositoryModule. It then loads the settings data and the FAQ
 * data in turn. Each load runs inside during until its result state appears, and filterIsInstance
 * with single requires exactly one such result.
 */
package com.dravinix.me.presentation.setting

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.FamilySharingUseCase
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings hub against the stand-in server: its rows and the FAQ list it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingHubTest {
    private val backend = Backend()
    private val app = AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(
        RepositoryModule.provideAppService(backend.retrofit))))
    /**
     * The arguments follow the constructor's order: app use case, family sharing, user manager,
     * dispatchers, then authentication.
     */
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
        // single throws if the settings result arrives zero times or more than once, so a repeated
        // emission also fails the test.
        val settings = viewModel.state.during({ it is SettingViewState.ResultSettingInfo }) { viewModel.getSettingData() }
            .filterIsInstance<SettingViewState.ResultSettingInfo>().single().data
        // Both flags depend on the fixture's signed-in user belonging to an organisation.
        assertTrue(settings.familySharing.familySharingEnable)
        assertTrue(settings.employeeBenefits.isEnabled)

        // The FAQ row hands the list on as an ArrayList extra.
        val faqs = viewModel.state.during({ it is SettingViewState.ResultFAQInfo }) { viewModel.getFAQData() }
            .filterIsInstance<SettingViewState.ResultFAQInfo>().single().data
        assertTrue(faqs is ArrayList && faqs.isNotEmpty())
    }
}
