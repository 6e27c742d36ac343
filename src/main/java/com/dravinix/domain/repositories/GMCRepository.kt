/*
 * Declares the contract for a challenge with teams, leaderboards, feeds, invites, points history
 * and referrals. Most calls return a Pair of a nullable result and a nullable String, so callers
 * must check which side is present rather than expect an exception. A few return models or lists
 * directly. Challenge and team ids are Ints, and most calls take tzOffset as an Int.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.models.gmc.ReferralDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import org.json.JSONException

interface GMCRepository {
    /**
     * Returns the data or null alongside an optional String; tzOffset is a Long here, while the
     * other methods of this interface take an Int.
     */
    suspend fun getGMCInformationAndUserData(userId: String, tzOffset: Long): Pair<GMCAndUserDataModel?, String?>
    @Throws(JSONException::class)
    suspend fun countMeIn(userId: String, isInterested: Boolean): Pair<Boolean?, String?>
    /**
     * Leaderboard, team details and feed share the same four arguments and return their models
     * directly, with no paired String.
     */
    suspend fun getLeaderboard(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): List<LeaderboardTeamModel>
    suspend fun getTeamDetails(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): TeamDetailsModel
    suspend fun getFeed(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): List<FeedItemModel>
    @Throws(JSONException::class)
    suspend fun editTeamName(challengeId: Int, teamId: Int, userId: String, teamName: String): Pair<Boolean?, String?>
    suspend fun getEmailDomains(challengeId: Int, userId: String, tzOffset: Int): Pair<List<String>?, String?>
    /**
     * Takes no team id, and the result is a nullable Int paired with a nullable String.
     */
    @Throws(JSONException::class)
    suspend fun createTeam(challengeId: Int, userId: String, tzOffset: Int): Pair<Int?, String?>
    @Throws(JSONException::class)
    suspend fun leaveTeam(challengeId: Int, teamId: Int, userId: String): Pair<Boolean?, String?>
    @Throws(JSONException::class)
    suspend fun removePopup(challengeId: Int, userId: String, tzOffset: Int): Pair<Boolean?, String?>
    /**
     * Checks a single address, while sendInvites takes a list of addresses and returns a nullable
     * Int instead of a Boolean.
     */
    suspend fun checkEmailCanInvite(challengeId: Int, userId: String, inviteEmail: String, tzOffset: Int): Pair<Boolean?, String?>
    @Throws(JSONException::class)
    suspend fun sendInvites(challengeId: Int, teamId: Int, userId: String, emailAddresses: List<String>, tzOffset: Int): Pair<Int?, String?>
    /**
     * weekNumber is nullable, so the caller may omit a week, and the whole result may be null.
     */
    suspend fun getGMCHistory(weekNumber: Int?, userId: String, tzOffset: Int): GMCPointsHistoryModel?
    suspend fun getReferralDetails(userId: String): Pair<ReferralDetailsModel?, String?>
    suspend fun getPublicInvites(challengeId: Int, userId: String, tzOffset: Int): Pair<List<PublicInviteModel>?, String?>
    /**
     * status is a plain Int code, so accept and reject share one call and both sides must agree on
     * the values.
     */
    @Throws(JSONException::class)
    suspend fun acceptOrRejectPublicInvite(challengeId: Int, teamId: Int, userId: String, status: Int, tzOffset: Int): Pair<Boolean?, String?>
    /**
     * Targets an invite by its Int inviteId, whereas removeMember takes a String memberId.
     */
    @Throws(JSONException::class)
    suspend fun removeMemberInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        inviteId: Int,
        tzOffset: Int
    ): Pair<Boolean?, String?>
    @Throws(JSONException::class)
    suspend fun removeMember(challengeId: Int, teamId: Int, userId: String, memberId: String): Pair<Boolean?, String?>
}
