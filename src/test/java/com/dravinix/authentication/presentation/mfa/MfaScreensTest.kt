/*
 * Robolectric tests that open the multi-factor screens through the real app, either by the
 * settings deep link with a start-destination extra or by a direct intent as sign-in builds it,
 * after signing in. Each test acts on views and then waits with until() for the asynchronous
 * result before it asserts. The offline helper stops the server and collects any uncaught
 * exceptions from app threads while a step runs, then restarts the server on the same port.
 * phoneOn marks phone MFA as on both in the server's user record and in UserManager. The failure
 * tests read the step's view model state, found through step(), rather than the views.
 */
package com.dravinix.authentication.presentation.mfa

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.R
import com.dravinix.app.Host
import com.dravinix.authentication.presentation.mfa.MultiFactorActivity
import com.dravinix.authentication.presentation.mfa.mobile.AddPhoneNumberViewModel
import com.dravinix.authentication.presentation.mfa.mobile.AddPhoneNumberViewState
import com.dravinix.authentication.presentation.mfa.remove.RemovePhoneNumberViewModel
import com.dravinix.authentication.presentation.mfa.remove.RemovePhoneNumberViewState
import com.dravinix.domain.models.setting.MFAModel
import com.dravinix.domain.models.setting.PhoneModel
import com.dravinix.foundation.dialog.DraviNixDialogFragment
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.StartDestination
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Multi-factor authentication's screens, opened as the settings screen opens them, through the real
 * application against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MfaScreensTest : AppScreens() {
    /**
     * Looked up again on each access, so changes made by the server are seen; the !! throws if the
     * store holds no such account.
     */
    private val user get() = server.store.userByEmail("alex@acme.example")!!

    /** The link NavigationManager.navMultiFactor opens, with its start screen. */
    private fun openMfa(at: StartDestination.MultiFactor) = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://multi_factor_authentication"))
        .setPackage(app.packageName).putExtra("KEY_START_DESTINATION", at))

    /**
     * Gives null while the list is missing or hidden, so until loops can compare the result with
     * 10 directly; the count is the adapter's, not the rows laid out.
     */
    private fun recoveryCodes(screen: Activity) =
        screen.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.isShown }?.adapter?.itemCount

    /** The step [screen] shows. */
    private fun step(screen: Activity): Fragment =
        (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_multi_factor)!!.childFragmentManager.fragments.single()

    /**
     * Runs [action] with the server gone, and gives back what the app's threads threw meanwhile,
     * each of which ends the app on a device.
     */
    private fun offline(action: (thrown: List<Throwable>) -> Unit): List<Throwable> {
        // Synchronized because app threads add to it through the handler below while the test
        // thread reads it inside until.
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // Kept so the finally block can put it back; without that, later tests would keep sending
        // their crashes into this list.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        // Read before stopping so the restart binds the same port and later requests in the same
        // test reach the server again.
        val port = server.port
        server.stop()
        try {
            // The action gets the live list so its waits can end as soon as a thread throws,
            // instead of running until they time out.
            action(thrown)
        } finally {
            server.start(port)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Returned only after the server and the handler are restored, so a failed assertion
        // inside the action still leaves both in place.
        return thrown
    }

    /** Phone MFA on, as the settings screen stores the server's answer. */
    private fun phoneOn() {
        // The server record gets the number first; updateMFA then stores a model with the phone
        // enabled, verified and MFA on, as screens reading UserManager expect.
        user.phone = "+6591234567"
        runBlocking { UserManager.getInstance(app).updateMFA(MFAModel(phone = PhoneModel(true, user.phone), isVerified = true, mfaEnabled = true)) }
    }

    @Test
    fun addingAPhoneShowsItsRecoveryCodes() {
        signIn()
        val mfa = openMfa(StartDestination.MultiFactor.ADD_MOBILE)
        // The countries arrive in name order: Malaysia is chosen first.
        until { mfa.findViewById<TextView>(R.id.countryCode).text == "+60" }
        // Only the local part is typed; with the +60 country code chosen above, the full number
        // becomes +6091234567, the key used for lastCode below.
        mfa.findViewById<EditText>(R.id.numberEditText).setText("91234567")
        mfa.findViewById<View>(R.id.sendCodeButton).performClick()
        until { mfa.findViewById<View?>(R.id.verifyButton) != null }
        // After the minute's countdown, each help text reads once, with its link after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        for (help in listOf(R.id.receiveViaSMSTextView, R.id.receiveViaCallTextView).map { (mfa.shown(it) as TextView).text as Spanned }) {
            val link = help.getSpans(0, help.length, ClickableSpan::class.java).single()
            // The link's own words must not also appear in the text before the link, so a label
            // written twice fails here.
            assertFalse(help.substring(help.getSpanStart(link), help.getSpanEnd(link)) in help.substring(0, help.getSpanStart(link)))
        }
        // The server keeps the last code sent per full number, so this is the code the verify step
        // expects.
        mfa.findViewById<EditText>(R.id.et).setText(server.store.lastCode("+6091234567"))
        mfa.findViewById<View>(R.id.verifyButton).performClick()
        until { recoveryCodes(mfa) == 10 }
        assertEquals(10, recoveryCodes(mfa))

        // Before any copy, the label under the codes does not say they were copied.
        assertFalse("copied" in (mfa.shown(R.id.recoveryInfoTextView) as TextView).text)
        // "Copy codes" shows whole, and a tap copies them.
        assertTrue(whole(mfa.shown(R.id.copyButton)))
        tapOn(mfa.findViewById(R.id.copyButton))
        // If the clipboard is empty, toString turns the null into "null", and the assertion below
        // fails instead of throwing here.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text.toString()
        // Every code the server holds for the user must appear somewhere in the copied text.
        assertTrue(user.recoveryCodes.all { it.code in clip })
    }

    @Test
    fun aPhoneStepWhoseCountriesFailToLoadStaysOpen() {
        signIn()
        // The step opens with the server already stopped, so its first request for countries
        // fails.
        val thrown = offline { thrown ->
            val mfa = openMfa(StartDestination.MultiFactor.ADD_MOBILE)
            // ViewModelProvider on the step fragment returns the instance the fragment already
            // uses, so this is the state its views observe.
            val state = ViewModelProvider(step(mfa))[AddPhoneNumberViewModel::class.java].state
            // Ends on either a new state or a crash from an app thread, so a crash fails the
            // assertion below instead of a timeout.
            until { state.value != null || thrown.isNotEmpty() }
            assertTrue(state.value is AddPhoneNumberViewState.Error)
        }
        // Checked after the server is back, so an uncaught exception shows here as a non-empty
        // list.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun recoveryCodesThatFailToLoadStopTheLoader() {
        signIn()
        phoneOn()
        val thrown = offline {
            val codes = openMfa(StartDestination.MultiFactor.RECOVERY_CODE)
            // The loader must hide even though the codes request failed.
            until { !codes.findViewById<View>(R.id.progressBar).isShown }
            assertFalse(codes.findViewById<View>(R.id.progressBar).isShown)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun aPhoneRemovalThatFailsStaysOnItsScreen() {
        signIn()
        phoneOn()
        val remove = openMfa(StartDestination.MultiFactor.REMOVE_MOBILE)
        remove.shown(R.id.removeImage).performClick()
        // The user confirms who they are on the sign-in step it opens.
        val auth = shadowOf(remove).nextStartedActivityForResult
        shadowOf(remove).receiveResult(auth.intent, Activity.RESULT_OK, Intent().putExtra("isAuthenticationSuccess", true))
        // A successful confirmation leads to the removal question dialog, which must be showing
        // before the server is stopped.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val thrown = offline { thrown ->
            val state = ViewModelProvider(step(remove))[RemovePhoneNumberViewModel::class.java].state
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
            until { state.value != null || thrown.isNotEmpty() }
            assertEquals(RemovePhoneNumberViewState.Error, state.value)
        }
        assertEquals(emptyList<Throwable>(), thrown)
        // After the failed removal the screen must not be closing.
        assertFalse(remove.isFinishing)
    }

    @Test
    fun aLoginsPhoneStepOffersAnotherWayWhoseChoicesAreLabelledAndTapped() {
        signIn()
        // Only the server record gets a phone here, unlike phoneOn, which also stores MFA in
        // UserManager.
        user.phone = "+6591234567"
        // As sign-in starts the step for a user whose phone is on (SignInUpActivity.startMFA).
        val mfa = open(Intent(app, MultiFactorActivity::class.java).putExtra("KEY_START_DESTINATION", StartDestination.MultiFactor.VERIFY_CODE)
            .putExtra("isLoginAuthentication", true).putExtra("authType", "phone"))
        val another = mfa.shown(R.id.tryAnotherWayTextView) as TextView
        (another.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(another) }

        // Waits until a shown TextView carries the label, then walks up from it through its
        // parents to the first clickable view, which may be the TextView itself; first throws if
        // no ancestor is clickable.
        fun choice(label: Int): View {
            until { mfa.window.decorView.allViews.any { it is TextView && it.text == app.getString(label) && it.isShown } }
            val text = mfa.window.decorView.allViews.first { it is TextView && it.text == app.getString(label) }
            return generateSequence(text) { it.parent as? View }.first { it.isClickable }
        }
        // All four choices must be present, shown and laid out with a non-zero height.
        val labels = listOf(R.string.settings_mfa_phone, R.string.auth_authenticatorApp, R.string.settings_mfa_recoveryCodes, R.string.eap_needHelp)
        assertTrue(labels.map(::choice).all { it.isShown && it.height > 0 })
        choice(R.string.settings_mfa_recoveryCodes).performClick()
        // The recovery-code step is recognised by its description text.
        until { mfa.findViewById<TextView?>(R.id.firstDescriptionTextView)?.text == app.getString(R.string.logIn_mfa_recoveryCode_descp) }
        assertEquals(app.getString(R.string.logIn_mfa_recoveryCode_descp), mfa.shown(R.id.firstDescriptionTextView).let { (it as TextView).text.toString() })
    }

    @Test
    fun backFromALoginsOtherWaysReturnsToItsCodeStepStillSignedIn() {
        signIn()
        user.phone = "+6591234567"
        val mfa = open(Intent(app, MultiFactorActivity::class.java).putExtra("KEY_START_DESTINATION", StartDestination.MultiFactor.VERIFY_CODE)
            .putExtra("isLoginAuthentication", true).putExtra("authType", "phone"))
        val another = mfa.shown(R.id.tryAnotherWayTextView) as TextView
        (another.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(another) }
        // The other-ways step has replaced the code step once this link is gone.
        until { mfa.findViewById<View?>(R.id.tryAnotherWayTextView) == null }

        // Back must return to the code step rather than leave the flow.
        mfa.onBackPressed()
        until { mfa.findViewById<View?>(R.id.tryAnotherWayTextView)?.isShown == true }
        assertTrue(mfa.findViewById<View?>(R.id.tryAnotherWayTextView)?.isShown == true)
        // A non-empty stored user id means the back step did not sign the user out.
        assertTrue(runBlocking { UserManager.getInstance(app).userId.first() }.isNotEmpty())
    }

    @Test
    fun aPhoneStepLeftDuringItsCountdownOffersTheResendLinksOnReturn() {
        signIn()
        user.phone = "+6591234567"
        val mfa = open(Intent(app, MultiFactorActivity::class.java).putExtra("KEY_START_DESTINATION", StartDestination.MultiFactor.VERIFY_CODE)
            .putExtra("isLoginAuthentication", true).putExtra("authType", "phone")) as FragmentActivity
        // The countdown must be showing before the step is paused.
        mfa.shown(R.id.resendCountDownTextView)
        // The user leaves for the messages app, and comes back to the step.
        val step = mfa.supportFragmentManager.findFragmentById(R.id.nav_host_multi_factor)!!.childFragmentManager.fragments.single()
        // Lowering the step's maximum state to STARTED pauses it, and raising it to RESUMED brings
        // it back, as leaving for another app and returning would; commitNow applies each change
        // at once.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            step.parentFragmentManager.beginTransaction().setMaxLifecycle(step, state).commitNow()
        }
        // The countdown's minute passes only after the step has resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(listOf(R.id.receiveViaSMSTextView, R.id.receiveViaCallTextView).all { mfa.findViewById<View>(it).isShown })
    }

    @Test
    fun renewingTheRecoveryCodesAsksFirstWithLabelledButtons() {
        signIn()
        phoneOn()
        // The server is given recovery codes so the list below can reach its ten rows.
        server.store.newRecoveryCodes(user)
        val codes = openMfa(StartDestination.MultiFactor.RECOVERY_CODE)
        until { recoveryCodes(codes) == 10 }
        codes.findViewById<View>(R.id.reloadImageView).performClick()

        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Both button views are read from the dialog, but only the shown ones are compared, in
        // order, with the expected labels.
        val buttons = listOf(R.id.positiveButton, R.id.mutualButton).map { ShadowDialog.getLatestDialog().findViewById<TextView>(it) }
        assertEquals(listOf(R.string.settings_mfa_recoveryCodes_getNewCodes, R.string.button_cancel).map(app::getString),
            buttons.filter { it.isShown }.map { it.text.toString() })
    }

    @Test
    fun aRenewalQuestionOpenWhenTheScreenIsRecreatedClosesAndIsAskedAgainOnTheNextTap() {
        signIn()
        phoneOn()
        server.store.newRecoveryCodes(user)
        // Host.launch sends the deep link, and buildActivity with the started intent gives an
        // activity controller, which recreate below needs.
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://multi_factor_authentication"))
            .setPackage(app.packageName).putExtra("KEY_START_DESTINATION", StartDestination.MultiFactor.RECOVERY_CODE))
        val screen = Robolectric.buildActivity(MultiFactorActivity::class.java, nextStarted()).setup()
        // Dialog fragments sit two child managers down: the activity's fragments, the nav host's
        // children, then the step's children.
        fun questions() = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DraviNixDialogFragment>()
        until { recoveryCodes(screen.get()) == 10 }
        screen.get().findViewById<View>(R.id.reloadImageView).performClick()
        until { questions().isNotEmpty() }

        // Re-created, the question, which has lost its texts and its answer's receiver, closes; a tap asks it again.
        screen.recreate()
        // Both must hold after re-creation: the codes reloaded and no question left open.
        until { recoveryCodes(screen.get()) == 10 && questions().isEmpty() }
        assertEquals(emptyList<DraviNixDialogFragment>(), questions())
        screen.get().findViewById<View>(R.id.reloadImageView).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.settings_mfa_recoveryCodes_getNewCodes),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positiveButton).text.toString())
    }
}
