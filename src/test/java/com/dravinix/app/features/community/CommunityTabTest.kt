/*
 * Builds the circle and app repositories by hand against the server's base URL, using the access
 * token of a real login, and feeds them to CommunityViewModel. The user follows one circle first;
 * the header read then lists that circle, and once the server is stopped the same read must yield
 * an empty list.
 */
package com.dravinix.app.features.community

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import com.dravinix.testing.during
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The community tab's followed-circles header, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityTabTest {
    /**
     * A new server for each test instance, stopped in stop; the test also stops it midway.
     */
    private val server = StubServer().start()
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    @Test
    fun headerShowsTheFollowedCirclesAndNoneWhenTheyCannotBeLoaded() {
        // The authentication client carries no token, since the login it makes is what produces
        // one.
        val auth = RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
            RepositoryModule.provideAuthenticationService(appRetrofit(server.baseUrl))))
        val login = runBlocking { auth.login("alex@acme.example", "Password123!", 480) }
        // Both repositories below share this client holding the login's access token.
        val retrofit = appRetrofit(server.baseUrl, login.accessToken)
        val circles = RepositoryModule.provideCircleRepository(RepositoryModule.provideCircleRepositoryRemote(
            RepositoryModule.provideCircleService(retrofit)))
        val app = RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(
            RepositoryModule.provideAppService(retrofit)))
        runBlocking {
            // Stored before the view model loads, so UserManager holds the signed-in user's id.
            userManager.updateUser(UserModel(userId = login.userId), "alex@acme.example")
            // Follows circle "2", which the first header read must return as id 2.
            circles.followCircle(login.userId, "2", 0)
        }
        val viewModel = CommunityViewModel(CirclesUseCase(circles), AppUseCase(app), userManager, UseCaseDispatchers())
        // Collects states while getFollowedCircleData runs, until a ResultCircleData arrives, and
        // returns the list that last state carries.
        fun header() = (viewModel.state.during({ it is CommunityViewState.ResultCircleData }) {
            viewModel.getFollowedCircleData()
        }.last() as CommunityViewState.ResultCircleData).data

        assertEquals(listOf(2), header().map { it.circleId })
        // With the server down the load cannot succeed, and the header must fall back to an empty
        // list.
        server.stop()
        assertEquals(emptyList<Int>(), header().map { it.circleId })
    }
}
