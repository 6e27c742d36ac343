package com.dravinix.authentication.presentation.mfa

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.R
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Multi-factor authentication from the settings screen, through the real application against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MfaScreensTest : AppScreens() {

    /** Taps a row of the settings' MFA section once it shows. */
    private fun tapSettingsRow(row: Int) {
        signIn()
        val settings = open("settings")
        // The rows take their taps with the settings from the server.
        val phone = settings.findViewById<View>(R.id.buttonPhoneNumber).findViewById<TextView>(R.id.subTextView)
        until { phone.text.isNotEmpty() }
        settings.findViewById<View>(row).findViewById<View>(R.id.clickView).performClick()
    }

    /** The labels of the buttons the app's dialog shows. */
    private fun dialogButtons(): List<String> {
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        return listOf(R.id.positiveButton, R.id.mutualButton).map { dialog.findViewById<TextView>(it) }
            .filter { it.isShown }.map { it.text.toString() }
    }

    @Test
    fun theAuthenticatorRowsDialogLabelsItsButton() {
        tapSettingsRow(R.id.buttonAuthenticatorApp)
        assertEquals(listOf(app.getString(R.string.button_okay)), dialogButtons())
    }

    @Test
    fun addingAPhoneShowsItsRecoveryCodes() {
        tapSettingsRow(R.id.buttonPhoneNumber)
        val mfa = open(nextStarted())
        // The countries arrive in name order: Malaysia is chosen first.
        until { mfa.findViewById<TextView>(R.id.countryCode).text == "+60" }
        mfa.findViewById<EditText>(R.id.numberEditText).setText("91234567")
        mfa.findViewById<View>(R.id.sendCodeButton).performClick()
        until { mfa.findViewById<View?>(R.id.verifyButton) != null }
        mfa.findViewById<EditText>(R.id.et).setText(server.store.lastCode("+6091234567"))
        mfa.findViewById<View>(R.id.verifyButton).performClick()
        until { server.store.userByEmail("alex@acme.example")!!.phone != null }
        // The settings screen behind asks the server for the MFA state too: its answer waits until
        // the codes screen has opened, as over a network slower than the phone's own storage.
        synchronized(server.store) { until { mfa.findViewById<View?>(R.id.noRecoveryCodesTextView) != null } }
        val codes = { mfa.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.isShown }?.adapter?.itemCount }
        until { codes() == 10 }
        assertEquals(10, codes())
    }
}
