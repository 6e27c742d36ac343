package com.dravinix.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Screens opened in the manifest's application (DravinixApplication and its Dagger component)
 * against the stand-in server, with a user signed in as sign-in stores it.
 */
abstract class AppScreenTest : OnStubServer() {
    val app = RuntimeEnvironment.getApplication()
    val userManager = UserManager.getInstance(app)

    @Before
    fun signIn() = runBlocking {
        server.signIn()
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
