package com.dravinix.classes

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.classes.presentation.class_category.ClassCategoryFragment
import com.dravinix.classes.presentation.class_category.ClassCategoryViewState
import com.dravinix.common.info.InfoDialogFragment
import com.dravinix.spaces.main.detail.SpaceDetailActivity
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A scheduled class's and a space's detail screens: each opens, registers the user and shows them among the attendees,
 * and its back button leaves;
 * a recorded class's and a past space's detail play their recording over their image, whose volume its slider sets, and the
 * spaces tutorial plays its own; a live class's detail joins its registered user to the meeting, and she rates the class when
 * she leaves; a category of recorded classes lists its recordings alone.
 */
@RunWith(RobolectricTestRunner::class)
class ClassDetailScreenTest : AppScreens() {

    /** A Monday morning: class 401 (Tuesdays 12:00 UTC) and space 703 (Wednesday 10:00 UTC) are both to come. */
    private fun signedInOnMonday() {
        server.clock = { LocalDateTime.parse("2030-01-07T09:00:00").toEpochSecond(ZoneOffset.UTC) }
        signIn()
    }

    /** Taps the detail's attend button; the user's initials then show among the attendees. */
    private fun attend(detail: Activity, id: Int) {
        until { detail.findViewById<View>(R.id.buttonAttend)?.isShown == true }
        detail.findViewById<View>(R.id.buttonAttend).performClick()
        until { detail.findViewById<View>(R.id.attendee1).isShown }
        assertEquals(setOf(server.store.userByEmail("alex@acme.example")!!.id), server.app.registrations[id])
    }

    @Test
    fun aClassFoundBySearchOpensAndRegisters() {
        signedInOnMonday()
        val detail = openFound("workshop")
        until { "Sleep Better Workshop" in Host.texts(detail.window.decorView) }
        attend(detail, 401)

        // Its image shows, and its back button leaves.
        assertTrue(whole(detail.findViewById(R.id.image)))
        tapOn(detail.shown(R.id.buttonBack))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aRegistrationTheServerRefusesLeavesTheClassToAttend() {
        // Chris has no premium, so the server refuses him premium class 402 (Thursdays 03:00 UTC).
        server.clock = { LocalDateTime.parse("2030-01-07T09:00:00").toEpochSecond(ZoneOffset.UTC) }
        val chris = signIn("chris@mail.example")
        val detail = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://class_detail")).setPackage(app.packageName)
            .putExtra("ClassDetailActivity", 402))
        val attend = app.getString(com.dravinix.resources.R.string.button_attend)
        tapOn(detail.shown(R.id.buttonAttend))
        until { detail.findViewById<TextView>(R.id.txtAttend).text.toString() == attend }
        assertEquals(attend, detail.findViewById<TextView>(R.id.txtAttend).text.toString())
        assertFalse(chris.id in server.app.registrations[402].orEmpty())
    }

    @Test
    fun aSpaceOpensFromItsLinkAndRegisters() {
        signedInOnMonday()
        // As NavigationManager.navSpaceDetail opens it.
        val detail = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://space_detail")).setPackage(app.packageName)
            .putExtra("SpaceDetailActivity", 703).putExtra("SPACE_NAME_KEY", "Breathing Basics"))
        until { "Learn three breathing patterns." in Host.texts(detail.window.decorView) }
        attend(detail, 703)
        tapOn(detail.shown(R.id.buttonBack))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aSpacesInfoOpenWhenTheScreenIsRecreatedStillExplainsSpaces() {
        signedInOnMonday()
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://space_detail")).setPackage(app.packageName)
            .putExtra("SpaceDetailActivity", 703).putExtra("SPACE_NAME_KEY", "Breathing Basics"))
        val screen = Robolectric.buildActivity(SpaceDetailActivity::class.java, nextStarted()).setup()
        fun info() = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<InfoDialogFragment>().singleOrNull()?.view
        tapOn(screen.get().shown(R.id.spaceInfoImageView))
        until { info() != null }

