package com.dravinix.home

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.foundation.manager.UserManager
import com.dravinix.testing.AppScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab, v1 and v2, opened on the main screen in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : AppScreens() {
    @Test
    fun homeV1GreetsTheUserAndStartsTheReviewWait() {
        signIn()
        val greeting = open("main").findViewById<TextView>(R.id.tv_home_greeting)
        until { greeting.text.contains("Alex") }
        assertTrue(greeting.text.contains("Alex"))

        // The first visit starts the 30 days before the review prompt.
        assertTrue(app.getSharedPreferences("local_data", Context.MODE_PRIVATE).getLong("reAccessedDate", 0) > 0)
    }

    @Test
    fun homeV2ShowsTheServersSections() {
        signIn()
        runBlocking { UserManager.getInstance(app).setHomeV2(true) }
        val sections = open("main").findViewById<RecyclerView>(R.id.homeItemsRecyclerView)
        until { sections.adapter?.itemCount == 4 }
        assertTrue(Host.texts(sections).containsAll(listOf("Get started", "How are you feeling?")))
    }
}
