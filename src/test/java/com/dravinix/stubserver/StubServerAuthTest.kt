package com.dravinix.stubserver

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.data.models.requests.SignUpRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The account flow against the stand-in backend through the app's AuthenticationService (and its
 * remote repository, which builds the request bodies), made as DataModule makes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerAuthTest {
    private var now = 1_800_000_000L
    private val server = StubServer(accessTtlSeconds = 600).apply { clock = { now } }.start()

    @After
    fun stop() = server.stop()

    /** The client carries the token current when it is built, as each injection does in the app. */
    private fun auth(token: String = "") =
        RepositoryModule.provideAuthenticationRepositoryRemote(RepositoryModule.provideAuthenticationService(appRetrofit(server.baseUrl, token)))

    private fun status(call: suspend () -> Unit) = try { runBlocking { call() }; 200 } catch (e: HttpException) { e.code() }

    @Test
    fun signUpActivateLoginRefreshLogout() = runBlocking {
        val email = "dana@acme.example"
        val signUp = auth().signUp(SignUpRequest(name = "Dana", email = email, password = "Secret123", groupCode = "ACME2024", uuid = "u1"))
        val userId = signUp.userId!!
        assertEquals(false, signUp.isAccountActivated)
        assertEquals("acme", signUp.userOrganization?.organizationCode)

        assertEquals(false, auth().activateEmailWithOTP(userId, "000000x").isAccountActivated)
        assertEquals(true, auth().activateEmailWithOTP(userId, server.store.lastCode(email)!!).isAccountActivated)

        val login = auth().login(email, "Secret123", 480)
        val info = auth().getUserInfo(userId, 480, "u1", "Bearer ${login.accessToken}").data!!
        assertEquals(userId, info.userId)
        assertEquals(true, info.emailVerificationData?.isAccountActivated)

        now += 601
        assertEquals(401, status { auth().getUserInfo(userId, 480, "u1", "Bearer ${login.accessToken}") })
        val renewed = auth().refreshAccessToken(login.refreshToken!!, email).accessToken
        assertEquals(200, status { auth().getUserInfo(userId, 480, "u1", "Bearer $renewed") })

        assertEquals(true, auth(renewed).logout(email).success)
        assertEquals(401, status { auth().getUserInfo(userId, 480, "u1", "Bearer $renewed") })
        assertEquals(401, status { auth().refreshAccessToken(login.refreshToken!!, email) })
    }

    @Test
    fun wrongPasswordAndTakenEmailAreRefused() = runBlocking {
        assertEquals(400, status { auth().login("alex@acme.example", "not-it", 480) })
        val again = auth().signUp(SignUpRequest(name = "Alex", email = "alex@acme.example", password = "Secret123"))
        assertEquals("An account with this email already exists", again.error?.email)
    }
}
