package com.dravinix.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.reminder.ReminderLocalModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getLanguage
import com.dravinix.foundation.manager.getReminderList
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings screens with a list, opened from their links in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingListsScreenTest : AppScreens() {
    @Test
    fun theLanguageAndFavouriteListsShowTheirRows() {
        server.app.favourites[server.store.userByEmail("alex@acme.example")!!.id] = mutableSetOf(101, 102)
        signIn()
        val languages = open("setting_language").findViewById<RecyclerView>(R.id.recyclerView)
        until { languages.childCount > 0 }
        assertEquals("English", Host.texts(languages.getChildAt(0)).first())
        // Each of the 11 languages is a row of its own, and a finger on one makes it the app's.
        assertEquals(11, languages.adapter!!.itemCount)
        assertTrue(languages.childCount > 1)
        tapOn(languages.getChildAt(1).findViewById(R.id.container))
        until { languages.getChildAt(1).findViewById<View>(R.id.checked).isShown }
        assertEquals("zh", UserManager.getInstance(app).getLanguage())

        val favourites = open("setting_favorite").findViewById<RecyclerView>(R.id.recyclerView)
        until { favourites.childCount == 2 }
        assertTrue(Host.texts(favourites).containsAll(listOf("Calm Morning", "Deep Sleep Story")))
        tapOn(favourites.getChildAt(1).findViewById(R.id.container))
        assertEquals("dravinix://session/presession", nextStarted().dataString)
    }

    @Test
    fun theRemindersAndDownloadsShowEachRowAndAFingerOnOneDoesItsJob() {
        signIn()
        val users = UserManager.getInstance(app)
        runBlocking {
            users.saveReminderLocalModel(ReminderLocalModel(7, 30, true))
            users.saveReminderLocalModel(ReminderLocalModel(21, 0, true))
            users.updateListTrackModel(listOf(TrackModel(mediaId = 101, id = 101, title = "Calm Morning", duration = 600),
                TrackModel(mediaId = 102, id = 102, title = "Deep Sleep Story", duration = 1200)))
        }
        val reminders = open("setting_reminder").findViewById<RecyclerView>(R.id.recyclerView)
        until { reminders.childCount == 2 }
        assertTrue(Host.texts(reminders).containsAll(listOf("07:30", "21:00")))
        val evening = (0 until reminders.childCount).map(reminders::getChildAt).single { "21:00" in Host.texts(it) }
        tapOn(evening.findViewById(R.id.swithNotification))
        until { runBlocking { users.getReminderList().first() }.any { it.hour == 21 && !it.isOn } }
        assertTrue(runBlocking { users.getReminderList().first() }.single { it.hour == 21 }.isOn.not())

        val downloads = open("setting_download").findViewById<RecyclerView>(R.id.recyclerView)
        until { downloads.childCount == 2 }
        assertTrue(Host.texts(downloads).containsAll(listOf("Calm Morning", "Deep Sleep Story")))
        tapOn(downloads.getChildAt(0).findViewById(R.id.container))
        assertEquals("dravinix://session/presession", nextStarted().dataString)
    }
}
