package com.dravinix.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dravinix.app.Host
import com.dravinix.domain.models.UserModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment

/**
 * Base of screen tests through the real application and its Dagger component, against the stand-in
 * server (started before the application is made, so everything it builds talks to it).
 */
abstract class AppScreens {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startLocal()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** A user whose session the server opened, stored as sign-in stores it. */
    fun signIn(email: String = "alex@acme.example") = runBlocking {
        val userManager = UserManager.getInstance(app)
        val user = server.store.userByEmail(email)!!
        val (access, refresh) = server.tokens.signIn(user)
        userManager.updateUser(UserModel(userId = user.id.toString(), email = email, accessToken = access, refreshToken = refresh), email)
        userManager.updateSignUpOnboardingCompleted(true)
    }

    /** Opens `dravinix://<route>` as the program does and returns the screen in front once it settles. */
    fun open(route: String): Activity =
        Host.settle(Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://$route")).setPackage(app.packageName)))

    /** Runs the main looper, its clock too (for delays and debounces), until [done] holds (10 s at most). */
    fun until(done: () -> Boolean) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
