package com.dravinix.app

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * The host's part of a start, under Robolectric: launches the activity an intent resolves to in the
 * manifest and, while the main looper settles, each activity the app starts in turn.
 */
object Host {
    private var started: Application? = null

    /**
     * What the platform gives the process as it starts, which Robolectric leaves out: the manifest's
     * content providers, each created in initOrder order (highest first); the default process name
     * (the package's, as no process is named), where WorkManager runs work; and a network with
     * internet access, as a device with a network reports it (connected, validated).
     */
    fun start(app: Application = RuntimeEnvironment.getApplication()) {
        if (started !== app) {
            started = app
            app.applicationInfo.processName = app.packageName
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
            shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
                .providers.orEmpty().sortedByDescending { it.initOrder }
                .forEach { info ->
                    // A provider of the app's own package gets the Application as its context.
                    val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                    provider.attachInfo(app, info)
                    info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
                }
        }
    }

    fun launch(intent: Intent): Activity {
        start()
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
