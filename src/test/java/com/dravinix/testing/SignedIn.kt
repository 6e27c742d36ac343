package com.dravinix.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dravinix.app.Host
import com.dravinix.domain.models.UserModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import com.dravinix.stubserver.User
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Screens run through the real application and its component against the stand-in server: a
 * seeded user signed in as sign-in stores it, and the activities the app starts in turn.
 */
fun StubServer.signIn(email: String = "alex@acme.example"): User {
    val user = store.userByEmail(email)!!
    val (access, refresh) = tokens.signIn(user)
    val users = UserManager.getInstance(RuntimeEnvironment.getApplication())
    runBlocking {
        users.clear()
        users.initUUID()
        users.updateUser(UserModel(userId = user.id.toString(), uid = user.id, name = user.name, email = email, accessToken = access, refreshToken = refresh), email)
    }
    return user
}

/** The next activity the app starts, once the main looper has run up to it (30 s at most, for a slow machine). */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        app.nextStartedActivity?.let { return it }
        check(System.currentTimeMillis() < end) { "No activity was started" }
        Thread.sleep(5)
    }
}

/** Opens [intent] as the host does; a dravinix:// link goes through DeepLinkActivity to its screen. */
fun open(intent: Intent): Activity =
    Host.launch(intent).let { if (intent.scheme == "dravinix") Host.launch(nextStarted()) else it }


/** A test class whose screens talk to the stand-in server, started before the application is made. */
abstract class OnStubServer {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startLocal()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
