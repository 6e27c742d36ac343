/*
 * Drives SplashViewModel through an AuthenticationUseCase wired to a local server, checking the
 * state it settles on for given stored tokens and server-side user flags. signIn can log in with
 * the server's clock moved back so the returned tokens are already old, then restores the clock
 * and stores the user and onboarding flag in UserManager. start runs the token check until a
 * logged-in or logged-out state; route then runs the routing a valid login leads to and returns
 * the first state past LoggedIn. Each test begins signed out.
 */
package com.dravinix.app.features.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dravinix.common.utils.JWT
import com.dravinix.data.di.DataModule
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import com.dravinix.testing.during
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The splash's token check and routing, through SplashViewModel against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRoutingTest {
    private val server = StubServer.startLocal()
    private val app = RuntimeEnvironment.getApplication()
    private val userManager = UserManager.getInstance(app)
    private val useCase = AuthenticationUseCase(
        RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
            RepositoryModule.provideAuthenticationService(DataModule.provideRetrofit(
                DataModule.provideOkHttp("1.0", "", "", "en", false, app), server.baseUrl)))))

    @Before
    fun signedOut() = runBlocking { userManager.clear(); userManager.initUUID() }

    @After
    fun stop() = server.stop()

    /** Signs in on the server [hoursAgo] hours back (so its tokens may have run out) and stores the user. */
    private fun signIn(email: String, onboarded: Boolean = true, hoursAgo: Long = 0) = runBlocking {
        // The clock is a function: it is swapped for one shifted back hoursAgo * 3600 seconds, so
        // with hoursAgo 2 each token issued reads as made 7200 seconds earlier, and it is restored
        // right after the login.
        val now = server.clock
        server.clock = { now() - hoursAgo * 3600 }
        val user = useCase.login(email, "Password123!", 480).toUserModel()
        server.clock = now
        userManager.updateUser(user, email)
        userManager.updateSignUpOnboardingCompleted(onboarded)
        user
    }

    private fun splash() = SplashViewModel(useCase, userManager, UseCaseDispatchers())

    /**
     * Collects states while checkTokenExpired runs until one is LoggedIn or NotLoggedIn, and
     * returns that last state.
     */
    private fun SplashViewModel.start() = state.during({ it is SplashViewState.LoggedIn ||
        it == SplashViewState.NotLoggedIn }) { checkTokenExpired() }.last()

    /** The screen the splash opens once the tokens are valid, as SplashFragment asks for it. */
    private fun SplashViewModel.route(): SplashViewState {
        // Only a LoggedIn start can be routed; any other state fails this cast.
        val loggedIn = start() as SplashViewState.LoggedIn
        return state.during({ it !is SplashViewState.LoggedIn }) {
            // routeWhenUserValid runs in the view model's own scope, and the collection stops at
            // the first state that is not LoggedIn.
            viewModelScope.launch { routeWhenUserValid(loggedIn.userInfoModel) }
        }.last()
    }

    private fun routeOf(email: String, onboarded: Boolean = true) = signIn(email, onboarded).let { splash().route() }

    @Test
    fun startChecksTheStoredTokens() {
        // With nothing stored the check ends logged out.
        assertEquals(SplashViewState.NotLoggedIn, splash().start())

        // 31 * 24 = 744 hours back: the check cannot renew these tokens, ends logged out and
        // clears the stored token.
        signIn("alex@acme.example", hoursAgo = 31 * 24)
        assertEquals(SplashViewState.NotLoggedIn, splash().start())
        assertEquals("", runBlocking { userManager.token.first() })

        // Two hours back the check still logs in, and stores a new token that differs from the old
        // one and is not expired.
        val stale = signIn("alex@acme.example", hoursAgo = 2).accessToken
        assertEquals(SplashViewState.LoggedIn(null), splash().start())
        val fresh = runBlocking { userManager.token.first() }
        assertNotEquals(stale, fresh)
        assertTrue(!JWT.isExpired(fresh))

        signIn("alex@acme.example", hoursAgo = 2)
        // Revoking this user's tokens on the server makes the same two-hour-old login end logged
        // out.
        server.tokens.revokeAll(server.store.userByEmail("alex@acme.example")!!.id)
        assertEquals(SplashViewState.NotLoggedIn, splash().start())
    }

    @Test
    fun aTokenInTheJwtAlphabetIsRead() {
        // The payload {"exp":4102444800,"sub":"~~~~~~"} in URL-safe Base64, as JWT segments come: it holds a "-".
        val token = "e30.eyJleHAiOjQxMDI0NDQ4MDAsInN1YiI6In5-fn5-fiJ9.s"
        // Both expiry checks must read the segment holding the URL-safe character and report the
        // token unexpired.
        assertEquals(false to false, JWT.isExpired(token) to JWT.isRefreshTokenExpired(token))
    }

    @Test
    fun validTokenSyncsTheUsersSettings() {
        val user = signIn("alex@acme.example")
        // A valid stored token yields LoggedIn with the server's user info for the same user id.
        val loggedIn = splash().start() as SplashViewState.LoggedIn
        assertEquals(user.userId, loggedIn.userInfoModel!!.userId)
        // The check also stores the company's settings in UserManager.
        assertTrue(runBlocking { userManager.showCareTeamTab.first() })
        assertEquals("Acme Corporation", runBlocking { userManager.company.first() })
    }

    @Test
    fun loggedInUserIsRoutedByTheFlags() {
        // An onboarded, activated user without a phone is routed to Success.
        assertTrue(routeOf("alex@acme.example") is SplashViewState.Success)
        // Onboarding not completed locally opens sign-up onboarding with false.
        assertEquals(SplashViewState.OpenSignUpOnboarding(false), routeOf("alex@acme.example", onboarded = false))

        // The server's skip flag turns the result into OpenSignUpOnboarding(true).
        server.store.userByEmail("chris@mail.example")!!.skipOnboarding = true
        assertEquals(SplashViewState.OpenSignUpOnboarding(true), routeOf("chris@mail.example"))

        // A phone number on the server routes to mobile authentication with "phone".
        server.store.userByEmail("bea@acme.example")!!.phone = "+6591234567"
        assertEquals(SplashViewState.OpenMobileAuthenticationStep("phone"), routeOf("bea@acme.example"))

        // An unactivated account is routed to email verification.
        server.store.addUser("Dee", "dee@acme.example", "Password123!", "acme", activated = false)
        assertEquals(SplashViewState.OpenEmailVerificationStep, routeOf("dee@acme.example"))
    }

    @Test
    fun unusableCachedEmailFallsBackToTheServersOrLogsOut() {
        server.store.addUser("Dee", "dee@acme.example", "Password123!", "acme", activated = false)
        signIn("dee@acme.example")
        // The stored email is not an address; routing must replace it with the server's address
        // and still reach verification.
        runBlocking { userManager.updateEmail("dee at acme") }
        assertEquals(SplashViewState.OpenEmailVerificationStep, splash().route())
        assertEquals("dee@acme.example", runBlocking { userManager.email.first() })

        runBlocking { userManager.updateEmail("dee at acme") }
        // With the server's email unusable too, routing logs out and clears the stored token.
        server.store.userByEmail("dee@acme.example")!!.email = "dee at acme"
        assertTrue(splash().route() is SplashViewState.Logout)
        assertEquals("", runBlocking { userManager.token.first() })
    }
}
