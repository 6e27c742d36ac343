package com.dravinix.setting.presentation

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.setting.R
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings' pages of the organisation, opened by their links: its employee benefits, and a colleague referred by name and domain. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : AppScreens() {

    @Test
    fun theEmployeeBenefitsListTheOrganisationsBenefits() {
        signIn()
        val benefits = open("setting_employee_benefits")
        val list = benefits.findViewById<RecyclerView>(R.id.recyclerView)
        until { list.adapter?.itemCount == 8 }
        // A benefit opens under a finger to show its way in.
        until { list.childCount > 1 }
        tapOn(list.getChildAt(0))
        assertTrue(Host.texts(list).containsAll(listOf("Mindful exercises", "Go to Explore", "Check-ins")))
    }

    @Test
    fun aColleagueIsReferredByNameAndTheChosenDomain() {
        signIn()
        val referral = open("setting_referral")
        until { referral.findViewById<Spinner>(R.id.spinnerEmailDomains).count > 0 }
        referral.findViewById<EditText>(R.id.etSignInEmail).setText("dana")
        referral.findViewById<View>(R.id.buttonReferralSendEmail).performClick()
        until { server.store.outbox.isNotEmpty() }
        assertEquals("dana@acme.example", server.store.outbox.single().to)
    }
}