        // Re-created, as after the system restored the app, the dialog shows the spaces' texts again.
        screen.recreate()
        until { info() != null }
        assertEquals(app.getString(com.dravinix.resources.R.string.spaces_popup_title),
            info()?.findViewById<TextView>(R.id.classInfoTextView)?.text?.toString())
    }

    /** Searches [words] and opens the first result, as a tap on it does. */
    private fun openFound(words: String): Activity {
        val search = open("search")
        search.findViewById<EditText>(com.dravinix.search.R.id.searchEditText).setText(words)
        val results = search.findViewById<RecyclerView>(com.dravinix.search.R.id.searchRecyclerView)
        until { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return open(nextStarted())
    }

    /** The detail's player loads Vimeo video 7403 and its play button runs its time, with no error. */
    private fun playsVideo7403(detail: Activity) {
        val video = (detail.shown(R.id.playerViewVideo) as PlayerView).player!!
        until { video.currentMediaItem != null }
        assertEquals("${server.baseUrl}media/videos/7403-720.mp4", video.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Play shows where the image's placeholder would (the player is drawn over it).
        val play = detail.shown(R.id.exo_play)
        val screen = play.rootView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
        val at = IntArray(2).also { play.getLocationInWindow(it) }
        assertNotEquals(app.getColor(R.color.spaces_placeholder), screen.getPixel(at[0] + play.width / 2, at[1] + play.height / 2))
        tapOn(play)
        until { video.currentPosition > 0 || video.playerError != null }
        assertNull(video.playerError)
        assertTrue(video.currentPosition > 0)

        // The volume button shows its slider, where a finger a third and two thirds of the way along sets a middle volume.
        tapOn(detail.shown(R.id.video_button_volume))
        val volumes = listOf(0.3f, 0.7f).map { tapOn(detail.shown(R.id.video_seekbar_volume), it); video.volume }
        assertTrue("$volumes", volumes.all { it > 0f && it < 1f })
    }

    @Test
    fun theSpacesTutorialPlaysItsVideo() {
        signIn()
        // As the spaces' tutorial banner opens it (NavigationManager.navSpaceTutorial); a tap on its picture plays the video.
        val tutorial = open("spaces_tutorial")
        tapOn(tutorial.shown(R.id.tutorialImageView))
        val video = (open(nextStarted()).shown(R.id.playerViewVideo) as PlayerView).player!!
        until { video.currentPosition > 0 || video.playerError != null }
        assertNull(video.playerError)
        assertTrue(video.currentPosition > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the screen draws: the player over the image
    fun aRecordedClassPlaysItsVideoFromItsDetail() {
        signIn()
        // As NavigationManager.navClassDetail opens it; class 403's recording is Vimeo video 7403.
        playsVideo7403(open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://class_detail")).setPackage(app.packageName)
            .putExtra("ClassDetailActivity", 403)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPastSpacePlaysItsRecordingFromItsDetail() {
        signIn()
        // Found by search, as no list holds it; space 705's recording is video 7403 too.
        playsVideo7403(openFound("wind-down"))
    }

    @Test
    fun aRegisteredUserJoinsALiveClassFromItsDetailWithTheMeetingsPasswordAndRatesIt() {
        // Five minutes into class 402 (Thursdays 03:00 UTC, 30 minutes, open to Acme's premium users), which Bea registered for.
        server.clock = { LocalDateTime.parse("2030-01-10T03:05:00").toEpochSecond(ZoneOffset.UTC) }
        val bea = signIn("bea@acme.example")
        server.app.registrations.getOrPut(402) { linkedSetOf() } += bea.id
        // As NavigationManager.navClassDetail opens it.
        val detail = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://class_detail")).setPackage(app.packageName)
            .putExtra("ClassDetailActivity", 402))
        val joinNow = app.getString(com.dravinix.resources.R.string.button_joinNow)
        until { detail.findViewById<TextView>(R.id.txtAttend)?.text?.toString() == joinNow }
        assertTrue(detail.findViewById<View>(R.id.buttonAttend).isShown)

        detail.findViewById<View>(R.id.buttonAttend).performClick()
        val meeting = nextStarted()
        assertEquals("840100402" to "yoga402", meeting.getStringExtra("MEETING_ID") to meeting.getStringExtra("PASSWORD"))

        // She leaves the meeting (its result comes back to the detail as the link screen forwards it) and rates the class.
        val zoom = open(Intent(meeting))
        until { zoom.findViewById<TextView>(com.dravinix.zoom.R.id.zoom_status).text == app.getString(com.dravinix.zoom.R.string.zoom_in_meeting) }
        tapOn(zoom.findViewById(com.dravinix.zoom.R.id.zoom_leave))
        until { zoom.isFinishing }
        shadowOf(detail).receiveResult(meeting, shadowOf(zoom).resultCode, shadowOf(zoom).resultIntent)
        val rating = open(nextStarted())
        tapOn(rating.shown(R.id.rb_class_rating), 0.95f)
        tapOn(rating.shown(R.id.btn_submit))
        until { rating.isFinishing }
        assertEquals(5, server.app.classRatings[bea.id to 402])
    }

    @Test
    fun aCategoryOfTheClassesTabListsItsRecordingsAlone() {
        signIn()
        val main = open("main")
        main.findViewById<BottomNavigationView>(com.dravinix.R.id.nav_view).selectedItemId = com.dravinix.R.id.navigation_community
        until { main.findViewById<TabLayout?>(com.dravinix.R.id.tab_layout)?.tabCount == 3 }
        main.findViewById<TabLayout>(com.dravinix.R.id.tab_layout).getTabAt(1)!!.select()
        fun movement() = main.findViewById<RecyclerView?>(R.id.recyclerViewGrid)?.rowShowing("Movement")
        until { movement() != null }
        tapOn(movement()!!)

        val category = open(nextStarted()) as FragmentActivity
        val fragment = category.supportFragmentManager.fragments.filterIsInstance<ClassCategoryFragment>().single()
        until { fragment.viewModel.state.value is ClassCategoryViewState.ResultData }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = Host.texts(fragment.requireView().findViewById(R.id.recyclerView))
        assertEquals(listOf(true, false), listOf("Desk Yoga (recording)", "Desk Yoga").map { it in shown })
    }
}
