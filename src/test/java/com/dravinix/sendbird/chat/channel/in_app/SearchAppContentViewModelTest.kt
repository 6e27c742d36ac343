/*
 * Runs SearchAppContentViewModel end to end against a local StubServer. The test signs in through
 * the real authentication repository chain and stores the returned user id in UserManager. It then
 * builds a SearchUseCase over a Retrofit instance carrying the access token, searches, and polls
 * the view model's state. The final assertion pins which item types come back and in what order.
 */
package com.dravinix.sendbird.chat.channel.in_app

import android.app.Application
import android.os.Looper
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.SearchUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share sheet searches the app's content for the chat; providers are not content to share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchAppContentViewModelTest {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun searchFindsShareableContentButNoProviders() {
        // Blocks until the login request completes. The result supplies the userId and accessToken
        // used below.
        val signIn = runBlocking {
            RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
                RepositoryModule.provideAuthenticationService(appRetrofit(server.baseUrl))
            )).login("alex@acme.example", "Password123!", 480)
        }
        val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        // The view model reads the signed-in user from UserManager, so the id must be stored
        // before it is built.
        runBlocking { userManager.updateUser(UserModel(userId = signIn.userId)) }
        // This Retrofit instance is given the access token, so the search requests are made as the
        // signed-in user.
        val search = SearchUseCase(RepositoryModule.provideSearchRepository(RepositoryModule.provideSearchRepositoryRemote(
            RepositoryModule.provideSearchService(appRetrofit(server.baseUrl, signIn.accessToken))
        )))
        val viewModel = SearchAppContentViewModel(search, userManager, UseCaseDispatchers())

        // "sleep" also matches a counsellor whose topics include sleep.
        viewModel.search("sleep")
        var tries = 0
        // Polls up to 100 times at 50 ms and drains the main looper each time, so that state
        // posted from background work is delivered.
        while (viewModel.state.value !is SearchAppContentViewState.SearchSuccess && tries++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // If the state never became SearchSuccess, this cast throws instead of failing an
        // assertion.
        val found = (viewModel.state.value as SearchAppContentViewState.SearchSuccess).searchResults
        // The counsellor matched by "sleep" must not appear: only audio, class and circle items,
        // in that order.
        assertEquals(listOf("audio", "class", "circle"), found.map { it.itemType })
    }
}
