package com.dravinix.authentication.presentation

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.authentication.R
import com.dravinix.foundation.manager.UserManager
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the launcher without an account: sign in as a seeded user, or get started on a new account. */
@RunWith(RobolectricTestRunner::class)
class SignInUpScreensTest : AppScreens() {
    // The user store outlives each test's application.
    @Before
    fun signedOut() = runBlocking { UserManager.getInstance(app).run { clear(); initUUID() } }

    private fun launcher() = Host.settle(Host.launch(Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))) as SignInUpActivity

    private fun SignInUpActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The sign-in page, through the first screen's "log in" link. */
    private fun signInPage(): SignInUpActivity {
        val screen = launcher()
        val logIn = screen.findViewById<TextView>(R.id.haveAnAccountTextView)
        (logIn.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(logIn) }
        until { screen.findViewById<View>(R.id.button_sign_in_log_in) != null }
        return screen
    }

    /** The sign-up's [error] shows, right under its [field]. */
    private fun SignInUpActivity.showsUnder(field: Int, error: Int) {
        val below = shown(error)
        val above = findViewById<View>(field)
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        assertEquals(top(above) + above.height, top(below))
    }

    @Test
    fun aSeededUserLogsInToTheMainScreen() {
        val screen = signInPage()

        screen.type(R.id.emailEditTextView, "bea@acme.example")
        screen.type(R.id.et_sign_in_password, "Password123!")
        screen.findViewById<View>(R.id.button_sign_in_log_in).performClick()

        assertTrue(open(nextStarted()) is MainActivity)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun getStartedLeadsThroughTheRouteChoiceToTheSignUpForm() {
        val screen = launcher()
        screen.findViewById<View>(R.id.buttonFirstImpressionGetStarted).performClick()
        until { screen.findViewById<View>(R.id.continueWithEmailButton) != null }
        screen.findViewById<View>(R.id.continueWithEmailButton).performClick()
        val create = screen.shown(R.id.button_sign_up_create_account)
        // Gil has no organisation: no drop-down shows.
        assertTrue(listOf(R.id.spinner_email_domains, R.id.spinner_sign_up_department, R.id.spinner_sign_up_location,
            R.id.spinner_sign_up_custom_field_1, R.id.spinner_sign_up_custom_field_2).none { screen.findViewById<View>(it).isShown })

        // Each field left out is named under that field.
        create.performClick()
        screen.showsUnder(R.id.et_sign_in_name, R.id.tv_sign_up_error_name)
        screen.type(R.id.et_sign_in_name, "Gil")
        create.performClick()
        screen.showsUnder(R.id.et_sign_in_email, R.id.tv_sign_up_error_email)
        screen.type(R.id.et_sign_in_email, "gil@mail.example")
        create.performClick()
        screen.showsUnder(R.id.et_sign_in_password, R.id.tv_sign_up_error_password)
        screen.type(R.id.et_sign_in_password, "Secret123!")
        create.performClick()

        assertEquals("dravinix://onboarding", nextStarted().dataString)
        assertEquals("Gil", server.store.userByEmail("gil@mail.example")!!.name)
    }

    @Test
    fun singleSignOnTakesTheTypedWorkEmailToTheOrganisationsSignInPage() {
        val screen = launcher()
        screen.shown(R.id.buttonFirstImpressionGetStarted).performClick()
        screen.shown(R.id.continueWithSSOButton).performClick()
        // Its title, description and Continue, top to bottom.
        screen.shown(R.id.continueButton)
        val labels = listOf(R.id.titleTextView, R.id.descriptionTextView, R.id.continueButton).map { screen.shown(it) as TextView }
        assertEquals(listOf(R.string.auth_sso_title, R.string.auth_sso_description, R.string.rating_continue).map(app::getString),
            labels.map { it.text.toString() })
        val tops = labels.map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertEquals(tops.sorted().distinct(), tops)

        screen.type(R.id.editTextEmail, "bea@acme.example")
        labels.last().performClick()
        until { screen.findViewById<WebView?>(R.id.singleSignOnWebView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertTrue(shadowOf(screen.findViewById<WebView>(R.id.singleSignOnWebView)).lastLoadedUrl.contains("/sso/authorize?org=acme&email=bea%40acme.example"))
    }

    @Test
    fun aGroupCodeSignUpJoinsTheTypedNameToTheOrganisationsDomain() {
        val screen = launcher()
        screen.shown(R.id.buttonFirstImpressionGetStarted).performClick()
        screen.shown(R.id.continueWithGroupCodeButton).performClick()
        // "Did not receive a group code?" opens its dialog, which says what to do, and closes.
        screen.shown(R.id.textViewDidNotReceive).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf(R.string.auth_didNotReceiveGroupCode, R.string.auth_didNotReceiveGroupCode_message).map(app::getString),
            listOf(R.id.textViewTitle, R.id.textViewMessage).map { dialog.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
        dialog.findViewById<View>(R.id.buttonClose).performClick()
        until { !dialog.isShowing }
        (screen.shown(R.id.editTextGroupCode) as EditText).setText("ACME2024")
        screen.shown(R.id.buttonEnterGroupCodeProceed).performClick()

        until { screen.findViewById<Spinner>(R.id.spinner_email_domains)?.count == 1 }
        screen.type(R.id.et_sign_in_name, "Dana")
        screen.type(R.id.et_sign_in_email, "dana")
        screen.type(R.id.et_sign_in_password, "Secret123!")
        // The organisation asks for a department first; it has no second custom field.
        screen.findViewById<View>(R.id.button_sign_up_create_account).performClick()
        screen.showsUnder(R.id.spinner_sign_up_department, R.id.tv_sign_up_error_department)
        assertFalse(screen.findViewById<View>(R.id.spinner_sign_up_custom_field_2).isShown)
        // The organisation's department, country and site (each list's first entry is its hint).
        listOf(R.id.spinner_sign_up_department, R.id.spinner_sign_up_location, R.id.spinner_sign_up_custom_field_1)
            .forEach { (screen.shown(it) as Spinner).setSelection(1) }
        screen.findViewById<View>(R.id.button_sign_up_create_account).performClick()
        // The sign-up ends on its next screen (the organisation asks for the email's verification) once
        // the account's settings are stored: a write left running would wait for the user that the next
        // test's start clears.
        val verify = nextStarted()
        assertEquals(SignInUpActivity::class.java.name, verify.component?.className)
        assertEquals("acme", server.store.userByEmail("dana@acme.example")?.orgCode)

        // The mailed code verifies the email, and the new account goes on to onboarding once that is stored.
        val verifying = Host.launch(verify)
        (verifying.shown(R.id.et) as EditText).setText(server.store.lastCode("dana@acme.example"))
        verifying.shown(R.id.button_verify_email_next).performClick()
        assertEquals("dravinix://onboarding", nextStarted().dataString)
        until { runBlocking { !UserManager.getInstance(app).isEmailVerificationNeeded.first() } }
    }

    @Test
    fun aForgottenPasswordIsMailedToTheAddressTypedAfterAnUnknownOne() {
        val screen = signInPage()
        screen.shown(R.id.button_sign_in_forget_password).performClick()
        val send = screen.shown(R.id.buttonMain)
        screen.type(R.id.editTextEmail, "nobody@acme.example")
        send.performClick()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_uhOh) }
        // The field stays for a corrected address, which Send mails a reset link to.
        screen.type(R.id.editTextEmail, "bea@acme.example")
        send.performClick()
        until { server.store.outbox.any { it.to == "bea@acme.example" } }
        assertEquals("Reset your password", server.store.outbox.single { it.to == "bea@acme.example" }.subject)
    }
}
