package com.dravinix.me

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.setting.presentation.syncing.BootReceiver
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.presentation.setting.sub_activity.FAQsActivity
import com.dravinix.testing.AppScreens
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings hub's logout and the Me overview, opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeScreensTest : AppScreens() {
    @Test
    fun logoutOpensSignInClosesTheScreensAndStopsDataCollection() {
        signIn()
        val steps = PeriodicWorkRequestBuilder<PedometerWorker>(3, TimeUnit.HOURS)
            .setInitialDelay(1, TimeUnit.HOURS).addTag("pedometerWorker").build()
        WorkManager.getInstance(app).enqueue(steps).result.get()
        val settings = open("settings")

        settings.findViewById<View>(R.id.buttonLogout).findViewById<View>(R.id.clickView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        until { settings.isFinishing }

        assertEquals("dravinix://authentication/sign_in", shadowOf(settings).nextStartedActivity.dataString)
        assertEquals("", runBlocking { UserManager.getInstance(app).userId.first() })
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(steps.id).get().state)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootReceiver::class.java)))
    }

    @Test
    fun theFaqsOpenOnEveryVisitToTheSettings() {
        signIn()
        repeat(3) {
            val settings = open("settings")
            val faqs = settings.findViewById<View>(R.id.buttonFAQs).findViewById<View>(R.id.clickView)
            until { faqs.hasOnClickListeners() }
            faqs.performClick()
            assertEquals(FAQsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun theOverviewSyncsAnOfflineSessionIntoItsSessionsTabBesideThePostsTab() {
        signIn()
        val dao = SessionDatabase.getSessionDatabase(app).sessionLocalDataDao()
        dao.insertSession(OfflineSessionModel(sessionType = 2, sessionDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").format(Date()),
            isCompleted = true, mediaId = 101, trackTime = 300, focusMinutes = null, goal = null,
            isHardcoreFocusMode = null, selectedDuration = null, breathType = null))
        val me = open("me_bonsai")

        val sessions = me.findViewById<ListView>(R.id.listViewSession)
        until { sessions.adapter?.count == 1 }
        assertEquals(0, dao.getAllSessions().size)
        val pager = me.findViewById<ViewPager>(R.id.viewpager).adapter!!
        assertEquals(listOf(app.getString(R.string.me_tab_sessions), app.getString(R.string.me_tab_posts)),
            (0 until pager.count).map { pager.getPageTitle(it).toString() })
        // Alex has posted nothing yet: the posts tab offers to share on a circle.
        until { me.findViewById<View>(R.id.circle_post).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.circle_post).visibility)
    }
}
