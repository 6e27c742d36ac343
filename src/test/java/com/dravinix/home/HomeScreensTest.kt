package com.dravinix.home

import android.content.Context
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.features.main.MainActivity
import com.dravinix.home.databinding.HomeFragmentBinding
import com.dravinix.testing.AppScreenTest
import kotlinx.coroutines.runBlocking
import com.dravinix.app.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab, v1 and v2, opened on the main screen in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : AppScreenTest() {
    @Test
    fun homeV1GreetsTheUserAsksTheDaysQuestionAndStartsTheReviewWait() {
        runBlocking { userManager.setHomeV2(false) }
        val main = open(MainActivity::class.java)
        val greeting = main.findViewById<TextView>(R.id.tv_home_greeting)
        awaitMain { greeting.text.contains("Alex") }
        // The day's first box asks its question; an answer marks it answered.
        val boxes = DataBindingUtil.findBinding<HomeFragmentBinding>(greeting)!!.recommendationsRecyclerView
        awaitMain { boxes.childCount > 0 }
        assertEquals(listOf("How did you sleep last night?", "Badly", "OK", "Well"), Host.texts(boxes))
        (boxes.getChildAt(0).findViewById<RecyclerView>(R.id.answersRecyclerView)).getChildAt(1).performClick()
        awaitMain { "Thanks for answering!" in Host.texts(boxes) }

        // The first visit starts the 30 days before the review prompt.
        assertTrue(app.getSharedPreferences("local_data", Context.MODE_PRIVATE).getLong("reAccessedDate", 0) > 0)
    }

    @Test
    fun homeV2ShowsTheServersSections() {
        runBlocking { userManager.setHomeV2(true) }
        val main = open(MainActivity::class.java)
        val sections = main.findViewById<RecyclerView>(R.id.homeItemsRecyclerView)
        awaitMain { sections.adapter?.itemCount == 4 }
        assertTrue(Host.texts(sections).containsAll(listOf("Get started", "How are you feeling?")))
    }
}
