/*
 * Passes challenge, team, invite, feed, leaderboard and points-history requests straight to a
 * GMCRepository and adds no logic of its own. The injected repository is its only state, so this
 * class imposes no order on calls. Most operations return a Pair of a nullable result and a
 * nullable String, exactly as the repository built it. The feed, leaderboard, team-details and
 * history reads return plain models instead. Time-zone offsets come from the caller, except where
 * a getAppOffset() default fills them in.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.models.gmc.ReferralDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.repositories.GMCRepository

class GMCUseCase(private val repository: GMCRepository) {
    /**
     * Takes the offset as a Long, unlike the Int offsets of the other challenge calls, so a caller
     * holding getAppOffset()'s Int value must widen it first.
     */
    suspend fun getGMCInformationAndUserData(userId: String, tzOffset: Long): Pair<GMCAndUserDataModel?, String?> {
        return repository.getGMCInformationAndUserData(userId, tzOffset)
    }
    suspend fun getPublicInvites(challengeId: Int, userId: String, tzOffset: Int): Pair<List<PublicInviteModel>?, String?> {
        return repository.getPublicInvites(challengeId, userId, tzOffset)
    }
    suspend fun getEmailDomains(challengeId: Int, userId: String, tzOffset: Int): Pair<List<String>?, String?> {
        return repository.getEmailDomains(challengeId, userId, tzOffset)
    }

    suspend fun createTeam(challengeId: Int, userId: String, tzOffset: Int): Pair<Int?, String?> {
        return repository.createTeam(challengeId, userId, tzOffset)
    }
    suspend fun checkEmailCanInvite(challengeId: Int, userId: String, inviteEmail: String, tzOffset: Int): Pair<Boolean?, String?> {
        return repository.checkEmailCanInvite(challengeId, userId, inviteEmail, tzOffset)
    }
    suspend fun sendInvites(challengeId: Int, teamId: Int, userId: String, emailAddresses: List<String>, tzOffset: Int): Pair<Int?, String?> {
        return repository.sendInvites(challengeId, teamId, userId, emailAddresses, tzOffset)
    }
    suspend fun acceptOrRejectPublicInvite(challengeId: Int, teamId: Int, userId: String, status: Int, tzOffset: Int): Pair<Boolean?, String?> {
        return repository.acceptOrRejectPublicInvite(challengeId, teamId, userId, status, tzOffset)
    }
    /**
     * The getAppOffset() default is evaluated on every call that omits tzOffset, not once when the
     * use case is built. A change in what getAppOffset() returns is therefore picked up on the
     * next call.
     */
    suspend fun getFeed(challengeId: Int, teamId: Int, userId: String, tzOffset: Int = getAppOffset()): List<FeedItemModel> {
        return repository.getFeed(challengeId, teamId, userId, tzOffset)
    }
    suspend fun getLeaderboard(challengeId: Int, teamId: Int, userId: String, tzOffset: Int = getAppOffset()): List<LeaderboardTeamModel> {
        return repository.getLeaderboard(challengeId, teamId, userId, tzOffset)
    }
    /**
     * Returns a non-null model directly rather than a Pair, so any failure must surface from the
     * repository call itself.
     */
    suspend fun getTeamDetails(challengeId: Int, teamId: Int, userId: String, tzOffset: Int = getAppOffset()): TeamDetailsModel {
        return repository.getTeamDetails(challengeId, teamId, userId, tzOffset)
    }
    /**
     * A null weekNumber is forwarded as null, and a null result from the repository is returned
     * unchanged.
     */
    suspend fun getGMCHistory(weekNumber: Int?, userId: String, tzOffset: Int = getAppOffset()): GMCPointsHistoryModel? {
        return repository.getGMCHistory(weekNumber, userId, tzOffset)
    }
    suspend fun removeMemberInvite(challengeId: Int, teamId: Int, userId: String, inviteId: Int, tzOffset: Int): Pair<Boolean?, String?> {
        return repository.removeMemberInvite(challengeId, teamId, userId, inviteId, tzOffset)
    }
    /**
     * Unlike removeMemberInvite, no offset is sent, and the member is identified by a String id
     * instead of an Int invite id.
     */
    suspend fun removeMember(challengeId: Int, teamId: Int, userId: String, memberId: String): Pair<Boolean?, String?> {
        return repository.removeMember(challengeId, teamId, userId, memberId)
    }
    /**
     * Needs no offset. The team and challenge ids alone identify what the user leaves.
     */
    suspend fun leaveTeam(challengeId: Int, teamId: Int, userId: String): Pair<Boolean?, String?> {
        return repository.leaveTeam(challengeId, teamId, userId)
    }
    suspend fun editTeamName(challengeId: Int, teamId: Int, userId: String, teamName: String): Pair<Boolean?, String?> {
        return repository.editTeamName(challengeId, teamId, userId, teamName)
    }
    /**
     * Sends only the user id and the isInterested flag, with no challenge id or offset.
     */
    suspend fun countMeIn(userId: String, isInterested: Boolean): Pair<Boolean?, String?> {
        return repository.countMeIn(userId, isInterested)
    }
    suspend fun removePopup(challengeId: Int, userId: String, tzOffset: Int): Pair<Boolean?, String?> {
        return repository.removePopup(challengeId, userId, tzOffset)
    }
    /**
     * Keyed by user id alone, with no challenge id or offset.
     */
    suspend fun getReferralDetails(userId: String): Pair<ReferralDetailsModel?, String?> {
        return repository.getReferralDetails(userId)
    }
}
