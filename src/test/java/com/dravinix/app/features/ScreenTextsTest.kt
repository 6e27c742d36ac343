/*
 * Drives whole screens from the launcher or a link, with server-side and stored user flags set
 * first, and checks the texts the user sees and how the first taps change them. Each test changes
 * the server's user store or UserManager before launching, because what the launcher opens depends
 * on those values. Steps whose views or fragments appear later are polled for with until before
 * any assertion reads them.
 */
package com.dravinix.app.features

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dravinix.R
import com.dravinix.app.Host
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.BackgroundSoundActivity
import com.dravinix.stubserver.FamilyInvite
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens whose texts and first states the user needs, opened as the app opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreenTextsTest : AppScreens() {
    /**
     * Launches as the system launcher does and lets the main looper settle, returning the activity
     * then in front.
     */
    private fun launcher() = Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)))

    @Test
    fun anUnverifiedUserIsToldWhatToDoAndThatACodeIsWrong() {
        // Marked unactivated on the server before sign-in, so the signed-in account is one that
        // still has to verify its email.
        server.store.userByEmail("alex@acme.example")!!.activated = false
        signIn()
        // This stored flag must be set before launch for the launcher to open the verification
        // screen.
        runBlocking { UserManager.getInstance(app).updateEmailVerificationNeeded(true) }
        val verify = launcher()
        val errors = listOf(R.id.errorTextView, R.id.codeErrorTextView).map { verify.findViewById<View>(it) }
        assertTrue(Host.texts(verify.window.decorView).containsAll(listOf("Verify your email", "Enter the 6-digit code we sent to your email", "Next")))
        // Neither error view may show before a code has been entered.
        assertFalse(errors.any(View::isShown))

        // A wrong code: after Next, exactly one error text must appear, gathered from whichever of
        // the two error views is shown.
        verify.findViewById<EditText>(R.id.et).setText("000000")
        verify.findViewById<View>(R.id.button_verify_email_next).performClick()
        until { errors.any(View::isShown) }
        assertEquals(listOf("That code is not right. Check the email we sent you and try again."),
            errors.filter(View::isShown).flatMap(Host::texts))
    }

    @Test
    fun anInvitedFamilyMemberIsOfferedTheWayOn() {
        // An invite holding the first user's id and the invited address is added on the server
        // before that address signs in.
        server.community.family += FamilyInvite(1, server.store.userByEmail("alex@acme.example")!!.id, "bea@acme.example", 1)
        signIn("bea@acme.example")
        val granted = launcher()
        assertTrue(Host.texts(granted.window.decorView).containsAll(listOf("Learn more", "Explore Dravinix")))
    }

    @Test
    fun backgroundSoundExplainsItselfOnTheFirstVisit() {
        signIn()
        val sounds = open("background_sound") as FragmentActivity
        // The sheet is added by its tag after launch, so its view is polled for rather than read
        // at once.
        until { sounds.supportFragmentManager.findFragmentByTag("BGM_BOTTOM_SHEET_TAG")?.view != null }
        val sheet = sounds.supportFragmentManager.findFragmentByTag("BGM_BOTTOM_SHEET_TAG")!!.requireView()
        // Exactly three texts, one of which is the dismiss button's label.
        assertEquals(3, Host.texts(sheet).size)
        assertTrue("Got it" in Host.texts(sheet))
        // Past the sheet, "Play in background" at the foot of the list can be reached and switched.
        tapOn(sheet.findViewById(R.id.positiveButton))
        // Each sound is named, and the switch says what it does.
        assertTrue(Host.texts(sounds.window.decorView).containsAll(listOf("Silence", "Rain", "Forest", "Beach", "Campfire", "Play in background")))
        val playInBackground = sounds.findViewById<android.widget.Switch>(R.id.switchPlaySoundBackground)
        // The tap goes through tapOn as a user's would, and the switch must end up checked.
        tapOn(playInBackground)
        assertTrue(playInBackground.isChecked)
    }

    @Test
    fun theBackgroundSoundNoticeOpenWhenTheScreenIsRecreatedStaysAndItsButtonClosesIt() {
        signIn()
        // Launched through the link so the intent the app builds is captured, then replayed with
        // buildActivity to get a controller that can recreate the screen.
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://background_sound")).setPackage(app.packageName))
        val screen = Robolectric.buildActivity(BackgroundSoundActivity::class.java, nextStarted()).setup()
        fun sheet() = screen.get().supportFragmentManager.findFragmentByTag("BGM_BOTTOM_SHEET_TAG")?.view
        until { sheet() != null }

        // Recreation rebuilds the activity; the sheet must come back rather than be lost with the
        // old instance.
        screen.recreate()
        until { sheet() != null }
        tapOn(sheet()!!.findViewById(R.id.positiveButton))
        // The sheet's removal is waited for instead of being expected right after the tap.
        until { sheet() == null }
        assertEquals(null, sheet())
    }
}
