package com.dravinix.explore

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.explore.presentation.explore.ExploreFragment
import com.dravinix.testing.AppScreens
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab of the main screen, opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExploreScreenTest : AppScreens() {
    @Test
    fun theExploreTabShowsItsPractiseAndAssessPagesWithTheServersContent() {
        signIn()
        val main = open("main") as MainActivity
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_explore
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
        until { host.childFragmentManager.primaryNavigationFragment is ExploreFragment }
        val explore = host.childFragmentManager.primaryNavigationFragment as ExploreFragment

        val tabs = explore.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Practise", "Assess"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        fun page(position: Int): RecyclerView {
            until { explore.childFragmentManager.findFragmentByTag("f$position")?.view != null }
            return explore.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(R.id.recyclerView)
        }
        val practises = page(0)
        // The "Featured" heading's row, then the server's two categories (Meditate, Sleep).
        until { practises.adapter?.itemCount == 3 }
        assertTrue(Host.texts(practises).contains("Featured"))

        explore.setTab(ExploreFragment.TAB.ASSESS)
        val assess = page(1)
        until { assess.adapter?.itemCount == 1 }
        assertTrue(Host.texts(assess).containsAll(listOf("Check in", "How are you doing?")))
    }
}
