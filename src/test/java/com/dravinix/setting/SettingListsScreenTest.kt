/*
 * Opens settings list screens through their deep-link routes in the AppScreens harness, then
 * checks their rows and what a tap does. Server-side state, such as favourites, is seeded in the
 * server's maps keyed by user id. Local state, such as reminders and downloaded tracks, goes
 * through UserManager. Results are read back from both places. Every asynchronous effect is
 * awaited with until before it is asserted. nextStarted yields the next activity the app starts,
 * which is how the tests check the deep link a row opens and how some screens are rebuilt under a
 * recreatable controller.
 */
package com.dravinix.setting

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravinix.app.Host
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.reminder.ReminderLocalModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getLanguage
import com.dravinix.foundation.manager.getReminderList
import com.dravinix.setting.presentation.download.SettingDownloadActivity
import com.dravinix.setting.presentation.favorite.FavoriteActivity
import com.dravinix.setting.presentation.reminder.ReminderActivity
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings screens with a list, opened from their links in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingListsScreenTest : AppScreens() {
    @Test
    fun theLanguageAndFavouriteListsShowTheirRows() {
        // Seeded before signIn, so the favourites exist on the server before any screen loads
        // them. Ids 101 and 102 are the two tracks named in the later assertion.
        server.app.favourites[server.store.userByEmail("alex@acme.example")!!.id] = mutableSetOf(101, 102)
        signIn()
        val languages = open("setting_language").findViewById<RecyclerView>(R.id.recyclerView)
        until { languages.childCount > 0 }
        // The first language row reads English.
        assertEquals("English", Host.texts(languages.getChildAt(0)).first())
        // Each of the 11 languages is a row of its own, and a finger on one makes it the app's.
        assertEquals(11, languages.adapter!!.itemCount)
        assertTrue(languages.childCount > 1)
        // Tapping the second row selects it; after that the stored language code must be "zh".
        tapOn(languages.getChildAt(1).findViewById(R.id.container))
        // The check mark is awaited first, so the stored language is read only after the selection
        // was handled.
        until { languages.getChildAt(1).findViewById<View>(R.id.checked).isShown }
        assertEquals("zh", UserManager.getInstance(app).getLanguage())

        val favourites = open("setting_favorite").findViewById<RecyclerView>(R.id.recyclerView)
        until { favourites.childCount == 2 }
        assertTrue(Host.texts(favourites).containsAll(listOf("Calm Morning", "Deep Sleep Story")))
        tapOn(favourites.getChildAt(1).findViewById(R.id.container))
        // A favourite row opens the pre-session deep link.
        assertEquals("dravinix://session/presession", nextStarted().dataString)
    }

    @Test
    fun removingAllFavouritesForgetsThemAndKeepsTheDownloads() {
        val alex = signIn()
        server.app.favourites[alex.id] = mutableSetOf(101, 102)
        val users = UserManager.getInstance(app)
        // Track 101 is both a favourite and downloaded, so the test can show that clearing
        // favourites leaves the download alone.
        runBlocking { users.updateListTrackModel(listOf(TrackModel(mediaId = 101, id = 101, title = "Calm Morning", duration = 600))) }
        val screen = open("setting_favorite")
        val favourites = screen.findViewById<RecyclerView>(R.id.recyclerView)
        until { favourites.childCount == 2 }
        tapOn(screen.findViewById(R.id.removeAll))
        // isNullOrEmpty accepts the user's entry being either removed or emptied on the server.
        // The list must also be empty on screen.
        until { server.app.favourites[alex.id].isNullOrEmpty() && favourites.childCount == 0 }
        assertEquals(0, favourites.childCount)
        // The local favourites are cleared as well, while the download list still holds the track.
        assertEquals(emptyList<TrackModel>(), runBlocking { users.trackFavorite.first() })
        assertEquals(listOf("Calm Morning"), runBlocking { users.trackDownloaded.first() }.map { it.title })
    }

    @Test
    fun theRemindersAndDownloadsShowEachRowAndAFingerOnOneDoesItsJob() {
        signIn()
        val users = UserManager.getInstance(app)
        runBlocking {
            // Two reminders, 07:30 and 21:00, both switched on.
            users.saveReminderLocalModel(ReminderLocalModel(7, 30, true))
            users.saveReminderLocalModel(ReminderLocalModel(21, 0, true))
            users.updateListTrackModel(listOf(TrackModel(mediaId = 101, id = 101, title = "Calm Morning", duration = 600),
                TrackModel(mediaId = 102, id = 102, title = "Deep Sleep Story", duration = 1200)))
        }
        val reminderScreen = open("setting_reminder") as ReminderActivity
        val reminders = reminderScreen.findViewById<RecyclerView>(R.id.recyclerView)
        until { reminders.childCount == 2 }
        assertTrue(Host.texts(reminders).containsAll(listOf("07:30", "21:00")))
        // The row is found by its text rather than by position, because the order of the rows is
        // not asserted.
        val evening = (0 until reminders.childCount).map(reminders::getChildAt).single { "21:00" in Host.texts(it) }
        // Turning the switch on the 21:00 row must save that reminder as off.
        tapOn(evening.findViewById(R.id.swithNotification))
        until { runBlocking { users.getReminderList().first() }.any { it.hour == 21 && !it.isOn } }
        assertTrue(runBlocking { users.getReminderList().first() }.single { it.hour == 21 }.isOn.not())
        // 21:00 picked again (its hour typed) is on again, with its daily work queued.
        tapOn(reminderScreen.findViewById(R.id.reminder))
        // Set inside the until condition below, through also, once the dialog exists.
        lateinit var picker: Dialog
        // The time picker is a DialogFragment tagged "ReminderActivity"; its dialog is null until
        // shown.
        until { (reminderScreen.supportFragmentManager.findFragmentByTag("ReminderActivity") as? DialogFragment)?.dialog?.also { picker = it } != null }
        // Switches the picker to keyboard input so the hour can be typed rather than picked on the
        // clock face.
        tapOn(picker.findViewById(R.id.material_timepicker_mode_button))
        picker.findViewById<View>(R.id.material_hour_text_input).findViewById<EditText>(R.id.material_timepicker_edit_text).setText("21")
        tapOn(picker.findViewById(R.id.material_timepicker_ok_button))
        val work = WorkManager.getInstance(app)
        // "21_0" is the unique work name for the 21:00 reminder. The wait also covers the list
        // finishing its updates and animations, so the redrawn row has bound.
        until { work.getWorkInfosForUniqueWork("21_0").get().isNotEmpty() && !reminders.hasPendingAdapterUpdates() && !reminders.isAnimating }
        // Whatever the redrawn row saved has landed by now.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(runBlocking { users.getReminderList().first() }.single { it.hour == 21 }.isOn)
        // Exactly one work item exists under that name, and it is enqueued.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.getWorkInfosForUniqueWork("21_0").get().map { it.state })

        val downloads = open("setting_download").findViewById<RecyclerView>(R.id.recyclerView)
        until { downloads.childCount == 2 }
        assertTrue(Host.texts(downloads).containsAll(listOf("Calm Morning", "Deep Sleep Story")))
        // A download row also opens the pre-session deep link.
        tapOn(downloads.getChildAt(0).findViewById(R.id.container))
        assertEquals("dravinix://session/presession", nextStarted().dataString)
    }

    @Test
    fun aTrackOpenedFromTheDownloadsOrTheFavouritesIsNotOpenedAgainWhenTheListIsRecreated() {
        val alex = signIn()
        server.app.favourites[alex.id] = mutableSetOf(101)
        downloaded("Calm Morning")
        // Runs the same scenario for both list screens, paired as route and activity class.
        for ((route, list) in listOf("setting_download" to SettingDownloadActivity::class.java, "setting_favorite" to FavoriteActivity::class.java)) {
            // Launches the route so the app resolves it. The intent the app then starts builds the
            // activity under a Robolectric controller, which can be recreated.
            Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://$route")).setPackage(app.packageName))
            val screen = Robolectric.buildActivity(list, nextStarted()).setup()
            fun rows() = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
            until { rows().childCount == 1 }
            tapOn(rows().getChildAt(0).findViewById(R.id.container))
            assertEquals("dravinix://session/presession", nextStarted().dataString)

            // Back from the session and turned, the list shows again and nothing else opens.
            screen.recreate()
            until { rows().childCount == 1 }
            // null means the recreated screen started nothing, so the earlier tap was not
            // replayed.
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }

    /** Downloaded [titles] with their files where the download writes them (the cache, by the address's last part). */
    private fun downloaded(vararg titles: String): List<File> {
        val tracks = titles.mapIndexed { i, title -> TrackModel(mediaId = 101 + i, id = 101 + i, title = title, duration = 600,
            urlCdn = "${server.baseUrl}media/trk-${101 + i}.mp3") }
        runBlocking { UserManager.getInstance(app).updateListTrackModel(tracks) }
        // Writes into the external cache directory, or the internal one when there is none, so
        // existence checks have a real file. Returns the files in title order.
        return tracks.map { File(app.externalCacheDir ?: app.cacheDir, it.urlCdn.split("/").last()).apply { writeText("audio") } }
    }

    @Test
    fun aDownloadRemovedFromTheListLeavesNoFileBehind() {
        signIn()
        // Destructuring takes the first, here the only, file.
        val (file) = downloaded("Calm Morning")
        val downloads = open("setting_download").findViewById<RecyclerView>(R.id.recyclerView)
        until { downloads.childCount == 1 }
        tapOn(downloads.getChildAt(0).findViewById(R.id.delete))
        until { !file.exists() }
        assertFalse(file.exists())
    }

    @Test
    fun removingAllDownloadsFromTheSettingsLeavesNoFilesBehind() {
        signIn()
        val files = downloaded("Calm Morning", "Deep Sleep Story")
        val settings = open("settings")
        // Reaches the download list through the settings row instead of its route.
        val row = settings.findViewById<View>(R.id.buttonDownloads).findViewById<View>(R.id.clickView)
        // Waits until the row is visible and has a click listener, so the tap has an effect.
        until { row.isShown && row.hasOnClickListeners() }
        tapOn(row)
        val screen = open(nextStarted())
        until { screen.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
        tapOn(screen.findViewById(R.id.removeAll))
        // Both files must be deleted and the stored download list emptied.
        until { files.none(File::exists) && runBlocking { UserManager.getInstance(app).trackDownloaded.first() }.isEmpty() }
        assertEquals(emptyList<File>(), files.filter(File::exists))
    }
}
