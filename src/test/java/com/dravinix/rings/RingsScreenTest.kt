/*
 * UI tests of the rings feature in the app against StubServer, using AppScreens helpers such as
 * signIn, open, until and tapOn. The feature covers the pager of day pages, activity and posts
 * history, their calendar drop-downs, the info page and goal editing. Each test seeds the server's
 * store with steps, goals, posts or practices, opens the screen, waits for the asynchronous loads,
 * then checks views or what the server recorded. Day pages are reached through the RecyclerView
 * inside the ViewPager2, at its current item. backFourMonthsBeforeAnyAnswer holds the store's lock
 * while it scrolls, so checks run before any month's data comes back.
 */
package com.dravinix.rings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.common.ring.RingChart
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.webview.WebViewActivity
import com.dravinix.rings.presentation.activities.ActivityHistoryFragment
import com.dravinix.rings.presentation.calendardrop.CalendarDropFragment
import com.dravinix.rings.presentation.calendardrop.PostsCalendarDropFragment
import com.dravinix.rings.presentation.info.RingsInfoFragment
import com.dravinix.rings.presentation.main.RingsActivity
import com.dravinix.rings.presentation.posts.PostsHistoryFragment
import com.dravinix.stubserver.Post
import com.dravinix.stubserver.Practice
import com.dravinix.stubserver.Steps
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.kizitonwose.calendarview.CalendarView
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Today's rings, opened in the app against the stand-in server, and the pages they lead to. */
@RunWith(RobolectricTestRunner::class)
class RingsScreenTest : AppScreens() {
    /** The rings screen once today's page (in front) shows its rings. */
    private fun openToday(email: String = "alex@acme.example"): Pair<FragmentActivity, View> {
        signIn(email)
        val rings = open("rings") as FragmentActivity
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0; the holder at
        // currentItem is the page in front.
        fun today() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        // A shown info icon means today's page is bound and on screen.
        until { today()?.findViewById<View>(R.id.ringsInfoToolTipImageView)?.isShown == true }
        return rings to today()!!
    }

    /**
     * Looks one level down, among child fragments such as those of a nav host, and returns null
     * until the fragment exists.
     */
    private inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()

    /** Alex's posts of today, as the "Show all" under today's rings opens them with the community on. */
    private fun openTodaysPosts(): PostsHistoryFragment {
        signIn()
        // With the community on, the day page also lists posts and offers their Show all.
        runBlocking { UserManager.getInstance(app).setEnableCommunity(true) }
        val rings = open("rings") as FragmentActivity
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        fun button() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?.findViewById<View>(R.id.showAllPostsButtonContainer)?.takeIf { it.isShown }
        until { button() != null }
        button()!!.performClick()
        until { rings.shown<PostsHistoryFragment>()?.view != null }
        return rings.shown<PostsHistoryFragment>()!!
    }

    @Test
    fun todaysRingsFillThePagerWithTheWeeksDaysAndTheStreak() {
        signIn()
        val rings = open("rings")
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        // The loader hides before the week's pages are in, so the page count is awaited too.
        until { rings.findViewById<View>(R.id.ringsLoader).visibility != View.VISIBLE && pager.adapter!!.itemCount > 1 }
        // One page per day of the shown week, today's in front; Alex has no streak yet.
        assertEquals(7, pager.adapter!!.itemCount)
        // dayOfWeek runs Monday 1 to Sunday 7, so % 7 makes Sunday 0 and the front page is 6 minus
        // that: on a Monday (1) today is page 5, on a Sunday page 6.
        assertEquals(LocalDate.now().dayOfWeek.value % 7, 6 - pager.currentItem)
        assertEquals("0", rings.findViewById<TextView>(R.id.dayStreakCountTextView).text.toString())
    }

    @Test
    fun aMoodTodayListsItsRecommendationsBreathingIncluded() {
        val (rings, _) = openToday()
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        fun today() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        until { today()?.findViewById<View>(R.id.feelingHappyImageView)?.isShown == true }

        today()!!.findViewById<View>(R.id.feelingHappyImageView).performClick()
        val items = today()!!.findViewById<RecyclerView>(R.id.moodItemsRecyclerView)
        // The happy mood lists exactly two recommendation rows.
        until { items.isShown && items.childCount == 2 }
        val texts = Host.texts(items)
        assertTrue(texts.containsAll(listOf("Stress Release", "Box breathing", app.getString(R.string.home_breathe))))

        // Okay's "Box breathing · 3 min" (Focus Breath) starts a 3-minute box breathing session on the server.
        today()!!.findViewById<View>(R.id.feelingOkayImageView).performClick()
        until { "3 min" in Host.texts(items) }
        items.rowShowing("3 min")!!.performClick()
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        until { server.app.practices.any { it.userId == alex && it.kind == "breathe" } }
        // single() also asserts exactly one breathing practice for the user: 180 s is the 3
        // minutes, with the "4-4-4" pattern.
        assertEquals(180 to "4-4-4", server.app.practices.single { it.userId == alex && it.kind == "breathe" }.run { seconds to detail })
    }

