package com.dravinix.app

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.dravinix.R
import com.dravinix.app.features.main.MainActivity
import com.dravinix.authentication.presentation.SignInUpActivity
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.presentation.languages.SettingLanguagesActivity
import com.dravinix.testing.AppScreens
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The start chain through the real application, its Dagger component and the stand-in server: the
 * launcher opens sign-in without an account and the main screen for a signed-in user (its Messages
 * tab with the care team's "Chat with us" for a corporate user), and a
 * dravinix:// link opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartChainTest : AppScreens() {
    @Before
    fun signedOut() = runBlocking { UserManager.getInstance(app).run { clear(); initUUID() } }

    private fun start(intent: Intent) = Host.settle(Host.launch(intent.setPackage(app.packageName)))

    private val launcher get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun withoutAnAccountTheLauncherOpensSignIn() {
        assertTrue(start(launcher) is SignInUpActivity)
    }

    @Test
    fun aSignedInUserReachesTheMainScreenWithItsTabs() {
        signIn()
        val main = start(launcher) as MainActivity
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // Alex's company has a care team, so its tab and the Messages tab show beside the others.
        assertTrue(tabs.findItem(R.id.navigation_careteam).isVisible)
        assertTrue(tabs.findItem(R.id.navigation_explore).isVisible)
        assertTrue(tabs.findItem(R.id.navigation_message).isVisible)
        // Messages shows the care-team card (below any conversations), whose "Chat with us" opens Intercom's messenger.
        main.findViewById<View>(R.id.navigation_message).performClick()
        fun link() = main.window.decorView.allViews.firstOrNull { it.id == R.id.intercomNeedHelpTextView && it.isShown } as TextView?
        until { link() != null }
        val link = link()!!
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "Intercom messenger" in it })
    }

    @Test
    fun aLinkOpensItsScreen() {
        signIn()
        assertTrue(start(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://setting_language"))) is SettingLanguagesActivity)
        // A link to reschedule with a therapist opens her profile, asked for by her user id.
        val profile = start(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://main?action=reschedule_therapist&id=601")))
        until { profile.findViewById<TextView?>(R.id.providerNameTextView)?.text?.isNotEmpty() == true }
        assertEquals("Dr. Dana Koh", profile.findViewById<TextView?>(R.id.providerNameTextView)?.text?.toString())
    }
}
