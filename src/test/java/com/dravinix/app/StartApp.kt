package com.dravinix.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravinix.stubserver.StubServer
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, the host's part (not a test; surefire runs it only by name):
 * `mvn -B -ntp test -Dtest=StartApp [-Dstart.link=dravinix://<route>]`.
 * Under Robolectric with the manifest's application, it starts the stand-in server, launches the
 * launcher activity (or the link), follows the activities each one starts while the main looper
 * settles, then prints the activity in front with its shown texts and writes target/start.png.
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
        val front = settle(launch(first))
        println("Front activity: ${front.javaClass.name}")
        texts(front.window.decorView).forEach { println("  $it") }
        val file = File("target/start.png")
        screenshot(front).compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        println("Screen: ${file.absolutePath}")
    }

    private fun launch(intent: Intent): Activity {
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: error("No activity in the manifest takes $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until it is quiet for a while, starting each activity that is asked for. */
    private fun settle(start: Activity): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var front = start
        var quiet = 0
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = app.nextStartedActivity
            if (next != null) {
                front = launch(next)
                quiet = 0
            } else {
                Thread.sleep(100)
                quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            }
        }
        return front
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}
