package com.dravinix.core.presentation

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravinix.app.Host
import com.dravinix.circles.awaitMain
import com.dravinix.core.R
import com.dravinix.core.presentation.audio_session.AudioSessionActivity
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.core.presentation.breathe.BreatheActivity
import com.dravinix.core.presentation.breathe.SelectBreatheActivity
import com.dravinix.core.presentation.breathe.service.VibrationReceiver
import com.dravinix.core.presentation.breathe.service.VibrationService
import com.dravinix.core.presentation.focus_session.FocusSessionActivity
import com.dravinix.core.presentation.rating.RatingActivity
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusActivity
import com.dravinix.domain.models.FocusSession
import com.dravinix.domain.models.TrackModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.Practice
import com.dravinix.stubserver.User
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.dravinix.testing.signIn
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager

/**
 * The guided sessions through their screens, on the real application and its component against the
 * stand-in server: pick, countdown (routed by session mode), session, completion.
 */
@RunWith(RobolectricTestRunner::class)
class SessionScreensTest : AppScreens() {

    private lateinit var user: User

    @Before
    fun signedIn() {
        user = server.signIn()
    }

    private fun practice(kind: String) = server.app.practices.last { it.userId == user.id && it.kind == kind }

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun start(type: Class<*>) = Intent(app, type).putExtra("CLOSE_START_ACTIVITY_ON_COMPLETE", false)

    /** The icon image button [id] of [screen] shows. */
    private fun icon(screen: android.app.Activity, id: Int) = screen.findViewById<android.widget.ImageButton>(id).drawable.constantState

    /** Whether [view] shows within the screen, not below its bottom. */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    @Test
    fun aPickedFocusTimeCountsDownToTheFocusTimerWhichCompletesOnTheServer() {
        val pick = open(start(SelectTimeFocusActivity::class.java))
        val goal = pick.findViewById<EditText>(R.id.editTextFocus).apply { setText("Write") }
        // The goal takes its row's width; close and settings show different icons.
        assertEquals((goal.parent as View).width, goal.width)
        assertNotEquals(icon(pick, R.id.button_close), icon(pick, R.id.button_setting_hardcore_mode))
        assertEquals("Start now", pick.findViewById<TextView>(R.id.buttonStartNow).text.toString())
        pick.findViewById<View>(R.id.buttonStartNow).performClick()

        val countdown = open(nextStarted()) as PreSessionActivity
        assertEquals(2 to practice("focus").id, countdown.sessionMode to countdown.sessionId)
        pass(11)
        val focus = open(nextStarted()) as FocusSessionActivity
        assertEquals("Write", focus.findViewById<TextView>(R.id.tv_goal).text.toString())
        assertEquals("Close", focus.findViewById<View>(R.id.button_close).contentDescription)
        pass(1)
        assertTrue(onScreen(focus.findViewById(R.id.textview_timer)))
        // The end and resume buttons wait for their moment.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.button_iamdone, R.id.button_meditate, R.id.button_resume).map { focus.findViewById<View>(it).visibility })

        pass(5 * 60L)
        awaitMain { practice("focus").completedOn != null }
        assertEquals(5 * 60, practice("focus").seconds)
        // Online, nothing is kept on the device to be sent again at the next start.
        assertEquals(0, SessionDatabase.getSessionDatabase(app).sessionLocalDataDao().getAllSessions().size)
        tapOn(focus.findViewById(R.id.button_iamdone))
        assertTrue(focus.isFinishing)
    }

