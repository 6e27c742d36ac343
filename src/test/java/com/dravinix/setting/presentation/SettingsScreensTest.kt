/*
 * Opens the organisation's settings pages in the AppScreens harness, by route or through a row on
 * the settings screen. Each test signs in and, where needed, seeds server-side state before the
 * page loads. It then drives the page with taps and typed text, and checks what the page shows or
 * what the server recorded. Asynchronous effects are awaited with until. The device-sync test
 * builds its activity under a Robolectric controller from the intent the app started, so it can
 * recreate the screen while a bottom sheet is open.
 */
package com.dravinix.setting.presentation

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.setting.R
import com.dravinix.setting.presentation.syncing.SettingDeviceSyncingActivity
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings' pages of the organisation, opened by their links: its employee benefits, a colleague referred by name and domain, family sharing, and device sync's choice of source. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : AppScreens() {

    @Test
    fun theEmployeeBenefitsListTheOrganisationsBenefits() {
        signIn()
        val benefits = open("setting_employee_benefits")
        val list = benefits.findViewById<RecyclerView>(R.id.recyclerView)
        // All 8 benefits must reach the adapter; rows on screen may be fewer.
        until { list.adapter?.itemCount == 8 }
        // A benefit opens under a finger to show its way in.
        until { list.childCount > 1 }
        tapOn(list.getChildAt(0))
        // After the tap, the list's texts include the benefit rows and the entry labels of the
        // opened benefit.
        assertTrue(Host.texts(list).containsAll(listOf("Mindful exercises", "Go to Explore", "Check-ins")))
    }

    @Test
    fun aColleagueIsReferredByNameAndTheChosenDomain() {
        signIn()
        val referral = open("setting_referral")
        // The email domains must be loaded before the name is typed; the referral address is the
        // typed name joined to the selected domain.
        until { referral.findViewById<Spinner>(R.id.spinnerEmailDomains).count > 0 }
        referral.findViewById<EditText>(R.id.etSignInEmail).setText("dana")
        referral.findViewById<View>(R.id.buttonReferralSendEmail).performClick()
        until { server.store.outbox.isNotEmpty() }
        // single() requires exactly one email in the server outbox, sent to the name at the first
        // domain.
        assertEquals("dana@acme.example", server.store.outbox.single().to)
    }

    @Test
    fun afterAnInviteTheFamilyListsBackArrowLeavesIt() {
        val alex = signIn()
        // Marks the user as onboarded for family sharing on the server before the page is opened.
        server.community.familyOnboarded += alex.id
        val settings = open("settings")
        val row = settings.findViewById<View>(R.id.buttonFamilySharing).findViewById<View>(R.id.clickView)
        until { row.isShown && row.hasOnClickListeners() }
        tapOn(row)
        val family = open(nextStarted())
        // Looks across the whole window for the one visible view with the id; it returns null when
        // none, or more than one, is visible.
        fun shown(id: Int) = family.window.decorView.allViews.singleOrNull { it.id == id && it.isShown }
        // Its info page says what family sharing is; back returns to the list.
        tapOn(shown(R.id.infoButton)!!)
        // The expected texts come from the app's string resources, not from literals.
        val page = listOf(R.string.family_familySharing, R.string.family_faq_body).map(app::getString)
        until { Host.texts(family.window.decorView).containsAll(page) }
        assertTrue(Host.texts(family.window.decorView).containsAll(page))
        tapOn(shown(R.id.buttonBack)!!)
        // Back from the info page shows the list with a single row, which is tapped to start an
        // invite.
        until { (shown(R.id.familyRecyclerView) as RecyclerView?)?.childCount == 1 }
        tapOn((shown(R.id.familyRecyclerView) as RecyclerView).getChildAt(0))

        // The add row's invite: an email and a relationship, sent.
        until { (shown(R.id.relationshipSpinner) as Spinner?)?.count ?: 0 > 1 }
        (shown(R.id.emailEditText) as EditText).setText("kim@mail.example")
        (shown(R.id.relationshipSpinner) as Spinner).setSelection(1)
        tapOn(shown(R.id.sendInvitationButton)!!)
        // A successful invite adds a second row to the list.
        until { (shown(R.id.familyRecyclerView) as RecyclerView?)?.childCount == 2 }
        tapOn(shown(R.id.buttonBack)!!)
        // Back from the list finishes the activity.
        until { family.isFinishing }
        assertTrue(family.isFinishing)
    }

    @Test
    fun theSourceChoiceOpenWhenTheScreenIsRecreatedClosesAndTheButtonOpensItAgain() {
        val alex = signIn()
        // The phone (allowed to count steps) and Fitbit connected, the phone the primary source.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Two sources are connected, so the reopened sheet must list 2 providers.
        server.community.connected[alex.id] = mutableSetOf("APHONE", "FITBIT")
        server.community.primary[alex.id] = "APHONE"
        val settings = open("settings")
        val row = settings.findViewById<View>(R.id.buttonSync).findViewById<View>(R.id.clickView)
        until { row.isShown && row.hasOnClickListeners() }
        tapOn(row)
        Host.launch(nextStarted())
        // Builds the sync screen from the intent the launched route started, giving a controller
        // that can recreate it.
        val screen = Robolectric.buildActivity(SettingDeviceSyncingActivity::class.java, nextStarted()).setup()
        // The sheet is found by its fragment tag and is null when it is not attached.
        fun sheet() = screen.get().supportFragmentManager.findFragmentByTag("PrimaryProviderBottomSheet") as DialogFragment?
        tapOn(screen.get().shown(R.id.changePrimaryButton))
        // Waiting for the sheet's view means it has been shown, not just added.
        until { sheet()?.view != null }

        // Re-created, the choice, which has lost the screen it reports to, closes; the button opens it again.
        screen.recreate()
        // After recreation, the button must be visible and the sheet gone before it is reopened.
        until { screen.get().findViewById<View>(R.id.changePrimaryButton).isShown && sheet() == null }
        assertEquals(null, sheet())
        tapOn(screen.get().shown(R.id.changePrimaryButton))
        until { sheet()?.view != null }
        // The reopened sheet lists both connected sources.
        assertEquals(2, sheet()!!.requireView().findViewById<RecyclerView>(R.id.providerRecyclerview).adapter!!.itemCount)
    }
}
