/*
 * Launches WearableFitbitActivity with an authorize URL and checks that its WebView was told to
 * load that URL. It then calls the WebView client's onPageFinished directly with a success URL.
 * After the main looper idles, the activity's result must be RESULT_OK, and its nav host must show
 * the connected step.
 */
package com.dravinix.onboarding.presentation

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.onboarding.R
import com.dravinix.onboarding.presentation.wearable_webview.WearableFitbitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WearableFitbitFlowTest {

    @Test
    fun theSignInPageLoadsAndItsSuccessPageShowsTheConnectedStep() {
        val url = "http://127.0.0.1:1/fitbit/authorize"
        val activity = Robolectric.buildActivity(WearableFitbitActivity::class.java,
            WearableFitbitActivity.getIntent(RuntimeEnvironment.getApplication(), url)).setup().get()
        val web = activity.findViewById<WebView>(R.id.webview_wearable)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // Robolectric's WebView does not load pages, so the client is driven by hand with the
        // success URL.
        shadowOf(web).webViewClient.onPageFinished(web, "http://127.0.0.1:1/fitbit/success")
        // Idling runs any main-thread work the client posted before the result and destination are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.wearableConnectSuccessFragment2, nav.currentDestination?.id)
    }
}
