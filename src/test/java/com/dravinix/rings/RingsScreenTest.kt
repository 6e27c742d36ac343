package com.dravinix.rings

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.testing.AppScreens
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's rings, opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RingsScreenTest : AppScreens() {
    @Test
    fun todaysRingsFillThePagerWithTheWeeksDaysAndTheStreak() {
        signIn()
        val rings = open("rings")
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        until { rings.findViewById<View>(R.id.ringsLoader).visibility != View.VISIBLE && pager.adapter!!.itemCount > 1 }
        // One page per day of the shown week, today's in front; Alex has no streak yet.
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(LocalDate.now().dayOfWeek.value % 7, 6 - pager.currentItem)
        assertEquals("0", rings.findViewById<TextView>(R.id.dayStreakCountTextView).text.toString())
    }
}
