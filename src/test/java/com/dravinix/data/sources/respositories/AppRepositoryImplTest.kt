/*
 * Wires the repositories as RepositoryModule provides them, over a Retrofit pointed at a
 * StubServer started for each test and stopped after it. A login supplies the refresh token and
 * user id. The test collects every Resource that refreshAccessToken emits. A refreshed token is
 * proven by a getUserInfo call that uses it as the bearer. A refresh under another account's email
 * must end in a fixed error.
 */
package com.dravinix.data.sources.respositories

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.models.base.Resource
import com.dravinix.stubserver.StubServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The repositories' Resource mapping against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRepositoryImplTest {
    private val server = StubServer().start()
    private val retrofit = appRetrofit(server.baseUrl)
    private val authRemote = RepositoryModule.provideAuthenticationRepositoryRemote(RepositoryModule.provideAuthenticationService(retrofit))
    private val app = RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(RepositoryModule.provideAppService(retrofit)))

    @After
    fun stop() = server.stop()

    @Test
    fun refreshAccessTokenEmitsLoadingThenAWorkingTokenOrTheError() = runBlocking {
        // Its refreshToken and userId feed the refresh and the user-info check below.
        val signIn = RepositoryModule.provideAuthenticationRepository(authRemote).login("alex@acme.example", "Password123!", 480)

        // toList collects until the flow completes, so the whole emission sequence is compared,
        // not just the last value.
        val renewed = app.refreshAccessToken(signIn.refreshToken, "alex@acme.example").toList()
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), renewed.map { it.status })
        // The last emission's data is the new access token, sent in the Authorization header.
        val info = authRemote.getUserInfo(signIn.userId, 480, "u1", "Bearer ${renewed.last().data}")
        assertEquals(signIn.userId, info.data?.userId)

        // A refresh token of another account's email is refused (401): the fixed error message.
        val refused = app.refreshAccessToken(signIn.refreshToken, "bea@acme.example").toList()
        // The refused refresh emits exactly a loading value and then an error with null data, with
        // no success between them.
        assertEquals(listOf(Resource.loading(), Resource.error<String>("Error refreshing access token", null)), refused)
    }
}
