package com.dravinix.foundation.webview

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.webkit.WebView
import com.dravinix.common.extensions.startWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    @Test
    fun showsTheLinkAndClosesOnRestartUnlessAskedToStay() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startWebView("https://example.org/terms")
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val webView = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)
        controller.pause().stop().restart()
        assertTrue(controller.get().isFinishing)

        caller.startWebView("https://example.org/terms", finishOnRestart = false)
        val staying = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        staying.pause().stop().restart()
        assertFalse(staying.get().isFinishing)
    }
}