    @Test
    fun theInfoPagesPrivacyLinkOpensThePolicy() {
        val (rings, today) = openToday()
        today.findViewById<View>(R.id.ringsInfoToolTipImageView).performClick()
        until { rings.shown<RingsInfoFragment>()?.view != null }

        val privacy = rings.findViewById<TextView>(R.id.privacyDescriptionTextView)
        // The privacy text is a Spanned whose link is a ClickableSpan.
        val text = privacy.text as Spanned
        assertTrue(text.startsWith(app.getString(com.dravinix.resources.R.string.rings_infoPrivacy)))
        // single() asserts there is exactly one link, which is clicked directly rather than by
        // touch position.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(privacy)
        // The application's shadow captures the intent that the link started.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        // The policy's address travels in the LinkURL extra.
        assertEquals("https://example-app.example/privacy", opened.getStringExtra("LinkURL"))
    }

    @Test
    fun theActivityCalendarShowsEachDaysStepsAgainstItsGoalAndATapPicksTheDay() {
        val alex = server.store.userByEmail("alex@acme.example")!!
        val now = System.currentTimeMillis()
        // 3,000 steps in the last minute against a 6,000 goal make today's steps ring 0.5.
        server.community.steps += Steps(alex.id, 3_000, now - 60_000, now, "APHONE")
        server.community.stepsGoal[alex.id] = 6_000
        val (rings, today) = openToday()
        until { today.findViewById<View>(R.id.showAllButtonContainer).isShown }
        today.findViewById<View>(R.id.showAllButtonContainer).performClick()
        until { rings.shown<ActivityHistoryFragment>()?.view != null }
        val history = rings.shown<ActivityHistoryFragment>()!!

        // The header opens the calendar once the week's activities are in.
        val activities = history.requireView().findViewById<ViewPager2>(R.id.activityHistoryViewPager)
        // The activities pager gets its adapter once the week's activities are in.
        until { activities.adapter != null }
        history.requireView().findViewById<View>(R.id.dateHeaderContainer).performClick()
        fun picker() = history.childFragmentManager.fragments.filterIsInstance<CalendarDropFragment>().firstOrNull()
        // A day is found by its shown number text, then three parents up to its cell.
        fun day(number: Int) = picker()?.view?.allViews?.filterIsInstance<TextView>()
            ?.firstOrNull { it.id == R.id.calendarDayTextView && it.isShown && it.text == "$number" }?.parent?.parent?.parent as View?
        fun rings(number: Int) = day(number)?.findViewById<RingChart>(R.id.dayRingChart)?.chartData?.map { it.progress }
        // Half of the day's steps goal; no mindful minutes yet, which keeps a sliver of that ring.
        until { rings(LocalDate.now().dayOfMonth) == listOf(0.01f, 0.5f) }
        assertEquals(listOf(0.01f, 0.5f), rings(LocalDate.now().dayOfMonth))

        // A day of the month before picks that day and closes the calendar.
        val calendar = picker()!!.requireView().findViewById<CalendarView>(R.id.dropDownCalendar)
        // The back arrow shows the month before; the wait follows the scroll until that month is
        // the last visible one.
        picker()!!.requireView().findViewById<View>(R.id.ringCalendarArrowBack).performClick()
        until { calendar.findLastVisibleMonth()?.yearMonth == YearMonth.now().minusMonths(1) }
        // Only shown cells match, so day 1 is taken from the month now on screen.
        day(1)!!.performClick()
        until { picker() == null }
        assertEquals(null, picker())
    }

    /** Scrolls back four months, one at a time, while the server holds every answer, then runs [check]. */
    private fun CalendarView.backFourMonthsBeforeAnyAnswer(check: () -> Unit) = synchronized(server.store) {
        // One month at a time, each awaited, so every cell is rebound four times while no answer
        // can come in.
        for (back in 1L..4L) {
            scrollToMonth(YearMonth.now().minusMonths(back))
            until { findLastVisibleMonth()?.yearMonth == YearMonth.now().minusMonths(back) }
        }
        // The check runs still inside the lock, before any month's data arrives.
        check()
    }

