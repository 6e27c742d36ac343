package com.dravinix.gmc

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import com.dravinix.app.Host
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The team challenge from its screen: a team made with a colleague invited by name and domain, then its My team tab. */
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
}