    @Test
    fun theSessionStoreThePreviousVersionLeftOnTheDeviceOpensAfterTheUpdate() {
        // The store of offline sessions as the previous version of the app left it: schema version 1.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("session-database-local").apply { parentFile!!.mkdirs() }, null).run {
            execSQL("CREATE TABLE user_sessions (localSessionId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionType INTEGER, sessionDate TEXT)")
            version = 1
            close()
        }
        assertEquals(0, SessionDatabase.getSessionDatabase(app).sessionLocalDataDao().getAllSessions().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays it out: the info entry fits under the settings
    fun theFocusSettingsAreKeptAndAHardcoreSessionLeftPastItsGraceSaysSo() {
        val pick = open(start(SelectTimeFocusActivity::class.java))
        tapOn(pick.findViewById(R.id.ll_select_time_focus_info))
        assertTrue(app.getString(com.dravinix.resources.R.string.focus_info_text) in Host.texts(pick.window.decorView))
        pick.onBackPressed()
        pass(0)

        // Hardcore, the chime, the meditation and a grace period of 15 s, kept when the settings reopen.
        val switches = listOf(R.id.switchHardcore, R.id.switchEndSessionChime, R.id.switchPostSessionMediation)
        tapOn(pick.findViewById(R.id.button_setting_hardcore_mode))
        var settings = ShadowDialog.getLatestDialog()
        // The settings lie on their own plain ground, and the grace row says what its value is.
        assertNotNull(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background)
        switches.forEach { tapOn(settings.findViewById(it)) }
        tapOn(settings.findViewById(R.id.tv_dialog_focus_mode_grace_period))
        tapOn(settings.findViewById<ViewGroup>(R.id.cl_dialog_focus_mode_settings_grace_second).rowShowing("15s")!!)
        tapOn(settings.findViewById(R.id.button_dialog_focus_mode_settings_done))
        tapOn(pick.findViewById(R.id.button_setting_hardcore_mode))
        settings = ShadowDialog.getLatestDialog()
        until { switches.all { settings.findViewById<CompoundButton>(it).isChecked } }
        assertEquals(listOf("Grace period", "15s"), Host.texts(settings.findViewById<View>(R.id.tv_dialog_focus_mode_grace_period).parent as View))
        settings.dismiss()

        // Left for longer than its grace period, the session says it was interrupted on return.
        pick.findViewById<View>(R.id.buttonStartNow).performClick()
        open(nextStarted())
        pass(11)
        val focus = Robolectric.buildActivity(FocusSessionActivity::class.java, nextStarted()).setup()
        focus.pause().stop()
        pass(16)
        focus.restart().resume()
        pass(1)
        assertTrue(onScreen(focus.get().findViewById(R.id.tv_distracted)))
        assertEquals(app.getString(com.dravinix.resources.R.string.breathe_interrupted), focus.get().findViewById<TextView>(R.id.tv_distracted).text.toString())
    }

    @Test
    fun aChosenBreathingPatternCountsDownToTheBreathingScreenWhoseHapticsTimerWakesItUntilTheEnd() {
        val pick = open(start(SelectBreatheActivity::class.java))
        val list = pick.findViewById<ListView>(R.id.listview_select_breathe)
        // The first pattern (2-2) at the first time offered (1 minute).
        list.adapter.getView(0, null, list).findViewById<View>(R.id.imageButtonPlay).performClick()

        val countdown = open(nextStarted()) as PreSessionActivity
        assertEquals(1, countdown.sessionMode)
        pass(11)
        val breathe = open(nextStarted()) as BreatheActivity
        assertFalse(breathe.findViewById<View>(R.id.button_done).isShown || breathe.findViewById<View>(R.id.button_resume).isShown)
        val service = shadowOf(app).nextStartedService
        assertEquals(3 to 60, service.getIntExtra("breatheType", 0) to service.getIntExtra("durationSec", 0))

        // The wake-up alarm reaches VibrationReceiver, which wakes the service; it re-arms the alarm
        // and turns the screen on for the session.
        VibrationReceiver().onReceive(app, Intent(app, VibrationReceiver::class.java))
        val awaken = shadowOf(app).nextStartedService
        assertTrue(awaken.getBooleanExtra(VibrationService.ACTION_AWAKEN, false))
        Robolectric.buildService(VibrationService::class.java, awaken).create().startCommand(0, 1)
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(VibrationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        awaitMain { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }

        // As the service sends them: the inhale's start, which shows the growing breath, then its ticks.
        app.sendBroadcast(Intent("com.dravinix.app.action.START_BREATHE_IN").putExtra("durationInSec", 2.0))
        app.sendBroadcast(Intent("com.dravinix.app.action.BREATHE_IN"))
        pass(0)
        assertEquals(app.getString(com.dravinix.resources.R.string.breathe_breatheIn), breathe.binding.textviewTimer.text.toString())
        assertTrue(onScreen(breathe.binding.textviewTimer))
        // Its close button asks to leave; Cancel stays in the session.
        tapOn(breathe.findViewById(R.id.iv_close))
        val leave = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(leave.isShowing && app.getString(com.dravinix.resources.R.string.breathe_exit) in Host.texts(leave.window!!.decorView))
        tapOn(leave.getButton(DialogInterface.BUTTON_POSITIVE))
        assertFalse(leave.isShowing || breathe.isFinishing)
        // At the end its check shows, and a tap on it finishes.
        app.sendBroadcast(Intent("com.dravinix.app.action.BREATHE_END"))
        pass(0)
        tapOn(breathe.findViewById(R.id.iv_check))
        assertTrue(breathe.isFinishing)
        pass(3)
        awaitMain { practice("breathe").completedOn != null && breathe.isFinishing }
    }

    @Test
    fun aBreathingTimePickedInARowIsKeptWhenTheListShowsTheRowAgain() {
        val before = server.app.practices.size
        val pick = open(start(SelectBreatheActivity::class.java))
        val list = pick.findViewById<ListView>(R.id.listview_select_breathe)
        val row = list.getChildAt(0)
        // 5 minutes, then the list binds the row again as it does when the row scrolls back.
        row.findViewById<Spinner>(R.id.spinnerTime).setSelection(2)
        pass(1)
        list.adapter.getView(0, row, list).findViewById<View>(R.id.imageButtonPlay).performClick()
        until { server.app.practices.drop(before).any { it.userId == user.id && it.kind == "breathe" } }
        assertEquals(5 * 60, practice("breathe").seconds)
    }

    @Test
    fun aBoxSessionThenA478OneStartsEachPhaseWithItsOwnLength() {
        // The phase starts the service sends (phase to seconds) once the breathing screen of the list's [row] starts it.
        fun starts(row: Int): List<Pair<String, Double>> {
            val pick = open(start(SelectBreatheActivity::class.java))
            val list = pick.findViewById<ListView>(R.id.listview_select_breathe)
            list.adapter.getView(row, null, list).findViewById<View>(R.id.imageButtonPlay).performClick()
            open(nextStarted())
            pass(11)
            open(nextStarted())
            shadowOf(app).clearBroadcastIntents()
            val session = Robolectric.buildService(VibrationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            // A copy by toArray, not an iterator: the service sends from its worker thread meanwhile.
            fun sent() = shadowOf(app).broadcastIntents.toTypedArray().filterNotNull().filter { "START_BREATHE_" in it.action.orEmpty() }
                .map { it.action!!.substringAfterLast('_') to it.getDoubleExtra("durationInSec", 0.0) }
            until { sent().size >= 3 }
            session.destroy()
            return sent().take(3)
        }
        assertEquals(listOf("IN" to 4.0, "HOLD" to 4.0, "OUT" to 4.0), starts(1))
        assertEquals(listOf("IN" to 2.5, "HOLD" to 4.4, "OUT" to 5.0), starts(2))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host draws: the favourite icon keeps its size
    fun aCatalogueTrackLoadsInItsSessionWhosePlayerShowsItsTimeAndPlayButton() {
        val track = TrackModel(mediaId = 101, id = 101, title = "Calm Morning", duration = 600, streamUrlCdn = "${server.baseUrl}media/trk-101.mp3")
        val session = open(start(AudioSessionActivity::class.java).putExtra("session", track))
        val player = session.findViewById<PlayerView>(R.id.playerViewAudio).player!!
        // Paused while it loads (Robolectric's audio output takes a loaded track to its end at
        // once), it shows its time and offers play.
        session.findViewById<View>(R.id.exo_pause).performClick()
        until { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED || player.playerError != null }
        assertNull(player.playerError)
        tapOn(session.findViewById(R.id.exo_play))
        assertTrue(player.playWhenReady && onScreen(session.findViewById(R.id.exo_position)))
    }

    @Test
    fun aTrackDownloadedInItsSessionIsSavedOnThePhoneAndListedInTheDownloads() {
        val url = "${server.baseUrl}media/trk-101.mp3"
        val track = TrackModel(mediaId = 101, id = 101, title = "Calm Morning", duration = 600, streamUrlCdn = url, urlCdn = url)
        val session = open(start(AudioSessionActivity::class.java).putExtra("session", track))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        tapOn(session.shown(R.id.audio_button_download))
        // TedPermission's screen finds the permission granted and lets the download start.
        Host.launch(nextStarted())
        val downloads = { runBlocking { UserManager.getInstance(app).trackDownloaded.first() } }
        until { downloads().isNotEmpty() }
        assertEquals(listOf("Calm Morning"), downloads().map { it.title })
        assertTrue(File(app.externalCacheDir ?: app.cacheDir, "trk-101.mp3").length() > 0)
    }

    @Test
    fun aMoodRatingBeforeASessionIsSentAndContinuesToItsCountdown() {
        val session = FocusSession(0, "Read", 600, 10, false, false, false)
        val id = Practice(server.app.nextId(), user.id, "focus").also { server.app.practices += it }.id

        val rating = open(Intent(app, RatingActivity::class.java).putExtra("session_mode", 2)
            .putExtra("session_id", id).putExtra("is_pre_session", true).putExtra("session", session))
        rating.findViewById<RadioButton>(R.id.radioLevel4).performClick()
        rating.findViewById<View>(R.id.buttonContinue).performClick()

        val next = nextStarted()
        assertEquals(4, practice("focus").feelings["pre"])
        assertEquals("dravinix://session/presession", next.dataString)
        assertEquals(2 to id, next.getIntExtra("session_mode", 0) to next.getIntExtra("session_id", 0))
        assertTrue(rating.isFinishing)
    }
}
