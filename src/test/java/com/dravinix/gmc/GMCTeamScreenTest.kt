package com.dravinix.gmc

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.gmc.presentation.standings.adapter.GMCStandingsAdapter
import com.dravinix.stubserver.Team
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The team challenge from its screen: a team made with a colleague invited by name and domain, then its My team tab;
 * another team's members from the Standings tab.
 */
@RunWith(RobolectricTestRunner::class)
class GMCTeamScreenTest : AppScreens() {

    @Test
    fun aTeamMadeWithAnInvitedColleagueShowsOnMyTeam() {
        signIn()
        val gmc = open("gmc_main")
        until { gmc.findViewById<View>(R.id.button_createateam_filled)?.isShown == true }
        gmc.findViewById<View>(R.id.button_createateam_filled).performClick()

        val invite = open(nextStarted())
        until { invite.findViewById<Spinner>(R.id.spinner_email_domains).count > 0 }
        invite.findViewById<EditText>(R.id.et_email).setText("bea")
        invite.findViewById<View>(R.id.button_gmc_invite_add).performClick()
        until { "bea@acme.example" in Host.texts(invite.window.decorView) }
        invite.findViewById<View>(R.id.button_gmc_invite_iamdone).performClick()
        until { invite.isFinishing }
        assertEquals(listOf("bea@acme.example"), server.community.teams.single().invites.map { it.email })

        // The team's summary: today's practice minutes against the challenge's cap.
        fun minutes() = gmc.window.decorView.allViews.firstOrNull { it.id == R.id.minutes && it.isShown } as TextView?
        until { minutes() != null }
        assertEquals("0", minutes()!!.text.lines().first())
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
}