    @Test
    fun theActivityCalendarScrolledBackBeforeItsRingsComeShowsNoOtherDaysRings() {
        val (rings, today) = openToday()
        until { today.findViewById<View>(R.id.showAllButtonContainer).isShown }
        today.findViewById<View>(R.id.showAllButtonContainer).performClick()
        until { rings.shown<ActivityHistoryFragment>()?.view?.findViewById<ViewPager2>(R.id.activityHistoryViewPager)?.adapter != null }
        val history = rings.shown<ActivityHistoryFragment>()!!
        history.requireView().findViewById<View>(R.id.dateHeaderContainer).performClick()
        fun picker() = history.childFragmentManager.fragments.filterIsInstance<CalendarDropFragment>().firstOrNull()
        // The set of distinct progress lists over all shown charts, so a single entry means every
        // day looks the same.
        fun shown() = picker()?.view?.allViews?.filterIsInstance<RingChart>()?.filter { it.isShown }?.map { chart -> chart.chartData.map { it.progress } }?.toSet()
        // This month's days: no mindful minutes, which keeps a sliver of that ring, and no steps.
        until { shown() == setOf(listOf(0.01f, 0f)) }

        // Until a month's rings come in, each of its days shows empty rings, not those of the days its cell showed before.
        picker()!!.requireView().findViewById<CalendarView>(R.id.dropDownCalendar).backFourMonthsBeforeAnyAnswer {
            // Every shown day reads fully empty, without even the mind ring's sliver.
            assertEquals(setOf(listOf(0f, 0f)), shown())
        }
    }

    @Test
    fun thePostsCalendarScrolledBackBeforeItsPostsComeShowsNoDots() {
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        // A post of today by the signed-in user, for the day's dot.
        server.community.posts += Post(server.community.id(), alex, 2, "Morning stretch", null, null, false, server.clock(), emptyList())
        val posts = openTodaysPosts()
        until { "Morning stretch" in Host.texts(posts.requireView()) }
        posts.requireView().findViewById<View>(R.id.dateHeaderContainer).performClick()
        fun picker() = posts.childFragmentManager.fragments.filterIsInstance<PostsCalendarDropFragment>().firstOrNull()
        fun dots() = picker()?.view?.allViews?.count { it.id == R.id.calendarDayDotImageView && it.isShown }
        // Exactly one dot: today's post.
        until { dots() == 1 }

        // Until a month's posts come in, none of its days shows a dot.
        picker()!!.requireView().findViewById<CalendarView>(R.id.dropDownCalendar).backFourMonthsBeforeAnyAnswer {
            // No month's posts have come in, so no day shows a dot.
            assertEquals(0, dots())
        }
    }

    @Test
    fun aBreathingSessionFinishedTodayCountsInTheMindRing() {
        // Bea's, so that the other tests' days stay Alex's alone.
        val bea = server.store.userByEmail("bea@acme.example")!!.id
        // A finished 5-minute breathing practice dated today.
        server.app.practices += Practice(server.app.nextId(), bea, "breathe").apply {
            seconds = 5 * 60
            detail = "4-4-4"
            completedOn = LocalDate.now()
        }
        val (_, today) = openToday("bea@acme.example")
        // 300 s shows as 5 minutes on the mind ring.
        until { today.findViewById<TextView>(R.id.mindResultTextView).text.toString() == "5/" }
        assertEquals("5/", today.findViewById<TextView>(R.id.mindResultTextView).text.toString())

        // It shows under the recent activity, and a tap starts five minutes of box breathing again.
        val recent = today.findViewById<RecyclerView>(R.id.activityHistoryItemsRecyclerView)
        until { "Box breathing" in Host.texts(recent) }
        tapOn(recent.rowShowing("Box breathing")!!)
        fun breaths() = server.app.practices.filter { it.userId == bea && it.kind == "breathe" }
        // The tap records a second practice on the server.
        until { breaths().size == 2 }
        // The new practice repeats the length and pattern of the one tapped.
        assertEquals(300 to "4-4-4", breaths().last().run { seconds to detail })
    }

