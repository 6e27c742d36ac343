package com.dravinix.eap

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.navigation.StartDestination
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.sendbird.uikit.widgets.MessageInputView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // Bea's company has a care team: the profile offers Book, and her intro video (a first tap puts
        // away the hint pointing at it), which plays.
        assertTrue(profile.findViewById<View>(R.id.bookButton).run { isShown && isEnabled })
        repeat(2) { tapOn(profile.findViewById(R.id.playIntroVideoButton)) }
        val video = open(nextStarted()).findViewById<PlayerView>(R.id.playerViewVideo).player!!
        until { video.currentPosition > 0 || video.playerError != null }
        assertEquals("${server.baseUrl}media/videos/7601-360.mp4" to null, video.currentMediaItem!!.localConfiguration!!.uri.toString() to video.playerError)
        // Book goes on to booking: with no provider chosen on the profile, at the topics.
        tapOn(profile.findViewById(R.id.bookButton))
        assertEquals(StartDestination.EAPBooking.SELECT_TOPICS, nextStarted().getSerializableExtra("start_destination"))
    }

    @Test
    fun messageProviderOpensTheConversationWithTheProviderThatTheMessagesTabLists() {
        signIn("bea@acme.example")
        book(server, hoursAhead = 48, email = "bea@acme.example")
        // From the start, which gives the app Bea's chat identity.
        val home = Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))) as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_careteam
        until { home.findViewById<View?>(R.id.careTeamMessageActionButton)?.isShown == true }
        tapOn(home.findViewById(R.id.careTeamMessageActionButton))
        // Open, not ended: Bea's message is sent and shows.
        val chat = open(nextStarted())
        until { chat.window.decorView.allViews.any { it is MessageInputView && it.isShown } }
        val input = chat.window.decorView.allViews.filterIsInstance<MessageInputView>().single().binding
        input.etInputText.setText("Hello Dana")
        input.ibtnSend.performClick()
        until { "Hello Dana" in Host.texts(chat.window.decorView) }
        assertTrue("Hello Dana" in Host.texts(chat.window.decorView))
        chat.finish()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_message
        until { "Hello Dana" in Host.texts(home.window.decorView) }
        assertEquals(listOf("Dr. Dana Koh", "Hello Dana"), Host.texts(home.window.decorView).dropWhile { it != "Dr. Dana Koh" }.take(2))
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

    @Test
    fun withTheCameraAllowedAndTheMicrophoneRefusedOnceTheSessionButtonAsksForTheMicrophoneAgain() {
        signIn()
        server.app.bookings.clear()
        val booking = book(server, hoursAhead = 48)
        val home = openCareTeam { it.text(R.id.topicValueTextView) == "Stress" }
        fun ask() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CallPermissionDialogFragment>().singleOrNull()?.view
        val platform = shadowOf(app.packageManager)
        // Asked on opening the tab, the user refuses both.
        until { ask() != null }
        ask()!!.findViewById<View>(R.id.allowButton).performClick()
        platform.setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        platform.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // Asked again by the session's button, the user allows the camera only.
        tapOn(home.findViewById(R.id.careTeamBookingActionButton))
        until { ask() != null }
        ask()!!.findViewById<View>(R.id.allowButton).performClick()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        platform.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)

        // The microphone can still be asked for in place; settings are not needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapOn(home.findViewById(R.id.careTeamBookingActionButton))
        until { ask() != null }
        assertEquals(app.getString(R.string.eap_allow), ask()!!.findViewById<TextView>(R.id.allowButton).text.toString())
        server.app.bookings -= booking
    }

    @Test
    fun aCallAccessRequestOpenWhenTheScreenIsRecreatedCloses() {
        signIn()
        server.app.bookings.clear()
        val booking = book(server, hoursAhead = 48)
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://main")).setPackage(app.packageName))
        val screen = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        fun asks() = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CallPermissionDialogFragment>()
        screen.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_careteam
        until { asks().isNotEmpty() }

        // Re-created, the request, which has lost the tab it answers to, closes; the tab shows the session again.
        screen.recreate()
        until { screen.get().text(R.id.topicValueTextView) == "Stress" && asks().isEmpty() }
        assertEquals("Stress" to emptyList<CallPermissionDialogFragment>(), screen.get().text(R.id.topicValueTextView) to asks())
        server.app.bookings -= booking
    }
}
