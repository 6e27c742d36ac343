package com.dravinix.gmc

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.gmc.presentation.standings.adapter.GMCStandingsAdapter
import com.dravinix.gmc.presentation.team.adapter.GMCMyTeamAdapter
import com.dravinix.stubserver.Practice
import com.dravinix.stubserver.Steps
import com.dravinix.stubserver.Team
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The team challenge from its screen: a team made with a colleague invited by name and domain, then its My team tab;
 * another team's members from the Standings tab; a full team's avatars in one row above its pages; the day's check-in and
 * practice earning their points.
 */
@RunWith(RobolectricTestRunner::class)
class GMCTeamScreenTest : AppScreens() {

    @Test
    fun aTeamMadeWithAnInvitedColleagueShowsOnMyTeam() {
        val alex = signIn()
        // The phone counted 12,000 steps today and 6,000 yesterday.
        server.community.connected[alex.id] = mutableSetOf("APHONE")
        val now = server.clock() * 1000
        server.community.steps += listOf(Steps(alex.id, 12000, now - 1000, now, "APHONE"), Steps(alex.id, 6000, now - 86_400_000, now - 86_399_000, "APHONE"))
        val gmc = open("gmc_main")
        val invite = createATeamInvitingBea(gmc)
        until { invite.isFinishing }
        assertEquals(listOf("bea@acme.example"), server.community.teams.single().invites.map { it.email })

        // The team's summary: today's practice minutes against the challenge's cap.
        fun minutes() = gmc.window.decorView.allViews.firstOrNull { it.id == R.id.minutes && it.isShown } as TextView?
        until { minutes() != null }
        assertEquals("0", minutes()!!.text.lines().first())
        // Today's steps, capped, earn 100 points (the score, 160, counts yesterday's too).
        val steps = gmc.window.decorView.allViews.first { it.id == R.id.stepsTitleTextView && it.isShown } as TextView
        assertEquals("You walked 10000 steps and earned 100 points today", steps.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays out its texts
    fun theTutorialAMadeTeamOpensTurnsToATappedDotWithThatPagesButton() {
        signIn(server.store.addUser("Ivy Lim", "ivy@acme.example", "Password123!", "acme", true).email)
        createATeamInvitingBea(open("gmc_main"))
        until { shadowOf(app).peekNextStartedActivity() != null }

        // From the first page, a finger on the last dot shows the standings page whole, and its button closes the tutorial.
        val tutorial = open(nextStarted())
        val tabs = tutorial.shown(R.id.tabLayout) as TabLayout
        until { tabs.tabCount == 4 }
        tapOn(tabs.getTabAt(3)!!.view)
        fun text(text: String) = tutorial.window.decorView.allViews.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        until { whole(text("See how your team ranks against the others.")) }
        assertTrue(whole(text("Climb the standings")) && whole(text("See how your team ranks against the others.")))
        val next = tutorial.findViewById<TextView>(R.id.next)
        assertEquals("Got it", next.text.toString())
        tapOn(next)
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun anotherTeamTappedInTheStandingsShowsItsMembers() {
        val gil = signIn("gil@acme.example")
        val chris = server.store.userByEmail("chris@mail.example")!!
        val teams = server.community
        teams.teams += Team(teams.id(), 1, "Gil's team", gil.id).apply { members += gil.id }
        teams.teams += Team(teams.id(), 1, "Chris's team", chris.id).apply { members += chris.id }
        val gmc = open("gmc_main")
        until { gmc.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 3 }
        gmc.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()

        // Chris's team, the last made, is the last row: scrolled to, it is tapped.
        fun standings() = gmc.window.decorView.allViews.filterIsInstance<RecyclerView>().firstOrNull { it.adapter is GMCStandingsAdapter }
        until { (standings()?.adapter?.itemCount ?: 0) >= 2 }
        standings()!!.scrollToPosition(standings()!!.adapter!!.itemCount - 1)
        fun row() = gmc.window.decorView.allViews.firstOrNull { it is TextView && it.text.toString() == "Chris's team" && it.isShown }
        until { row() != null }
        generateSequence(row()) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Chris Ong" in Host.texts(it) } == true }
        assertTrue("Chris Ong" in Host.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays out its texts
    fun aTeamOfFourShowsItsAvatarsInOneRowAndEachPageBelowThem() {
        val bea = signIn("bea@acme.example")
        val others = listOf(server.store.userByEmail("alex@acme.example")!!,
            server.store.addUser("Dee Tan", "dee@acme.example", "Password123!", "acme", true),
            server.store.addUser("Eli Goh", "eli@acme.example", "Password123!", "acme", true))
        val teams = server.community
        teams.teams += Team(teams.id(), 1, "Bea's team", bea.id).apply {
            members += listOf(bea.id) + others.map { it.id }
            feed += server.clock() to "${others.last().id}|joined the team"
        }
        val gmc = open("gmc_main")
        until { gmc.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 3 }

        // Four avatars side by side (the fifth slot stays hidden), not stacked one above another.
        val avatars = listOf(R.id.avatar_1, R.id.avatar_2, R.id.avatar_3, R.id.avatar_4).map { gmc.shown(it) }
        assertFalse(gmc.findViewById<View>(R.id.avatar_5).isShown)
        assertEquals(1, avatars.map { IntArray(2).also(it::getLocationInWindow)[1] }.distinct().size)

        // Below them each tab's page shows a line whole on the screen: today's minutes, the feed, the standings row.
        fun page(text: String) = gmc.findViewById<View>(R.id.view_pager).allViews.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        fun minutes() = gmc.window.decorView.allViews.firstOrNull { it.id == R.id.minutes && it.isShown }
        until { whole(minutes()) }
        assertTrue(whole(minutes()))
        val tabs = gmc.findViewById<TabLayout>(R.id.tab_layout)
        tapOn(tabs.getTabAt(1)!!.view)
        until { whole(page("Eli Goh joined the team")) }
        assertTrue(whole(page("Eli Goh joined the team")))
        tapOn(tabs.getTabAt(2)!!.view)
        until { whole(page("Bea's team")) }
        assertTrue(whole(page("Bea's team")))
    }

    @Test
    fun theDaysCheckInAndPracticeEarnTheirPointsOnMyTeamTheGuideTheStandingsAndTheHistory() {
        // Two colleagues of their own, so that the other tests' teams stay apart.
        val (fay, hal) = listOf("Fay Ng", "Hal Ong").map { server.store.addUser(it, "${it.take(3).lowercase()}@acme.example", "Password123!", "acme", true) }
        signIn(fay.email)
        server.community.teams += Team(server.community.id(), 1, "Fay's team", fay.id).apply { members += listOf(fay.id, hal.id) }
        val gmc = open("gmc_main")
        // The view [id] in My team's row at [position] (from the end if negative), scrolled to.
        fun row(position: Int, id: Int) = gmc.window.decorView.allViews.filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.adapter is GMCMyTeamAdapter }?.let { list ->
            list.scrollToPosition(if (position < 0) list.adapter!!.itemCount + position else position)
            until { !list.isLayoutRequested }
            list.allViews.firstOrNull { it.id == id && it.isShown }
        }
        until { row(-2, R.id.checkIn) != null }
        assertTrue("Check in and earn 10 points" in Host.texts(gmc.window.decorView))
        row(-2, R.id.checkIn)!!.performClick()
        val quiz = open(nextStarted())
        quiz.shown(R.id.letStart).performClick()
        val answers = quiz.shown(R.id.recyclerView) as RecyclerView
        repeat(5) { question ->
            until { answers.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
            answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content).performClick()
            quiz.findViewById<View>(if (question < 4) R.id.btnNext else R.id.btnFinish).performClick()
        }
        open(nextStarted()).shown(R.id.buttonBack).performClick()
        // Checked in, the row is gone for the day and the team has its points, as the points guide says.
        fun points() = gmc.findViewById<TextView>(R.id.header_team_point).text.toString()
        until { points() == "10 points" && row(-1, R.id.contactUsTextView) != null }
        assertEquals(null to "10 points", row(-2, R.id.checkIn) to points())
        row(1, R.id.info)!!.performClick()
        val guide = open(nextStarted())
        assertTrue("Complete a check-in to earn 10 points." in (guide.shown(R.id.content) as TextView).text.toString())
        guide.finish()

        // Then 10 minutes of audio and 25 of focus: a point a minute, up to the 30 minutes a day the challenge caps.
        fun practice(kind: String, seconds: Int, track: Int?) = Practice(server.app.nextId(), fay.id, kind).apply {
            this.seconds = seconds; mediaIds = listOfNotNull(track); completedOn = LocalDate.now(); completedAt = server.clock()
        }.also { server.app.practices += it }
        practice("audio", 600, 101)
        practice("focus", 1500, null)
        val tabs = gmc.findViewById<TabLayout>(R.id.tab_layout)
        tapOn(tabs.getTabAt(2)!!.view)
        // The texts of the team's row in the standings, scrolled to.
        fun standing() = gmc.window.decorView.allViews.filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.adapter is GMCStandingsAdapter }?.let { list ->
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                until { !list.isLayoutRequested }
                list.findViewHolderForAdapterPosition(i)?.itemView?.let(Host::texts)?.takeIf { "Fay's team" in it }
            }
        }
        until { standing()?.contains("40 points") == true }
        assertTrue(standing()!!.contains("40 points"))
        tapOn(tabs.getTabAt(0)!!.view)
        until { row(1, R.id.seeHistoryTextView) != null }
        row(1, R.id.seeHistoryTextView)!!.performClick()
        val history = open(nextStarted())
        val rows = listOf("Well-being Check", "10 points", "Calm Morning", "10 mins", "10 points", "Focus", "25 mins", "20 points")
        until { Host.texts(history.window.decorView).containsAll(rows + "40") }
        assertTrue(Host.texts(history.window.decorView).containsAll(rows + "40"))
    }

    /** On [gmc], Create a team, then bea invited by name and the team's domain, and I'm done; returns the invite screen. */
    private fun createATeamInvitingBea(gmc: Activity): Activity {
        gmc.shown(R.id.button_createateam_filled).performClick()
        val invite = open(nextStarted())
        until { invite.findViewById<Spinner>(R.id.spinner_email_domains).count > 0 }
        invite.findViewById<EditText>(R.id.et_email).setText("bea")
        invite.findViewById<View>(R.id.button_gmc_invite_add).performClick()
        until { "bea@acme.example" in Host.texts(invite.window.decorView) }
        invite.findViewById<View>(R.id.button_gmc_invite_iamdone).performClick()
        return invite
    }
}
