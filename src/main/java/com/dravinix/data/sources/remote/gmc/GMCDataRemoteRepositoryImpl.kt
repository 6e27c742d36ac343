/*
 * Implements the challenge contract on top of GMCService. Query-style calls pass their arguments
 * to the service as separate parameters, while state-changing calls first pack them into a
 * JSONObject with snake_case keys and turn it into a request body with toRequestBody. The
 * service's response object is returned as is, and exceptions from the service are not caught
 * here.
 */
package com.dravinix.data.sources.remote.gmc

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.gmc.GMCPointsHistoryDto
import com.dravinix.data.models.response.AcceptRejectPublicInviteResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.CreateGMCTeamResponse
import com.dravinix.data.models.response.GetGMCDomainsResponse
import com.dravinix.data.models.response.gmc.GetGMCReferralDetailsResponse
import com.dravinix.data.sources.services.GMCService
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.models.gmc.TeamDetailsModel

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state besides the injected service; each call builds a fresh JSONObject, so
 * concurrent calls share nothing else.
 */
class GMCDataRemoteRepositoryImpl(
    private val service: GMCService
) : GMCDataRemoteRepository {

    /**
     * tzOffset stays a Long all the way to the service, the only method here where it is not an
     * Int.
     */
    override suspend fun getGMCInformationAndUserData(userId: String, tzOffset: Long): BaseResponseWithErrorObject<GMCAndUserDataModel> {
        return service.getGMCInformationAndUserData(userId, tzOffset)
    }

    override suspend fun getPublicInvites(
        userId: String,
        challengeId: Int,
        tzOffset: Int
    ): BaseResponseWithErrorObject<List<PublicInviteModel>> {
        // The service takes challengeId before userId, so the arguments are reordered relative to
        // this method's own signature; keep this mapping if either signature changes.
        return service.getPublicInvites(challengeId, userId, tzOffset)
    }

    override suspend fun acceptOrRejectPublicInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        status: Int,
        tzOffset: Int
    ): AcceptRejectPublicInviteResponse {
        // status is sent as a raw Int; its allowed values are not checked here.
        return service.acceptOrRejectInvite(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("team_id", teamId)
                put("user_id", userId)
                put("status", status)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun getEmailDomains(
        challengeId: Int,
        userId: String,
        tzOffset: Int
    ): GetGMCDomainsResponse {
        return service.getEmailDomains(challengeId, userId, tzOffset)
    }

    /**
     * No team id exists yet, so the body holds only challenge_id, user_id and tz_offset.
     */
    override suspend fun createTeam(challengeId: Int, userId: String, tzOffset: Int): CreateGMCTeamResponse {
        return service.createTeam(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("user_id", userId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun checkEmailCanInvite(
        challengeId: Int,
        userId: String,
        inviteEmail: String,
        tzOffset: Int
    ): CommonResponseWithErrorObject {
        // The email goes to the service as a separate parameter rather than in a JSON body, unlike
        // sendInvites.
        return service.checkEmailCanInvite(challengeId, userId, inviteEmail, tzOffset)
    }

    override suspend fun sendInvites(
        challengeId: Int,
        teamId: Int,
        userId: String,
        emailAddresses: List<String>,
        tzOffset: Int,
    ): CreateGMCTeamResponse {
        return service.sendInvites(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("team_id", teamId)
                put("user_id", userId)
                // JSONArray copies the list in order, so two addresses become a two-element
                // invite_list array; an empty list sends an empty array rather than omitting the
                // key.
                put("invite_list", JSONArray(emailAddresses))
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun getFeed(
        challengeId: Int,
        teamId: Int,
        userId: String,
        tzOffset: Int,
    ): BaseResponseWithErrorObject<List<FeedItemModel>> {
        // Feed, leaderboard and team details share the same four parameters and pass them to the
        // service in declaration order.
        return service.getFeed(challengeId, teamId, userId, tzOffset)
    }

    override suspend fun getLeaderboard(
        challengeId: Int,
        teamId: Int,
        userId: String,
        tzOffset: Int
    ): BaseResponseWithErrorObject<List<LeaderboardTeamModel>> {
        return service.getLeaderboard(challengeId, teamId, userId, tzOffset)
    }

    override suspend fun getTeamDetails(
        challengeId: Int,
        teamId: Int,
        userId: String,
        tzOffset: Int
    ): BaseResponseWithErrorObject<TeamDetailsModel> {
        return service.getTeamDetails(challengeId, teamId, userId, tzOffset)
    }

    override suspend fun getGMCHistory(
        weekNumber: Int?,
        userId: String,
        tzOffset: Int
    ): BaseResponseWithErrorObject<GMCPointsHistoryDto> {
        // A null weekNumber is passed through unchanged; this class substitutes no default week.
        return service.getGMCHistory(weekNumber, userId, tzOffset)
    }

    override suspend fun removeMemberInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        inviteId: Int,
        tzOffset: Int
    ): CommonResponseWithErrorObject {
        return service.removeMemberInvite(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("team_id", teamId)
                put("user_id", userId)
                // Unlike removeMemberFromTeam, the target is sent under invite_id as an Int, not
                // under member_id as a String.
                put("invite_id", inviteId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun leaveTeam(
        challengeId: Int,
        teamId: Int,
        userId: String
    ): CommonResponseWithErrorObject {
        // The body has no tz_offset key, since this method receives none.
        return service.leaveTeam(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("team_id", teamId)
                put("user_id", userId)
            }.toRequestBody()
        )
    }

    override suspend fun removeMemberFromTeam(
        challengeId: Int,
        teamId: Int,
        userId: String,
        memberId: String
    ): CommonResponseWithErrorObject {
        return service.removeMemberFromTeam(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("team_id", teamId)
                put("user_id", userId)
                // memberId goes under member_id as a String, next to user_id, so the two keys must
                // not be swapped.
                put("member_id", memberId)
            }.toRequestBody()
        )
    }

    override suspend fun editTeamName(
        challengeId: Int,
        teamId: Int,
        userId: String,
        teamName: String
    ): CommonResponseWithErrorObject {
        return service.editTeamName(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("team_id", teamId)
                put("user_id", userId)
                // teamName is put exactly as given; no trimming or length check happens here.
                put("team_name", teamName)
            }.toRequestBody()
        )
    }

    override suspend fun countMeIn(userId: String, isInterested: Boolean): CommonResponseWithErrorObject {
        return service.countMeIn(
            JSONObject().apply {
                put("user_id", userId)
                // isInterested is written as a JSON boolean, so true produces "interested": true
                // next to user_id.
                put("interested", isInterested)
            }.toRequestBody()
        )
    }

    override suspend fun removePopUp(challengeId: Int, userId: String, tzOffset: Int): CommonResponseWithErrorObject {
        // The service method is spelled removePopup, while this interface uses removePopUp.
        return service.removePopup(
            JSONObject().apply {
                put("challenge_id", challengeId)
                put("user_id", userId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun getReferralDetails(userId: String): GetGMCReferralDetailsResponse {
        return service.getReferralDetails(userId)
    }
}