    @Test
    fun aCustomGoalChangedToAnotherCustomGoalIsSavedAndShownOnTheRings() {
        // Chris's steps are connected; his steps goal (8,000) is no preset, so the custom card starts selected.
        val chris = server.store.userByEmail("chris@mail.example")!!.id
        // A connected steps source enables the custom steps goal for this user.
        server.community.connected[chris] = mutableSetOf("FITBIT")
        val (rings, today) = openToday("chris@mail.example")
        tapOn(today.findViewById(R.id.editGoalTextView))
        // Opens a custom card's popup list, scrolls it to the goal's item, waits for that row's
        // view and taps it.
        fun pick(card: Int, goal: String) {
            // Past the card's guard against a double tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tapOn(rings.shown(card))
            val list = shadowOf(app).latestPopupWindow.contentView as ListView
            // Scrolls so the goal's row exists as a child of the list before the test looks for
            // it.
            list.setSelection((0 until list.count).first { list.getItemAtPosition(it).toString() == goal })
            // The row is a direct child of the list whose only text is the goal.
            fun item() = list.allViews.firstOrNull { it.parent == list && Host.texts(it) == listOf(goal) }
            until { item() != null }
            tapOn(item()!!)
        }
        pick(R.id.customMindfulnessCardView, "45")
        // Waiting for 45 to be stored makes the 50 that follows a change from one custom goal to
        // another.
        until { server.community.mindGoal[chris] == 45 }
        pick(R.id.customMindfulnessCardView, "50")
        // Steps goals are listed with grouping, as "12,000".
        pick(R.id.customStepsCardView, "12,000")
        until { server.community.stepsGoal[chris] == 12_000 }
        pick(R.id.customStepsCardView, "14,000")
        until { server.community.mindGoal[chris] == 50 && server.community.stepsGoal[chris] == 14_000 }
        assertEquals(50 to 14_000, server.community.mindGoal[chris] to server.community.stepsGoal[chris])

        // Back leaves the edit page for the rings, which should now show the saved goals.
        rings.onBackPressedDispatcher.onBackPressed()
        fun shown() = rings.findViewById<View>(R.id.ringsHistoryViewPager)?.let(Host::texts).orEmpty()
        val goals = listOf("50 ${app.getString(com.dravinix.resources.R.string.focus_mins)}", "14,000")
        until { shown().containsAll(goals) }
        assertTrue(shown().containsAll(goals))
    }

    @Test
    fun theActivityHistoryOpensOnTodaysPageWithTodaysWalk() {
        val now = System.currentTimeMillis()
        // Today's 3,000 steps, in the last minute.
        server.community.steps += Steps(server.store.userByEmail("bea@acme.example")!!.id, 3_000, now - 60_000, now, "APHONE")
        val bea = server.store.userByEmail("bea@acme.example")!!.id
        // 2,000 steps in a one-minute window exactly 24 h (86,400,000 ms) ago, so they fall
        // yesterday.
        server.community.steps += Steps(bea, 2_000, now - 86_400_000, now - 86_340_000, "APHONE")
        server.community.posts += Post(server.community.id(), bea, 2, "Yesterday's walk", null, null, false, server.clock() - 86_400, emptyList())
        val (rings, today) = openToday("bea@acme.example")
        until { today.findViewById<View>(R.id.showAllButtonContainer).isShown }
        today.findViewById<View>(R.id.showAllButtonContainer).performClick()
        until { rings.shown<ActivityHistoryFragment>()?.view != null }
        val history = rings.shown<ActivityHistoryFragment>()!!
        val pages = history.requireView().findViewById<ViewPager2>(R.id.activityHistoryViewPager)
        // Finds the pager's front page by the "f" + position tag that ViewPager2's fragment
        // adapter gives each page.
        fun front() = history.childFragmentManager.findFragmentByTag("f${pages.currentItem}")?.view?.let(Host::texts).orEmpty()
        until { "3000 steps" in front() }
        assertTrue("3000 steps" in front())

        // From the rings, once the week's rings are drawn, yesterday's "Show all" opens yesterday's walk,
        // and its posts' "Show all" yesterday's post.
        val yesterday = LocalDate.now().minusDays(1)
        // Signs in again and opens a fresh rings screen, then scrolls its calendar to yesterday
        // and waits for that day's rings. It taps the day, waits for the pager to show yesterday's
        // page and taps the given Show all.
        fun yesterdays(showAll: Int): FragmentActivity {
            signIn("bea@acme.example")
            // As sign-in stores it: the community is on, so the day's page also lists its posts.
            runBlocking { UserManager.getInstance(app).setEnableCommunity(true) }
            val again = open("rings") as FragmentActivity
            val calendar = again.findViewById<CalendarView>(R.id.calendarView).apply { scrollToDate(yesterday) }
            fun cell() = calendar.allViews.firstOrNull { it.id == R.id.calendarDayTextView && it.isShown && (it as TextView).text == "${yesterday.dayOfMonth}" }?.parent?.parent?.parent as View?
            until { cell()?.findViewById<RingChart>(R.id.dayRingChart)?.chartData?.map { it.progress } == listOf(0.01f, 0.25f) }
            val pager = again.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
            cell()!!.performClick()
            fun button() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
                ?.findViewById<View>(showAll)?.takeIf { pager.currentItem == 6 - yesterday.dayOfWeek.value % 7 && it.isShown }
            until { button() != null }
            button()!!.performClick()
            return again
        }
        // The front page's texts for a pager inside this fragment.
        fun Fragment.front(pager: Int) = childFragmentManager.findFragmentByTag("f${requireView().findViewById<ViewPager2>(pager).currentItem}")?.view?.let(Host::texts).orEmpty()
        val activities = yesterdays(R.id.showAllButtonContainer).run { until { shown<ActivityHistoryFragment>()?.view != null }; shown<ActivityHistoryFragment>()!! }
        until { "2000 steps" in activities.front(R.id.activityHistoryViewPager) }
        assertTrue("2000 steps" in activities.front(R.id.activityHistoryViewPager))

        // The same path with the posts' Show all leads to yesterday's post.
        val posts = yesterdays(R.id.showAllPostsButtonContainer).run { until { shown<PostsHistoryFragment>()?.view != null }; shown<PostsHistoryFragment>()!! }
        until { "Yesterday's walk" in posts.front(R.id.postHistoryViewPager) }
        assertTrue("Yesterday's walk" in posts.front(R.id.postHistoryViewPager))
    }

