package com.dravinix.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dravinix.domain.models.UserModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Screens opened in the manifest's application (DravinixApplication and its Dagger component)
 * against the stand-in server, with a user signed in as sign-in stores it.
 */
abstract class AppScreenTest {
    companion object {
        lateinit var server: StubServer

        // Before the Application is made, so that everything it builds talks to the server.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startLocal()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    val app = RuntimeEnvironment.getApplication()
    val userManager = UserManager.getInstance(app)

    @Before
    fun signIn() = runBlocking {
        userManager.clear()
        val user = server.store.userByEmail("alex@acme.example")!!
        val (access, refresh) = server.tokens.signIn(user)
        userManager.updateUser(UserModel(userId = user.id.toString(), name = user.name, email = user.email, accessToken = access, refreshToken = refresh), user.email)
        userManager.updateSignUpOnboardingCompleted(true)
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until [done] holds (10 s at most). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
