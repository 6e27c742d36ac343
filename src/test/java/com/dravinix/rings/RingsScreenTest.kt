package com.dravinix.rings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.app.Host
import com.dravinix.rings.presentation.main.RingsActivity
import com.dravinix.testing.AppScreenTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's rings, opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RingsScreenTest : AppScreenTest() {
    @Test
    fun todaysRingsFillThePagerWithTheWeeksDaysAndTheStreak() {
        val rings = open(RingsActivity::class.java)
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        awaitMain { rings.findViewById<View>(R.id.ringsLoader).visibility != View.VISIBLE && pager.adapter!!.itemCount > 1 }
        // One page per day of the shown week, today's in front; Alex has no streak yet.
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(LocalDate.now().dayOfWeek.value % 7, 6 - pager.currentItem)
        assertEquals("0", rings.findViewById<TextView>(R.id.dayStreakCountTextView).text.toString())
    }

    @Test
    fun aMoodTodayListsItsRecommendationsBreathingIncluded() {
        val rings = open(RingsActivity::class.java)
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        fun today() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        awaitMain { today()?.findViewById<View>(R.id.feelingHappyImageView)?.isShown == true }

        today()!!.findViewById<View>(R.id.feelingHappyImageView).performClick()
        val items = today()!!.findViewById<RecyclerView>(R.id.moodItemsRecyclerView)
        awaitMain { items.isShown && items.childCount == 2 }
        val texts = Host.texts(items)
        assertTrue(texts.containsAll(listOf("Stress Release", "Box Breathing", app.getString(R.string.home_breathe))))
    }
}
