/*
 * Drives the settings and Me screens inside the app under Robolectric. Each test signs in a seeded
 * user on the test server, taps views and follows the next started intent. It then checks what the
 * server, UserManager, WorkManager, the package manager or the local session database hold. Before
 * each assertion the tests wait with until on the condition they expect, so asynchronous loads,
 * syncs and layout can finish first. beasPostOnMe seeds a community post and brings the Me tab's
 * Posts page into view with one of the post's actions fully visible; two tests share it.
 */
package com.dravinix.me

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravinix.app.Host
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.setting.presentation.syncing.BootReceiver
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.presentation.setting.sub_activity.FAQsActivity
import com.dravinix.stubserver.Post
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.google.android.material.tabs.TabLayout
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The settings hub's logout and the Me overview (its posts' share too), opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeScreensTest : AppScreens() {
    @Test
    fun logoutOpensSignInClosesTheScreensAndStopsDataCollection() {
        signIn()
        // The periodic step work tagged pedometerWorker is enqueued before logout so the test can
        // see logout cancel it. result.get() blocks until the enqueue is recorded, so the later
        // state check is not racing it.
        val steps = PeriodicWorkRequestBuilder<PedometerWorker>(3, TimeUnit.HOURS)
            .setInitialDelay(1, TimeUnit.HOURS).addTag("pedometerWorker").build()
        WorkManager.getInstance(app).enqueue(steps).result.get()
        val settings = open("settings")

        // The row's tap target is its inner clickView. In the confirmation dialog it is the
        // negative button that goes ahead with logout.
        settings.findViewById<View>(R.id.buttonLogout).findViewById<View>(R.id.clickView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        until { settings.isFinishing }

        // After logout, four things must hold. The sign-in deep link is started, the stored user
        // id is an empty string, the step work is CANCELLED, and BootReceiver is disabled in the
        // package manager, so it gets no boot broadcast.
        assertEquals("dravinix://authentication/sign_in", shadowOf(settings).nextStartedActivity.dataString)
        assertEquals("", runBlocking { UserManager.getInstance(app).userId.first() })
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(steps.id).get().state)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootReceiver::class.java)))
    }

    @Test
    fun theMeTabShowsItsStatCaptionsAndAFingerOnEachSettingsRowOpensItsScreen() {
        signIn("bea@acme.example")
        // Intercom on, as the start stores it from the server's user info (on for a corporate user).
        runBlocking { UserManager.getInstance(app).enableIntercom(true) }
        val me = open("me_bonsai")
        val setting = me.shown(R.id.buttonSetting)
        // The captions are compared through app.getString, so the check follows whatever locale
        // the resources resolve to.
        assertTrue(Host.texts(me.window.decorView).containsAll(
            listOf(R.string.rings_dayStreak, R.string.rings_mindfulMinutes, R.string.me_focusMinutes).map(app::getString)))

        tapOn(setting)
        val settings = com.dravinix.testing.open(nextStarted())
        // Each settings row is paired with the deep link its tap must start.
        for ((row, link) in listOf(R.id.buttonFavorites to "setting_favorite", R.id.buttonDownloads to "setting_download",
                R.id.buttonScheduleReminders to "setting_reminder", R.id.buttonReferAFriend to "setting_referral",
                R.id.buttonFamilySharing to "familysharing", R.id.buttonEmployeeBenefits to "setting_employee_benefits",
                R.id.buttonLanguage to "setting_language", R.id.buttonSync to "setting_device_sync")) {
            val click = settings.findViewById<View>(row).findViewById<View>(R.id.clickView)
            // Each row is tapped only once it is shown and has a listener, since a row may not be
            // clickable yet when the screen first appears.
            until { click.isShown && click.hasOnClickListeners() }
            tapOn(click)
            assertEquals("dravinix://$link", nextStarted().dataString)
        }
        // Contact us opens Intercom's messenger over the settings.
        tapOn(settings.findViewById<View>(R.id.buttonContactUs).findViewById(R.id.clickView))
        // The messenger shows as a dialog. Pressing back closes it, so the logout tap after it
        // reaches the settings and the newest dialog is then the logout AlertDialog.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val messenger = ShadowDialog.getLatestDialog()
        assertTrue(Host.texts(messenger.window!!.decorView).any { "Intercom messenger" in it })
        messenger.onBackPressed()
        tapOn(settings.findViewById<View>(R.id.buttonLogout).findViewById(R.id.clickView))
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
    }

    /**
     * Bea's Me tab with a post of hers in Parents at Work (of the class [classId], if given), on the Posts page (a swipe
     * left turns to it) with the header folded away (as a swipe up does), once the post's [action] shows whole.
     */
    private fun beasPostOnMe(action: Int, classId: Int? = null): Triple<android.app.Activity, Post, View> {
        // The post goes to circle 3, stamped with the server's current clock and the optional
        // class id, before the Me tab opens, so the tab's load includes it. Page 1 of the pager is
        // Posts. Folding the app bar without animation moves the action into full view.
        val user = signIn("bea@acme.example")
        val post = Post(server.community.id(), user.id, 3, "Three breaths", null, null, false, server.clock(), emptyList(), classId)
        server.community.posts += post
        val me = open("me_bonsai")
        val view = me.shown(action)
        me.findViewById<ViewPager>(R.id.viewpager).setCurrentItem(1, false)
        me.findViewById<AppBarLayout>(R.id.appbar).setExpanded(false, false)
        until { whole(view) }
        return Triple(me, post, view)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays out the posts
    fun aPostsShareInTheMeTabOffersItsLink() {
        // The share is a chooser wrapping a text intent. Its text names the circle and links to
        // the post through the server's base URL, the post id, and action=circle_post with the
        // same id.
        val (_, post, share) = beasPostOnMe(R.id.shareContainer)
        tapOn(share)
        val sheet = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        assertEquals("A post in Parents at Work on Dravinix: ${server.baseUrl}posts/${post.id}?action=circle_post&id=${post.id}", sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays out the posts
    fun onAClassPostInTheMeTabTheNameOpensThePostTheCirclesNameTheCircleAndAttendTheClass() {
        // Three taps on one class post. The name opens the post detail with its id, the circle's
        // name opens circle 3, and Attend opens class 401.
        val (me, post, attend) = beasPostOnMe(R.id.postAttend, classId = 401)
        tapOn(me.findViewById(R.id.name))
        assertEquals("dravinix://circle_post_detail" to post.id, nextStarted().let { it.dataString to it.getIntExtra("postId", 0) })
        // The circle's name follows the time, under the author's name: a tap at the end of its first line.
        val time = me.findViewById<TextView>(R.id.timeAgo)
        // The second argument is a fraction of the view's width: left padding plus the right edge
        // of the first line, minus 5 pixels to land inside the last character, over the width. For
        // example, padding 0, line end 200 and width 400 give 195 / 400 = 0.4875.
        tapOn(time, (time.totalPaddingLeft + time.layout.getLineRight(0) - 5) / time.width)
        assertEquals("dravinix://circle_details" to 3, nextStarted().let { it.dataString to it.getIntExtra("circleId", 0) })
        tapOn(attend)
        assertEquals("dravinix://class_detail" to 401, nextStarted().let { it.dataString to it.getIntExtra("ClassDetailActivity", 0) })
    }

    @Test
    fun theFaqsOpenOnEveryVisitToTheSettings() {
        signIn()
        // Three separate opens of the settings, each waiting for the FAQs listener before
        // clicking, must each start FAQsActivity.
        repeat(3) {
            val settings = open("settings")
            val faqs = settings.findViewById<View>(R.id.buttonFAQs).findViewById<View>(R.id.clickView)
            until { faqs.hasOnClickListeners() }
            faqs.performClick()
            assertEquals(FAQsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun theOverviewSyncsOfflineSessionsIntoItsSessionsTabWithTheirTimesBesideThePostsTab() {
        signIn()
        val dao = SessionDatabase.getSessionDatabase(app).sessionLocalDataDao()
        // Two sessions of today, at two times, stamped in UTC as the session screens stamp them.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val today = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // The SSSSSS field is SimpleDateFormat's milliseconds, so .000000 parses to whole seconds,
        // and formatting pads it back to six digits. Both 08:15 and 17:40 are times on today's UTC
        // date.
        val times = listOf("${today}T08:15:00.000000", "${today}T17:40:00.000000").map { utc.parse(it)!! }
        times.forEach { time ->
            dao.insertSession(OfflineSessionModel(sessionType = 2, sessionDate = utc.format(time),
                isCompleted = true, mediaId = 101, trackTime = 300, focusMinutes = null, goal = null,
                isHardcoreFocusMode = null, selectedDuration = null, breathType = null))
        }
        val me = open("me_bonsai")

        val sessions = me.findViewById<ListView>(R.id.listViewSession)
        // Two listed rows together with an empty DAO show that the sessions were loaded and then
        // removed from local storage.
        until { sessions.adapter?.count == 2 }
        assertEquals(0, dao.getAllSessions().size)
        // Each row shows its session's time on the device's clock.
        assertEquals(times.map { SimpleDateFormat("hh:mm a").format(it) }, (0 until 2).map {
            sessions.adapter.getView(it, null, sessions).findViewById<TextView>(R.id.textViewTime).text.toString()
        })
        // The pager holds the sessions page first and the posts page second, checked through their
        // string-resource titles.
        val pager = me.findViewById<ViewPager>(R.id.viewpager).adapter!!
        assertEquals(listOf(app.getString(R.string.me_tab_sessions), app.getString(R.string.me_tab_posts)),
            (0 until pager.count).map { pager.getPageTitle(it).toString() })
        // Alex has posted nothing yet: the posts tab offers to share on a circle.
        until { me.findViewById<View>(R.id.circle_post).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.circle_post).visibility)

        // Its "Share with others" opens the main screen on the community's circles.
        runBlocking { UserManager.getInstance(app).setEnableCommunity(true) }
        tapOn(me.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        // The pager slides to the posts as the window draws, which the test's host never does by itself.
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        val pages = me.findViewById<ViewPager>(R.id.viewpager)
        until { me.window.decorView.draw(frame); pages.scrollX == pages.width }
        tapOn(me.shown(R.id.buttonShareOnCircle))
        assertOnCommunityCircles(com.dravinix.testing.open(nextStarted()))
    }

    @Test
    fun aPastDayPickedWhileOfflineSessionsSyncKeepsShowingThatDaysSessions() {
        signIn("chris@mail.example")
        val dao = SessionDatabase.getSessionDatabase(app).sessionLocalDataDao()
        // Yesterday's focus ("write") and today's track, done offline, stamped at noon of their days.
        val days = listOf(-1, 0).map { Calendar.getInstance().apply { add(Calendar.DATE, it) }.time }
        val stamp = SimpleDateFormat("yyyy-MM-dd'T'12:00:00.000000")
        // The focus session sets focusMinutes to 25 * 60 = 1500, while the track session sets
        // trackTime to 300 and mediaId to 101.
        dao.insertSession(OfflineSessionModel(sessionType = 0, sessionDate = stamp.format(days[0]), isCompleted = true,
            mediaId = null, trackTime = null, focusMinutes = 25 * 60, goal = "write", isHardcoreFocusMode = false,
            selectedDuration = null, breathType = null))
        dao.insertSession(OfflineSessionModel(sessionType = 2, sessionDate = stamp.format(days[1]), isCompleted = true,
            mediaId = 101, trackTime = 300, focusMinutes = null, goal = null, isHardcoreFocusMode = null,
            selectedDuration = null, breathType = null))
        // The server answers only once yesterday is picked, so the sync ends after the pick.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // A background thread takes the server store's lock and keeps it until release or 20
        // seconds. held.await makes sure the lock is taken before the Me tab opens, so whatever
        // waits on the store cannot finish during the pick.
        thread { synchronized(server.store) { held.countDown(); release.await(20, TimeUnit.SECONDS) } }
        held.await()
        // The finally releases the lock even if opening or the tap throws, so the holder thread
        // never waits out its full 20 seconds.
        val me = try { open("me_bonsai").also { it.findViewById<View>(R.id.buttonYesterday).performClick() } } finally { release.countDown() }
        // The DAO empties only once the held sync has gone through, and settling then lets the
        // screen finish redrawing.
        until { dao.getAllSessions().isEmpty() }
        Host.settle(me)

        val sessions = me.findViewById<ListView>(R.id.listViewSession)
        // The date label uses an unpadded month (yyyy-M-dd), so a January day shows month 1, not
        // 01. Only yesterday's focus should be listed, with its goal write in the device column,
        // not today's track.
        assertEquals(SimpleDateFormat("yyyy-M-dd").format(days[0]), me.findViewById<TextView>(R.id.textViewDate).text.toString())
        assertEquals(listOf("write"), (0 until sessions.adapter.count).map {
            sessions.adapter.getView(it, null, sessions).findViewById<TextView>(R.id.textViewDevice).text.toString()
        })
    }
}
