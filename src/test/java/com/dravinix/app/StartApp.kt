package com.dravinix.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.dravinix.stubserver.StubServer
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, the host's part (not a test; surefire runs it only by name):
 * `mvn -B -ntp test -Dtest=StartApp [-Dstart.link=dravinix://<route>]`.
 * Under Robolectric with the manifest's application, it starts the stand-in server, launches the
 * launcher activity (or the link), lets the main looper settle, then prints the activity in front
 * with its shown texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private var server: StubServer? = null

        // Before the Application is made, so that everything it builds talks to the server.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startLocal()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("start.link").orEmpty()
        val first = if (link.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        }
        val front = Host.settle(Host.launch(first))
        println("Front activity: ${front.javaClass.name}")
        Host.texts(front.window.decorView).forEach { println("  $it") }
        val root = front.window.decorView
        val screen = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val file = File("target/start.png")
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath}")
    }
}
