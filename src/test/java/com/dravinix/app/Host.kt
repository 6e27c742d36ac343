package com.dravinix.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a start, under Robolectric: launches the activity an intent resolves to in the
 * manifest and, while the main looper settles, each activity the app starts in turn.
 */
object Host {
    private var started: Application? = null

    /**
     * Robolectric installs none of the manifest's content providers, which the platform creates as the
     * process starts: the host installs Firebase's, which starts the default FirebaseApp. (Facebook's
     * is left out: its start fetches the app's settings from graph.facebook.com.)
     */
    private fun installProviders(app: Application) {
        if (started !== app) {
            started = app
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        }
    }

    fun launch(intent: Intent): Activity {
        installProviders(RuntimeEnvironment.getApplication())
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: error("No activity in the manifest takes $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until it stays quiet for a second; returns the activity then in front. */
    fun settle(start: Activity): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val looper = shadowOf(Looper.getMainLooper())
        var front = start
        var quiet = 0
        while (quiet < 10) {
            looper.idle()
            val next = app.nextStartedActivity
            if (next != null) {
                front = launch(next)
                quiet = 0
            } else {
                Thread.sleep(100)
                quiet = if (looper.isIdle) quiet + 1 else 0
            }
        }
        return front
    }

    /** The texts the view shows, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
