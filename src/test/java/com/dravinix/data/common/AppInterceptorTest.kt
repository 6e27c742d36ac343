/*
 * Builds the app's authentication service over a MockWebServer through appRetrofit, with token
 * "tok", version "4.2.0" and language "fré". Each test makes one call and reads what the server
 * received with takeRequest. One test checks the client headers on an ordinary call. The other
 * checks that the login call carries no token or version, and that the marker headers
 * isAuthorizable and setVersion are not sent.
 */
package com.dravinix.data.common

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.models.request.LoginRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The headers AppInterceptor puts on the app's requests, as the backend receives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInterceptorTest {
    private val web = MockWebServer().apply { start() }
    /**
     * The language has a non-ASCII letter. The first test expects it to arrive as "fre" in
     * Accept-Language.
     */
    private val service = RepositoryModule.provideAuthenticationService(
        appRetrofit(web.url("/").toString(), token = "tok", version = "4.2.0", language = "fré"))

    @After
    fun stop() = web.shutdown()

    @Test
    fun callCarriesTheClientHeadersAndTheBearerToken() = runBlocking {
        // Queues one response so that the call gets an answer.
        web.enqueue(MockResponse().setBody("{}"))
        service.checkUserIsVerified("7")
        val request = web.takeRequest()
        assertEquals("YOUR_API_SECRET", request.getHeader("Secret"))
        assertEquals("application/json; charset=utf-8", request.getHeader("Accept"))
        assertEquals("4.2.0", request.getHeader("Version"))
        assertEquals("fre", request.getHeader("Accept-Language"))
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        // Only the prefix is fixed. The rest of the agent string depends on the Android build
        // values the interceptor reads.
        assertTrue(request.getHeader("User-Agent")!!.startsWith("Dravinix/4.2.0 (Android "))
    }

    @Test
    fun markerHeadersDropTheTokenAndVersionAndAreNotSent() = runBlocking {
        web.enqueue(MockResponse().setBody("{}"))
        // The login call's request is expected to lose the token and version headers.
        service.loginFacebook(LoginRequest(email = "a@b.c"))
        val request = web.takeRequest()
        assertNull(request.getHeader("Authorization"))
        assertNull(request.getHeader("Version"))
        assertNull(request.getHeader("isAuthorizable"))
        assertNull(request.getHeader("setVersion"))
        // The Secret header is still sent when the other headers are dropped.
        assertEquals("YOUR_API_SECRET", request.getHeader("Secret"))
    }
}
