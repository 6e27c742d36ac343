package com.dravinix.rings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.app.Host
import com.dravinix.rings.presentation.activities.ActivityHistoryFragment
import com.dravinix.stubserver.Practice
import com.dravinix.stubserver.Steps
import com.dravinix.testing.AppScreens
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today on the rings page: a finished session in the mind ring, and today's walk in the activity history. */
@RunWith(RobolectricTestRunner::class)
class RingsTodayScreenTest : AppScreens() {
    private val alex get() = server.store.userByEmail("alex@acme.example")!!

    /** The rings screen and today's page, in front. */
    private fun openToday(): Pair<FragmentActivity, View> {
        signIn()
        val rings = open("rings") as FragmentActivity
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        fun today() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        until { today()?.findViewById<View>(R.id.ringsInfoToolTipImageView)?.isShown == true }
        return rings to today()!!
    }

    @Test
    fun aBreathingSessionFinishedTodayCountsInTheMindRing() {
        // The app's clock and the server's days are UTC here (the rings ask by the device's tz offset).
        server.app.practices += Practice(server.app.nextId(), alex.id, "breathe").apply {
            seconds = 5 * 60
            completedOn = LocalDate.now(ZoneOffset.systemDefault())
        }
        val (_, today) = openToday()
        until { today.findViewById<TextView>(R.id.mindResultTextView).text.toString() == "5/" }
        assertEquals("5/", today.findViewById<TextView>(R.id.mindResultTextView).text.toString())
    }

    @Test
    fun theActivityHistoryOpensOnTodayWithTodaysWalk() {
        val now = System.currentTimeMillis()
        server.community.steps += Steps(alex.id, 3_000, now - 60_000, now, "APHONE")
        val (rings, today) = openToday()
        until { today.findViewById<View>(R.id.showAllButtonContainer).isShown }
        today.findViewById<View>(R.id.showAllButtonContainer).performClick()

        until { rings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ActivityHistoryFragment } }
        val history = rings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ActivityHistoryFragment>().single()
        // The page in front (today's) lists the walk.
        val pages = history.requireView().findViewById<ViewPager2>(R.id.activityHistoryViewPager)
        fun shown() = history.childFragmentManager.findFragmentByTag("f${pages.currentItem}")?.view?.let(Host::texts).orEmpty()
        until { "3000 steps" in shown() }
        assertTrue("3000 steps" in shown())
    }
}
