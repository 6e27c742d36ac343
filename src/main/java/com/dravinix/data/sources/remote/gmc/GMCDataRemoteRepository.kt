/*
 * Declares the suspend network calls behind the challenge feature: loading challenge and user
 * data, handling public invites, creating teams and inviting by email, reading feed, leaderboard,
 * team details and points history, and managing membership, team names, pop-ups and referrals.
 * Most read calls return BaseResponseWithErrorObject, while every state-changing call returns
 * CommonResponseWithErrorObject or a dedicated response type.
 */
package com.dravinix.data.sources.remote.gmc

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.models.gmc.GMCPointsHistoryDto
import com.dravinix.data.models.response.AcceptRejectPublicInviteResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.CreateGMCTeamResponse
import com.dravinix.data.models.response.GetGMCDomainsResponse
import com.dravinix.data.models.response.gmc.GetGMCReferralDetailsResponse
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.models.gmc.TeamDetailsModel

/**
 * Remote calls for the challenge feature. Some methods return BaseResponseWithErrorObject and others return a
 * dedicated response type, so callers must read results differently per method.
 */
interface GMCDataRemoteRepository {

    /**
     * tzOffset is a Long here, while every other method in this interface takes it as an Int, so
     * callers must convert accordingly.
     */
    suspend fun getGMCInformationAndUserData(userId: String, tzOffset: Long): BaseResponseWithErrorObject<GMCAndUserDataModel>

    /**
     * userId comes before challengeId here, the reverse of the other methods that take both, so
     * positional arguments are easy to swap.
     */
    suspend fun getPublicInvites(userId: String, challengeId: Int, tzOffset: Int): BaseResponseWithErrorObject<List<PublicInviteModel>>

    suspend fun acceptOrRejectPublicInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        status: Int,
        tzOffset: Int
    ): AcceptRejectPublicInviteResponse


    suspend fun getEmailDomains(challengeId: Int, userId: String, tzOffset: Int): GetGMCDomainsResponse

    suspend fun createTeam(challengeId: Int, userId: String, tzOffset: Int): CreateGMCTeamResponse

    /**
     * Takes a single address, whereas sendInvites takes a whole list.
     */
    suspend fun checkEmailCanInvite(
        challengeId: Int,
        userId: String,
        inviteEmail: String,
        tzOffset: Int
    ): CommonResponseWithErrorObject

    suspend fun sendInvites(
        challengeId: Int,
        teamId: Int,
        userId: String,
        emailAddresses: List<String>,
        tzOffset: Int,
    ): CreateGMCTeamResponse


    suspend fun getFeed(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): BaseResponseWithErrorObject<List<FeedItemModel>>

    suspend fun getLeaderboard(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): BaseResponseWithErrorObject<List<LeaderboardTeamModel>>

    suspend fun getTeamDetails(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): BaseResponseWithErrorObject<TeamDetailsModel>

    /**
     * weekNumber is the only nullable parameter in this interface, so a call may leave the week
     * unset.
     */
    suspend fun getGMCHistory(weekNumber: Int?, userId: String, tzOffset: Int): BaseResponseWithErrorObject<GMCPointsHistoryDto>

    suspend fun removeMemberInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        inviteId: Int,
        tzOffset: Int
    ): CommonResponseWithErrorObject

    /**
     * leaveTeam, removeMemberFromTeam and editTeamName take no tzOffset, unlike the other team
     * calls.
     */
    suspend fun leaveTeam(challengeId: Int, teamId: Int, userId: String): CommonResponseWithErrorObject

    suspend fun removeMemberFromTeam(challengeId: Int, teamId: Int, userId: String, memberId: String): CommonResponseWithErrorObject

    suspend fun editTeamName(challengeId: Int, teamId: Int, userId: String, teamName: String): CommonResponseWithErrorObject

    /**
     * Tied to no challenge or team; the call carries only the user and a yes/no flag.
     */
    suspend fun countMeIn(userId: String, isInterested: Boolean): CommonResponseWithErrorObject

    suspend fun removePopUp(challengeId: Int, userId: String, tzOffset: Int): CommonResponseWithErrorObject

    suspend fun getReferralDetails(userId: String): GetGMCReferralDetailsResponse
}
