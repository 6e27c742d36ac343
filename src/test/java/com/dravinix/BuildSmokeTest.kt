package com.dravinix

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The build's resource step: the manifest, R and the resource apk that aapt makes are what Robolectric
 * reads. Runs on a plain Application until the app's own one is compiled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    @Test
    fun manifestLauncherAndAppResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertEquals("com.dravinix.app.features.splash.SplashActivity", launch?.component?.className)

        val controller = Robolectric.buildActivity(ThemedActivity::class.java).setup()
        val view = controller.get().findViewById<FragmentContainerView>(R.id.fragment_container_view)
        assertTrue(view is FragmentContainerView)
        assertEquals("Dravinix", controller.get().getString(R.string.app_name))
    }

    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.splash_activity)
        }
    }
}
