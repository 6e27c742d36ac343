package com.dravinix.breathe.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.dravinix.navigation.deeplink.AppDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A module's registry sends `dravinix://` links to the module's screen that carries the route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BreatheDeepLinkModuleRegistryTest {

    @Test
    fun linkOpensTheScreenOfItsRouteWithTheLinkValuesAndAnotherRouteOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = app.packageName
            name = BreatheScreen::class.java.name
        })
        val delegate = BaseDeepLinkDelegate(listOf(BreatheDeepLinkModuleRegistry()))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://session/breathe/7?mode=calm"))
        val from = Robolectric.buildActivity(Activity::class.java, link.putExtra("source", "push")).get()
        assertTrue(delegate.dispatchFrom(from))
        val started = shadowOf(from).nextStartedActivity
        assertEquals(BreatheScreen::class.java.name, started.component?.className)
        assertEquals("7", started.getStringExtra("session_id"))
        assertEquals("calm", started.getStringExtra("mode"))
        assertEquals("push", started.getStringExtra("source"))
        assertTrue(started.getBooleanExtra("is_deep_link_flag", false))

        val other = Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://session/focus/7"))
        val otherFrom = Robolectric.buildActivity(Activity::class.java, other).get()
        assertFalse(delegate.dispatchFrom(otherFrom))
        assertNull(shadowOf(otherFrom).nextStartedActivity)
    }

    @AppDeepLink("session/breathe/{session_id}")
    class BreatheScreen : Activity()
}
