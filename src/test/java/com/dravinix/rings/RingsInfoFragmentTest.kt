package com.dravinix.rings

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dravinix.foundation.webview.WebViewActivity
import com.dravinix.rings.presentation.info.RingsInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rings info page: its privacy link opens the policy in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingsInfoFragmentTest {
    @Test
    fun thePrivacyLinkOpensThePolicy() {
        val host = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        val info = RingsInfoFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, info).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val privacy = info.requireView().findViewById<TextView>(R.id.privacyDescriptionTextView)
        val text = privacy.text as Spanned
        assertTrue(text.startsWith(host.getString(com.dravinix.resources.R.string.rings_infoPrivacy)))
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(privacy)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://example-app.example/privacy", opened.getStringExtra("LinkURL"))
    }
}
