package com.dravinix.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.databinding.HomeFragmentBinding
import com.dravinix.stubserver.Post
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.material.chip.ChipGroup
import java.net.URL
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab, v1 and v2, opened on the main screen in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : AppScreens() {
    /** The main screen on the home tab, v2 or v1 (the flag outlives a sign-in). */
    private fun openHome(v2: Boolean): Activity {
        signIn()
        runBlocking { UserManager.getInstance(app).setHomeV2(v2) }
        return open("main")
    }

    /** How many different colours the images' plain shapes have. */
    private fun colours(images: List<ImageView>) = images.map { (it.drawable as GradientDrawable).color!!.defaultColor }.toSet().size

    @Test
    fun homeV1GreetsTheUserAndStartsTheReviewWait() {
        val greeting = openHome(v2 = false).findViewById<TextView>(R.id.tv_home_greeting)
        until { greeting.text.contains("Alex") }
        assertTrue(greeting.text.contains("Alex"))

        // The first visit starts the 30 days before the review prompt.
        assertTrue(app.getSharedPreferences("local_data", Context.MODE_PRIVATE).getLong("reAccessedDate", 0) > 0)

        // Happy's "Box breathing · 4 min" starts a four-minute box breathing session on the server.
        val home = DataBindingUtil.findBinding<HomeFragmentBinding>(greeting)!!
        // Scrolled to, all five moods show whole in their row.
        home.feelingRecommendationsContainer.requestRectangleOnScreen(Rect(0, 0, 1, home.feelingRecommendationsContainer.height), true)
        until { whole(home.feelingMehCard) }
        assertTrue(listOf(home.feelingHappyCard, home.feelingOkayCard, home.feelingMehCard, home.feelingSadCard, home.feelingUpsetCard).all(::whole))
        // Each mood in a colour of its own.
        assertEquals(5, colours(listOf(home.feelingHappyImageView, home.feelingOkayImageView, home.feelingMehImageView, home.feelingSadImageView, home.feelingUpsetImageView)))
        // Sad's "Sleep Better Workshop" opens its class's detail.
        home.feelingSadImageView.performClick()
        val list = home.rvFeelingRecommendations
        until { "Sleep Better Workshop" in Host.texts(list) }
        list.rowShowing("Sleep Better Workshop")!!.performClick()
        assertEquals(401, nextStarted().getIntExtra("ClassDetailActivity", 0))
        home.feelingHappyImageView.performClick()
        until { "Box breathing" in Host.texts(list) }
        list.rowShowing("Box breathing")!!.performClick()
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        until { server.app.practices.any { it.userId == alex && it.kind == "breathe" } }
        assertEquals(240 to "4-4-4", server.app.practices.single { it.userId == alex && it.kind == "breathe" }.run { seconds to detail })
    }

    @Test
    fun homeV1sDailyBoxTakesAnAnswer() {
        val greeting = openHome(v2 = false).findViewById<TextView>(R.id.tv_home_greeting)
        val boxes = DataBindingUtil.findBinding<HomeFragmentBinding>(greeting)!!.recommendationsRecyclerView
        until { "How did you sleep last night?" in Host.texts(boxes) }
        boxes.allViews.filterIsInstance<TextView>().first { it.text == "OK" }.performClick()
        val alex = server.store.userByEmail("alex@acme.example")!!
        until { alex.boxAnswers.isNotEmpty() }
        assertEquals(listOf(2), alex.boxAnswers.values.toList())
    }

    @Test
    fun homeV1sMoodRowsShowOnlyTheirOwnTypeIcon() {
        val home = DataBindingUtil.findBinding<HomeFragmentBinding>(openHome(v2 = false).findViewById(R.id.tv_home_greeting))!!
        val list = home.rvFeelingRecommendations
        // Sad's second row is a class, with the class icon; Happy's second row is box breathing, with none.
        home.feelingSadImageView.performClick()
        until { "Sleep Better Workshop" in Host.texts(list) }
        home.feelingHappyImageView.performClick()
        until { "Box breathing" in Host.texts(list) }
        assertEquals(null, list.rowShowing("Box breathing")!!.findViewById<ImageView>(R.id.iv_item_feeling_recommendation_category).drawable)
    }

    @Test
    fun homeV1sCirclesListTheFollowedPostsInTheServersNewestFirstOrder() {
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        server.store.follows.getOrPut(1) { mutableSetOf() } += alex
        listOf("Yesterday's tip" to 86_400, "This morning's tip" to 3_600).forEach { (body, ago) ->
            server.community.posts += Post(server.community.id(), alex, 1, body, null, null, false, server.clock() - ago, emptyList())
        }
        val circles = DataBindingUtil.findBinding<HomeFragmentBinding>(openHome(v2 = false).findViewById(R.id.tv_home_greeting))!!.rvHomeCircles
        until { "Yesterday's tip" in Host.texts(circles) }
        assertEquals(listOf("This morning's tip", "Yesterday's tip"), Host.texts(circles).filter { it.endsWith(" tip") })
    }

    @Test
    fun aSeededUserOnHomeV2ReachesItFromTheLauncher() {
        // A Monday morning: live class 401 (Tuesdays 12:00 UTC) is to come.
        server.clock = { LocalDateTime.parse("2030-01-07T09:00:00").toEpochSecond(ZoneOffset.UTC) }
        // Gil's features turn home v2 and the rings on, so the rings announcement comes first.
        signIn("gil@acme.example")
        val announcement = Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)))
        announcement.findViewById<View>(com.dravinix.onboarding.R.id.exploreDravinixButton).performClick()
        val main = Host.settle(announcement)
        val sections = main.findViewById<RecyclerView>(R.id.homeItemsRecyclerView)
        until { sections.adapter?.itemCount == 4 }
        assertTrue(Host.texts(sections).containsAll(listOf("Get started", "How are you feeling?")))
        // Scrolled to, all five moods show whole.
        val moods = listOf(R.id.feelingHappyCard, R.id.feelingOkayCard, R.id.feelingMehCard, R.id.feelingSadCard, R.id.feelingUpsetCard)
            .map { id -> sections.allViews.first { it.id == id } }
        moods[0].requestRectangleOnScreen(Rect(0, 0, 1, moods[0].height), true)
        until { whole(moods[2]) }
        assertTrue(moods.all(::whole))
        assertEquals(5, colours(listOf(R.id.feelingHappyImageView, R.id.feelingOkayImageView, R.id.feelingMehImageView, R.id.feelingSadImageView, R.id.feelingUpsetImageView)
            .map { id -> sections.allViews.first { it.id == id } as ImageView }))

        // Happy shows its recommendations under the moods.
        sections.allViews.first { it.id == R.id.feelingHappyImageView }.performClick()
        fun recommended() = sections.allViews.firstOrNull { it.id == R.id.moodRecommendationsRecyclerView }?.let(Host::texts).orEmpty()
        until { "Stress Release" in recommended() }
        assertTrue(recommended().containsAll(listOf("Stress Release", "Box breathing")))
        // Each row's type icon is drawn over its thumbnail's card.
        val icons = sections.allViews.filter { it.id == R.id.tintIconFrameContainer }.toList()
        assertTrue(icons.isNotEmpty() && icons.all { it.z >= (it.parent as View).findViewById<View>(R.id.feelingHappyCard).z })
        // Sad's "Sleep Better Workshop" opens its class's detail.
        sections.allViews.first { it.id == R.id.feelingSadImageView }.performClick()
        until { "Sleep Better Workshop" in recommended() }
        (sections.allViews.first { it.id == R.id.moodRecommendationsRecyclerView } as RecyclerView).rowShowing("Sleep Better Workshop")!!.performClick()
        assertEquals(401, nextStarted().getIntExtra("ClassDetailActivity", 0))

        // The announcement card's Open opens the care team's page on the web, which the server serves.
        val card = main.findViewById<View>(R.id.webAnnouncementCard)
        until { card.isShown }
        card.findViewById<View>(R.id.openButton).performClick()
        assertTrue("Acme Corporation" in URL(nextStarted().dataString).readText())

        // The live class's card shows its time and host.
        fun classCard() = sections.allViews.firstOrNull { it.id == R.id.recommendedCardView && "Sleep Better Workshop" in Host.texts(it) }
        until { classCard() != null }
        assertTrue(Host.texts(classCard()!!).containsAll(listOf("Dr. Dana Koh", DravinixDateUtils.convertToDayMonthTime(
            Date(LocalDateTime.parse("2030-01-08T12:00:00").toEpochSecond(ZoneOffset.UTC) * 1000)))))
        // Scrolled to, its arrow (a button) shows whole on the card.
        val arrow = classCard()!!.findViewById<View>(R.id.nextImageview)
        arrow.requestRectangleOnScreen(Rect(0, 0, arrow.width, arrow.height), true)
        until { whole(arrow) }
        assertTrue(whole(arrow))
        // For you's breathe card shows its kind, box breathing.
        assertTrue(sections.allViews.any { it.id == R.id.recommendedCardView && "Box breathing" in Host.texts(it) })
    }

    @Test
    fun homeV2sSetGoalsShowsTheGoalsToAUserWithoutACheckAndSavesTwo() {
        // Bea has taken no well-being check.
        val bea = signIn("bea@acme.example")
        runBlocking { UserManager.getInstance(app).setHomeV2(true) }
        val main = open("main")
        fun setGoals() = main.window.decorView.allViews.firstOrNull { it.id == R.id.setGoalButton }
        until { setGoals() != null }
        setGoals()!!.performClick()

        val goals = open(nextStarted())
        goals.shown(com.dravinix.onboarding.R.id.btnNext).performClick()
        val chips = goals.shown(com.dravinix.onboarding.R.id.otherGoalsChipGroup) as ChipGroup
        until { chips.childCount > 0 }
        assertEquals(listOf("Sleep better", "Manage stress", "Move more", "Feel connected", "Find purpose"), Host.texts(chips))
        // Save takes a tap only once a goal is picked (an empty list would wipe the saved goals).
        val save = goals.findViewById<View>(com.dravinix.onboarding.R.id.button)
        assertFalse(save.isEnabled)
        chips.getChildAt(1).performClick()
        chips.getChildAt(2).performClick()
        tapOn(save)
        until { bea.selectedGoals.isNotEmpty() }
        assertEquals(listOf(2, 3), bea.selectedGoals)
    }

    @Test
    fun homeV2AsksAConnectedPhonesUserForStepAccessUntilDeclined() {
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        server.community.connected[alex] = mutableSetOf("APHONE")
        server.community.primary[alex] = "APHONE"
        // As the device-sync setting stores a connected phone.
        signIn()
        runBlocking { UserManager.getInstance(app).run { setHomeV2(true); setIsPhoneDataCollectionEnabled(true); setPrimaryDeviceSync("APHONE") } }
        val main = open("main") as FragmentActivity
        fun dialog() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("SyncPermissionFragment") }?.view
        until { dialog() != null }
        assertEquals(app.getString(R.string.deviceSyncing_checkPermission, app.getString(R.string.settins_deviceSyncing_phone)),
            dialog()!!.findViewById<TextView>(R.id.titleTextView).text.toString())

        dialog()!!.findViewById<View>(R.id.cancelButton).performClick()
        val prefs = app.getSharedPreferences("local_data", Context.MODE_PRIVATE)
        until { !prefs.getBoolean("showRingsSyncPermissionDialog", true) }
        assertEquals(false, prefs.getBoolean("showRingsSyncPermissionDialog", true))
    }
}
