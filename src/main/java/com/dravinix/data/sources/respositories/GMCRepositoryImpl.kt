/*
 * Adapts a remote data source for a team challenge feature to the domain repository interface.
 * Each method passes its arguments by name to the matching remote call and reshapes the response,
 * with no state kept between calls beyond the injected remote source. Most methods return a Pair
 * whose first element holds data or a success flag and whose second holds the server's error
 * message, set only on failure. The feed, leaderboard and team-details getters return the response
 * data directly with no error channel, and the history getter converts its data with map().
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.gmc.GMCDataRemoteRepository
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.models.gmc.ReferralDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.repositories.GMCRepository

/**
 * Delegates every call to remote; callers should read the second Pair element to tell failure
 * apart from an empty result.
 */
class GMCRepositoryImpl(
    private val remote: GMCDataRemoteRepository
) : GMCRepository {
    override suspend fun getGMCInformationAndUserData(
        userId: String,
        tzOffset: Long
    ): Pair<GMCAndUserDataModel?, String?> {
        // The offset here is a Long, while the other methods that take an offset use Int.
        val response = remote.getGMCInformationAndUserData(userId, tzOffset)
        // A successful call yields (data, null), where data may itself be null; a failed call
        // yields (null, message).
        return if (response.success) {
            Pair(response.data, null)
        } else Pair(null, response.error.message)
    }

    override suspend fun getPublicInvites(
        challengeId: Int,
        userId: String,
        tzOffset: Int
    ): Pair<List<PublicInviteModel>?, String?> {
        val response = remote.getPublicInvites(challengeId = challengeId, userId = userId, tzOffset = tzOffset)
        if (response.success) {
            return Pair(response.data, null)
        } else {
            return Pair(null, response.error.message)
        }
    }

    override suspend fun acceptOrRejectPublicInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        status: Int,
        tzOffset: Int
    ): Pair<Boolean?, String?> {
        val response = remote.acceptOrRejectPublicInvite(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            status = status,
            tzOffset = tzOffset
        )
        // The first element is a fixed true or false rather than server data, so callers see
        // (true, null) on success and (false, message) on failure.
        return if (response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun getEmailDomains(
        challengeId: Int,
        userId: String,
        tzOffset: Int
    ): Pair<List<String>?, String?> {
       // Returns the email domains as plain strings, passed through from the response.
       val response = remote.getEmailDomains(
           challengeId = challengeId,
           userId = userId,
           tzOffset = tzOffset
       )
        return if (response.success) {
            Pair(response.data, null)
        } else Pair(null, response.error?.message)
    }

    override suspend fun checkEmailCanInvite(
        challengeId: Int,
        userId: String,
        inviteEmail: String,
        tzOffset: Int
    ): Pair<Boolean?, String?> {
        val response = remote.checkEmailCanInvite(
            challengeId = challengeId,
            userId = userId,
            inviteEmail = inviteEmail,
            tzOffset = tzOffset
        )
        // In this branch success is true, so the Pair is (true, null), the same shape as the other
        // boolean methods.
        return if (response.success) {
            Pair(response.success, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun createTeam(
        challengeId: Int,
        userId: String,
        tzOffset: Int
    ): Pair<Int?, String?> {
        val response = remote.createTeam(
            challengeId = challengeId,
            userId = userId,
            tzOffset = tzOffset
        )
        // The new team's id comes from the response data; a successful response with no data gives
        // (null, null), so a null id alone does not mean the server reported an error.
        return if(response.success) {
            Pair(response.data?.teamId, null)
        } else Pair(null, response.error?.message)
    }

    override suspend fun sendInvites(
        challengeId: Int,
        teamId: Int,
        userId: String,
        emailAddresses: List<String>,
        tzOffset: Int
    ): Pair<Int?, String?> {
        // All addresses go in one call, and the result reports a team id rather than anything per
        // address.
        val response = remote.sendInvites(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            emailAddresses = emailAddresses,
            tzOffset = tzOffset
        )
        // As in createTeam, only teamId is read from the data, and a missing data object yields
        // (null, null) on success.
        return if(response.success) {
            Pair(response.data?.teamId, null)
        } else Pair(null, response.error?.message)
    }

    override suspend fun getFeed(
        challengeId: Int,
        teamId: Int,
        userId: String,
        tzOffset: Int
    ): List<FeedItemModel> {
        // Unlike the Pair-returning methods, the response's success flag and error are not checked
        // here.
        val data = remote.getFeed(
            challengeId = challengeId,
            teamId = teamId,
            userId =userId,
            tzOffset = tzOffset
        ).data
       // A response without data, such as a failed call, makes this throw a NullPointerException
       // to the caller instead of returning an error.
       return data!!
    }

    override suspend fun getLeaderboard(
        challengeId: Int,
        teamId: Int,
        userId: String,
        tzOffset: Int
    ): List<LeaderboardTeamModel> {
        // Same pattern as getFeed: only data is read and success is ignored.
        val data = remote.getLeaderboard(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            tzOffset = tzOffset
        ).data
        // Throws when the response carries no leaderboard data.
        return data!!
    }

    override suspend fun getTeamDetails(
        challengeId: Int,
        teamId: Int,
        userId: String,
        tzOffset: Int
    ): TeamDetailsModel {
        // Same pattern as getFeed: any error message from the server is dropped.
        val data = remote.getTeamDetails(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            tzOffset = tzOffset
        ).data
        // Throws when the response carries no team details.
        return data!!
    }

    /**
     * A null weekNumber is passed through to the remote call as is.
     */
    override suspend fun getGMCHistory(
        weekNumber: Int?,
        userId: String,
        tzOffset: Int
    ): GMCPointsHistoryModel? {
        val data = remote.getGMCHistory(
            weekNumber = weekNumber,
            userId = userId,
            tzOffset = tzOffset
        ).data
        // map() turns the response data into the domain history model; null data yields null
        // rather than an exception.
        return data?.map()
    }

    override suspend fun removeMemberInvite(
        challengeId: Int,
        teamId: Int,
        userId: String,
        inviteId: Int,
        tzOffset: Int
    ): Pair<Boolean?, String?> {
        // Identifies the invite by inviteId; the returned flag reflects only the server's success
        // value.
        val response = remote.removeMemberInvite(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            inviteId = inviteId,
            tzOffset = tzOffset
        )
        return if(response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun removeMember(
        challengeId: Int,
        teamId: Int,
        userId: String,
        memberId: String
    ): Pair<Boolean?, String?> {
        // Calls removeMemberFromTeam, and unlike the invite removal it sends no timezone offset.
        val response = remote.removeMemberFromTeam(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            memberId = memberId
        )
        return if(response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun leaveTeam(
        challengeId: Int,
        teamId: Int,
        userId: String
    ): Pair<Boolean?, String?> {
        // Sends only challenge, team and user, with no offset.
        val response = remote.leaveTeam(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId
        )
        return if(response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun editTeamName(
        challengeId: Int,
        teamId: Int,
        userId: String,
        teamName: String
    ): Pair<Boolean?, String?> {
        // The new name is sent as given, and any rejection comes back as the message in the second
        // element.
        val response = remote.editTeamName(
            challengeId = challengeId,
            teamId = teamId,
            userId = userId,
            teamName = teamName
        )
        return if(response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun countMeIn(
        userId: String,
        isInterested: Boolean
    ): Pair<Boolean?, String?> {
        // Takes no challenge or team id, only the user and the interest flag.
        val response = remote.countMeIn(
            userId = userId,
            isInterested = isInterested
        )
        return if(response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun removePopup(
        challengeId: Int,
        userId: String,
        tzOffset: Int
    ): Pair<Boolean?, String?> {
        // Maps to the remote removePopUp call.
        val response = remote.removePopUp(
            challengeId = challengeId,
            userId = userId,
            tzOffset = tzOffset
        )
        return if(response.success) {
            Pair(true, null)
        } else Pair(false, response.error?.message)
    }

    override suspend fun getReferralDetails(userId: String): Pair<ReferralDetailsModel?, String?> {
        // Only the user id is sent; success yields the details from data, failure yields (null,
        // message).
        val response = remote.getReferralDetails(
            userId = userId
        )
        return if(response.success) {
            Pair(response.data, null)
        } else Pair(null, response.error?.message)
    }


}
