package com.dravinix.eap

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.navigation.StartDestination
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The care-team tab of the main screen, in the app against the stand-in server: no provider yet, or
 * an upcoming session.
 */
@RunWith(RobolectricTestRunner::class)
class CareTeamHomeScreenTest : AppScreens() {
    /** The main screen on its care-team tab, once [shown] holds. */
    private fun openCareTeam(shown: (FragmentActivity) -> Boolean): FragmentActivity {
        val main = open("main") as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_careteam
        until { shown(main) }
        return main
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun withoutAProviderFindYourProviderStartsTheBookingFlowAtTheTopics() {
        signIn()
        server.app.bookings.clear() // the server outlives each test of the class
        val home = openCareTeam { it.findViewById<View?>(R.id.careTeamFindProviderButton)?.isShown == true }

        tapOn(home.findViewById(R.id.careTeamFindProviderButton))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BookingFlowActivity::class.java.name, started.component!!.className)
        assertEquals(StartDestination.EAPBooking.SELECT_TOPICS, started.getSerializableExtra("start_destination"))
    }

    @Test
    fun theSessionCardsViewProfileOpensItsProvidersProfile() {
        signIn("bea@acme.example")
        book(server, hoursAhead = 48, email = "bea@acme.example")
        val home = openCareTeam { it.text(R.id.therapistNameTextView) == "Dr. Dana Koh" && it.findViewById<View>(R.id.viewProfileButton).isShown }
        // Under the provider's name, the kind of session she gives.
        assertEquals("Counselling", home.text(R.id.sessionTypeTextView))
        tapOn(home.findViewById(R.id.viewProfileButton))
        // The profile asked for by the provider's user id shows her name and its tabs.
        val profile = open(nextStarted()) as FragmentActivity
        until { profile.text(R.id.providerNameTextView)?.isNotEmpty() == true }
        assertEquals("Dr. Dana Koh", profile.text(R.id.providerNameTextView))
        assertEquals(3, profile.findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }

    @Test
    fun aFeaturedProviderOpensItsOwnProfile() {
        signIn("bea@acme.example")
        val home = openCareTeam { it.findViewById<View?>(R.id.providersTextView)?.isShown == true }
        // The list under the "Featured providers" heading: Sam Rivera's card (name and bio).
        val header = home.findViewById<View>(R.id.providersTextView)
        val list = (header.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(header) + 1) } as ViewGroup
        tapOn(list.rowShowing("Family counsellor")!!)
        val profile = open(nextStarted()) as FragmentActivity
        until { profile.text(R.id.providerNameTextView)?.isNotEmpty() == true }
        assertEquals("Sam Rivera", profile.text(R.id.providerNameTextView))
    }

    @Test
    fun anUpcomingSessionShowsItsProviderAsksForCallAccessAndCanBeEditedOnlyOutsideTheNoticeWindow() {
        signIn()
        val booking = book(server, hoursAhead = 48)
        var home = openCareTeam { it.text(R.id.topicValueTextView) == "Stress" }
        assertEquals("Dr. Dana Koh", home.text(R.id.therapistNameTextView))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.editScheduleButton).visibility)
        // The card reads from the top: therapist, date, time, topic, then the session and message buttons.
        val card = listOf(R.id.therapistNameTextView, R.id.dateValueTextView, R.id.timeValueTextView, R.id.topicValueTextView,
            R.id.careTeamBookingActionButton, R.id.careTeamMessageActionButton).map { home.findViewById<View>(it) }
        assertTrue(card.all { it.isShown && it.height > 0 })
        val tops = card.map { v -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertEquals(tops.sorted().distinct(), tops)

        // Without microphone and camera access, the tab asks once for them.
        val ask = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CallPermissionDialogFragment>().single().requireView()
        assertEquals(app.getString(R.string.eap_allowAccess), ask.findViewById<TextView>(R.id.descriptionTextView).text.toString())
        ask.findViewById<View>(R.id.allowButton).performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toList())

        tapOn(home.findViewById(R.id.editScheduleButton))
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(StartDestination.EAPBooking.EDIT_BOOKING, edit.getSerializableExtra("start_destination"))
        assertEquals(booking.id, edit.getIntExtra("booking_id", 0))

        booking.start = System.currentTimeMillis() / 1000 + 10 * 3600
        home = openCareTeam { it.text(R.id.topicValueTextView) == "Stress" }
        assertEquals(View.GONE, home.findViewById<View>(R.id.editScheduleButton).visibility)
        // Hours before the start the session button counts down; it offers to join only in the last minutes.
        assertEquals(app.getString(R.string.eap_sessionStartsHours).format(9), home.text(R.id.careTeamBookingActionButton))
    }
}
