/*
 * Writes a Parcelable into a fresh Parcel, rewinds it and reads it back through its CREATOR. The
 * test then compares the copy with the original using equals. A mismatch in field order or null
 * handling between writing and reading shows up as a failed assertion.
 */
package com.dravinix.domain.models

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.gmc.MemberInvite
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.models.gmc.TeamMemberModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hand-written Parcelables must read back exactly what they wrote, nested lists and nulls included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelRoundTripTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Without rewinding, reading would start at the end of what was written.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun teamDetailsWithNestedInvitesMembersAndNulls() {
        // Nulls are mixed with set values both on the team and inside the nested invite and member
        // lists.
        val team = TeamDetailsModel(
            bonusPointsPerDay = null,
            invites = listOf(MemberInvite(email = "a@b.c", inviteId = 7, rejected = null)),
            members = listOf(TeamMemberModel(name = "Ann", isAdmin = true, score = null)),
            name = null,
            rank = 3,
            cappedMinutes = 45,
            isTeamChallenge = true,
            cappedSteps = null,
            pointsEarnBySteps = 12
        )
        // The comparison relies on TeamDetailsModel's equals covering the nested lists.
        assertEquals(team, roundTrip(team, TeamDetailsModel.CREATOR))
    }
}