    @Test
    fun goToCirclesGoesBackToTheMainScreenOnTheCommunitysCircles() {
        // From the main screen, Gil opens his rings; with no post today, his day offers the circles.
        signIn("gil@acme.example")
        runBlocking { UserManager.getInstance(app).setEnableCommunity(true) }
        Host.start()
        // The main screen is set up first so that it sits under the rings screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val rings = open("rings") as FragmentActivity
        // Paused and stopped, as when the rings screen covers it.
        main.pause().stop()
        val pager = rings.findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        fun goToCircles() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?.findViewById<View>(R.id.goToCirclesButton)?.takeIf { it.isShown }
        until { goToCircles() != null }
        tapOn(goToCircles()!!)
        // The rings screen finishes after the circles button is tapped.
        until { rings.isFinishing }

        // Main comes back to the front, and the test checks it now shows the community's circles.
        assertOnCommunityCircles(main.restart().resume().get())
    }

    @Test
    fun onAGermanDeviceTheDaysPostsShowUnderShowAll() {
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        server.community.posts += Post(server.community.id(), alex, 2, "Morning stretch", null, null, false, server.clock(), emptyList())
        val before = Locale.getDefault()
        // The default locale is changed for the whole process, so finally restores it for the
        // tests after this one.
        Locale.setDefault(Locale.GERMANY)
        try {
            val posts = openTodaysPosts()
            val pages = posts.requireView().findViewById<ViewPager2>(R.id.postHistoryViewPager)
            fun front() = posts.childFragmentManager.findFragmentByTag("f${pages.currentItem}")?.view?.let(Host::texts).orEmpty()
            until { "Morning stretch" in front() }
            assertTrue("Morning stretch" in front())
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun theActivityCalendarOpenWhenTheScreenIsRecreatedClosesAndItsHeaderOpensItAgain() {
        signIn()
        // Launches the rings link, and the screen is then built with the started intent so the
        // test can recreate it.
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://rings")).setPackage(app.packageName))
        val screen = Robolectric.buildActivity(RingsActivity::class.java, nextStarted()).setup()
        val pager = screen.get().findViewById<ViewPager2>(R.id.ringsHistoryViewPager)
        fun today() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        until { today()?.findViewById<View>(R.id.showAllButtonContainer)?.isShown == true }
        today()!!.findViewById<View>(R.id.showAllButtonContainer).performClick()
        // The history page counts only once its pager has an adapter, including after recreation.
        fun history() = screen.get().shown<ActivityHistoryFragment>()?.takeIf { f ->
            f.view?.findViewById<ViewPager2>(R.id.activityHistoryViewPager)?.adapter != null }
        fun picker() = history()?.childFragmentManager?.fragments?.filterIsInstance<CalendarDropFragment>()?.firstOrNull()
        until { history() != null }
        history()!!.requireView().findViewById<View>(R.id.dateHeaderContainer).performClick()
        until { picker()?.view != null }

        // Re-created, the calendar, which has lost the page it reports to, closes; the header opens it again.
        screen.recreate()
        // After recreation the history page comes back without the calendar.
        until { history() != null && picker() == null }
        assertEquals(null, picker())
        // The header must still open the calendar on the recreated page.
        history()!!.requireView().findViewById<View>(R.id.dateHeaderContainer).performClick()
        until { picker()?.view != null }
        assertTrue(picker()?.view != null)
    }
}
