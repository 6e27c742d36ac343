/*
 * Checks link routing by reading every activity the manifest declares, collecting the routes from
 * each class's AppDeepLink annotation, and opening each as a VIEW link through DeepLinkActivity.
 * The helper open creates the router, requires that it finished itself, and returns the intent it
 * started, so a route that maps to nothing yields null.
 */
package com.dravinix.app.deeplink

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dravinix.navigation.deeplink.AppDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Every `dravinix://` route of the manifest's screens reaches its screen through DeepLinkActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkActivityTest {

    /**
     * Only create runs, so the route must be resolved and the next screen started during onCreate;
     * nextStartedActivity is null when nothing was started.
     */
    private fun open(link: String): Intent? {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .create().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun everyRouteOpensTheScreenThatCarriesIt() {
        val app = RuntimeEnvironment.getApplication()
        // Each pair is (route, activity class name); a class that fails to load adds no pairs
        // instead of failing the test.
        val routes = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
            .flatMap { info ->
                // Screens still left out of the build (parts-not-compiled.txt) have no class yet.
                runCatching { Class.forName(info.name, false, app.classLoader) }.getOrNull()
                    ?.getAnnotation(AppDeepLink::class.java)?.value.orEmpty().map { it to info.name }
            }
        // Without this floor, a manifest read that found no annotated screens would let the loop
        // below pass with nothing checked.
        assertTrue(routes.size > 50)
        for ((route, screen) in routes) {
            // Braced placeholders take any value.
            val link = "dravinix://" + route.replace(Regex("\\{[^}]*\\}"), "1")
            // The link is the assertion message, so a failure names the route that went to the
            // wrong screen or to none.
            assertEquals(link, screen, open(link)?.component?.className)
        }
        assertNull(open("dravinix://no_such_screen"))
    }
}
