/*
 * Drives the main activity through Robolectric to its explore tab and checks both pages against
 * the server's content. The shared exploreTab helper selects the bottom-navigation item, waits for
 * the nav host's primary fragment to become an ExploreFragment, and returns it. Each test finds a
 * page by its tag "f0" or "f1" in the explore fragment's child manager and waits for that page's
 * view before reading its list. The tests then follow a tap outward: the assessment banner to the
 * activity it starts, a recreated screen to its reloaded state, and a track to the player's media
 * address.
 */
package com.dravinix.explore

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.explore.presentation.assess.AssessFragment
import com.dravinix.explore.presentation.explore.ExploreFragment
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The explore tab of the main screen, opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExploreScreenTest : AppScreens() {
    /** A signed-in user's main screen, on its explore tab. */
    private fun exploreTab(main: MainActivity = signIn().let { open("main") as MainActivity }): ExploreFragment {
        // Setting selectedItemId selects the item as a tap would, but the nav host shows the
        // explore fragment only after its transaction runs, so the helper waits before the cast.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_explore
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
        // Without this wait the cast on the next line could meet the previous destination's
        // fragment and throw.
        until { host.childFragmentManager.primaryNavigationFragment is ExploreFragment }
        return host.childFragmentManager.primaryNavigationFragment as ExploreFragment
    }

    @Test
    fun theExploreTabShowsItsPractiseAndAssessPagesWithTheServersContent() {
        val explore = exploreTab()

        val tabs = explore.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Practise", "Assess"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        fun page(position: Int): RecyclerView {
            // A page fragment exists only once the pager has created it, so the lookup is repeated
            // until its view is there.
            until { explore.childFragmentManager.findFragmentByTag("f$position")?.view != null }
            return explore.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(R.id.recyclerView)
        }
        val practises = page(0)
        // The "Featured" heading's row, then the server's two categories (Meditate, Sleep).
        until { practises.adapter?.itemCount == 3 }
        assertTrue(Host.texts(practises).contains("Featured"))

        // Switching to the assess tab makes the pager create page 1, which page(1) then waits for.
        explore.setTab(ExploreFragment.TAB.ASSESS)
        val assess = page(1)
        until { assess.adapter?.itemCount == 1 }
        assertTrue(Host.texts(assess).containsAll(listOf("Check in", "How are you doing?")))
        // The well-being check's banner (not yet taken): its sheet's start opens the check.
        val assessPage = explore.childFragmentManager.findFragmentByTag("f1")!!
        val banner = assessPage.requireView().findViewById<View>(R.id.infoBannerView)
        // isShown is true only when the banner and all its ancestors are visible, so the click is
        // never made on a hidden view.
        until { banner.isShown }
        banner.findViewById<View>(R.id.infoBannerContainer).performClick()
        until { assessPage.childFragmentManager.findFragmentByTag("WellBeingBottomSheetFragment")?.view != null }
        assessPage.childFragmentManager.findFragmentByTag("WellBeingBottomSheetFragment")!!.requireView().findViewById<View>(R.id.startButton).performClick()
        // nextStarted gives the intent the sheet's start button launched, and its DATA_ID extra
        // names the check that was opened.
        assertEquals("WHO-6", nextStarted().getStringExtra("DATA_ID"))
    }

    @Test
    fun theAssessPageListsItsAssessmentOnceAfterTheScreenTurns() {
        signIn()
        // The deep-link intent is launched first so that nextStarted can hand the resulting intent
        // to the controller built next, whose setup runs the activity through create, start and
        // resume.
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://main")).setPackage(app.packageName))
        val screen = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        fun assessPage(): AssessFragment {
            val explore = exploreTab(screen.get())
            until { explore.childFragmentManager.findFragmentByTag("f0")?.view != null }
            explore.setTab(ExploreFragment.TAB.ASSESS)
            until { explore.childFragmentManager.findFragmentByTag("f1")?.view != null }
            return explore.childFragmentManager.findFragmentByTag("f1") as AssessFragment
        }
        fun rows(page: AssessFragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
        val before = assessPage()
        until { rows(before) == 1 }
        // The state object is kept by identity so that the wait after recreation can tell when a
        // newer state has replaced it.
        val shown = before.viewModel.state.value

        // Turned, the page shows the kept result again, then the one it asks for anew in its place.
        screen.recreate()
        // recreate destroys the activity and its fragments, so assessPage looks the explore
        // fragment and page up again instead of reusing the old references.
        val after = assessPage()
        // The wait uses !== rather than equality, so a fresh but equal result still ends it; the
        // row count of 1 then shows the kept result and the fresh one were not both listed.
        until { after.viewModel.state.value !== shown }
        assertEquals(1, rows(after))
    }

    @Test
    fun aTrackTappedOnThePractisePageOpensItsSessionWithTheTracksAddressInThePlayer() {
        val explore = exploreTab()
        until { explore.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val practises = explore.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The row after "Featured", scrolled to, is Meditate, whose first track is Calm Morning.
        until { practises.adapter?.itemCount == 3 }
        // Scrolling lays out row 1, so findViewHolderForAdapterPosition can return its holder; a
        // row that was never laid out has none.
        practises.scrollToPosition(1)
        fun meditate() = practises.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
        // The nested track list fills only after the outer row binds, so the test waits for at
        // least one child before clicking the first.
        until { (meditate()?.childCount ?: 0) > 0 }
        meditate()!!.getChildAt(0).performClick()

        // The countdown, then the session.
        open(nextStarted())
        // Advances the main looper's clock by 11 seconds so that delayed work posted by the
        // countdown screen runs and it starts the session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val session = open(nextStarted())
        val player = session.findViewById<PlayerView>(com.dravinix.core.R.id.playerViewAudio).player!!
        // The expected uri is the server's base URL plus the track's media path, showing the
        // address reaches the player without change.
        assertEquals("${server.baseUrl}media/trk-101.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
    }
}
