/*
 * Declares the HTTP calls for the challenge feature as Retrofit suspend functions. The reads cover
 * challenge and user state, weekly points history, team feed, team details, leaderboard, public
 * invites and referral details. The writes cover sign-up, team creation, invites, leaving a team,
 * member removal and team names. Most reads pass the caller's identity and time zone as user_id
 * and tz_offset query parameters, while every write sends a prebuilt RequestBody whose shape the
 * caller owns. Nothing is cached or shared between calls; each one suspends until its response is
 * parsed into the declared type.
 */
package com.dravinix.data.sources.services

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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface GMCService {
    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host root, dropping
     * any path the base URL carries. The same holds for every endpoint in this interface.
     */
    @GET("/api/v1/challenge/")
    suspend fun getGMCInformationAndUserData(
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long
    ): BaseResponseWithErrorObject<GMCAndUserDataModel>


    /**
     * A null weekNumber leaves week_number out of the URL, because Retrofit skips null query
     * values. tzOffset is an Int here although the call above takes a Long; both are sent as
     * decimal text.
     */
    @GET("/api/v1/challenge/history/")
    suspend fun getGMCHistory(
        @Query("week_number") weekNumber: Int? = null,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Int
    ): BaseResponseWithErrorObject<GMCPointsHistoryDto>


    @POST("/api/v1/challenge/countmein/")
    suspend fun countMeIn(@Body body: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/challenge/team/")
    suspend fun createTeam(@Body body: RequestBody): CreateGMCTeamResponse

    /**
     * challenge_id and team_id together scope the feed. getTeamDetails and getLeaderboard take the
     * same four parameters.
     */
    @GET("/api/v1/challenge/feed/")
    suspend fun getFeed(
        @Query("challenge_id") challengeId: Int,
        @Query("team_id") teamId: Int,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Int
    ): BaseResponseWithErrorObject<List<FeedItemModel>>

    @GET("/api/v1/challenge/team/")
    suspend fun getTeamDetails(
        @Query("challenge_id") challengeId: Int,
        @Query("team_id") teamId: Int,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Int
    ): BaseResponseWithErrorObject<TeamDetailsModel>

    @GET("/api/v1/challenge/leaderboard/")
    suspend fun getLeaderboard(
        @Query("challenge_id") challengeId: Int,
        @Query("team_id") teamId: Int,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Int
    ): BaseResponseWithErrorObject<List<LeaderboardTeamModel>>

    @GET("/api/v1/challenge/invite/")
    suspend fun getPublicInvites(
        @Query("challenge_id") challengeId: Int,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Int
    ): BaseResponseWithErrorObject<List<PublicInviteModel>>

    @POST("/api/v1/challenge/invite/")
    suspend fun acceptOrRejectInvite(@Body body: RequestBody): AcceptRejectPublicInviteResponse

    @GET("/api/v1/challenge/team/invites/domains/")
    suspend fun getEmailDomains(
        @Query("challenge_id") challengeId: Int,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Int
    ): GetGMCDomainsResponse

    @GET("/api/v1/challenge/team/invites/check/?")
    suspend fun checkEmailCanInvite(
        @Query("challenge_id") challengeId: Int,
        @Query("user_id") userId: String,
        @Query("invite_email") inviteEmail: String,
        @Query("tz_offset") tzOffset: Int
    ): CommonResponseWithErrorObject

    /**
     * Sends invites but parses the reply as CreateGMCTeamResponse, the same type that createTeam
     * returns.
     */
    @POST("/api/v1/challenge/team/invites/")
    suspend fun sendInvites(@Body body: RequestBody): CreateGMCTeamResponse

    @HTTP(method = "DELETE", path = "/api/v1/challenge/team/leave/", hasBody = true)
    suspend fun leaveTeam(@Body body: RequestBody): CommonResponseWithErrorObject

    @HTTP(method = "DELETE", path = "/api/v1/challenge/team/member/", hasBody = true)
    suspend fun removeMemberFromTeam(@Body body: RequestBody): CommonResponseWithErrorObject

    @HTTP(method = "DELETE", path = "/api/v1/challenge/team/invites/", hasBody = true)
    suspend fun removeMemberInvite(@Body body: RequestBody): CommonResponseWithErrorObject

    @GET("/api/v1/users/refer/")
    suspend fun getReferralDetails(@Query("user_id") userId: String): GetGMCReferralDetailsResponse

    @POST("/api/v1/challenge/team/remove/view/")
    suspend fun removePopup(@Body body: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/challenge/team/edit/")
    suspend fun editTeamName(@Body body: RequestBody): CommonResponseWithErrorObject
}
