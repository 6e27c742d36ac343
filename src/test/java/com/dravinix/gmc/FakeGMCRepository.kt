package com.dravinix.gmc

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.models.gmc.ReferralDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.repositories.GMCRepository
import kotlinx.coroutines.yield
import org.robolectric.Shadows.shadowOf

/**
 * The backend as the challenge screens see it: each answer is set by the test, and every call is
 * recorded with its arguments.
 */
class FakeGMCRepository : GMCRepository {
    /**
     * Each entry is a short name followed by the arguments separated by spaces, e.g. "leave 7 3
     * 42" for challenge 7, team 3, user 42; tests compare whole lists, so order and count both
     * matter.
     */
    val calls = mutableListOf<String>()
    var challenges: GMCAndUserDataModel? = null
    /**
     * By default the address is accepted with no message; a test sets false and a message to make
     * the check refuse.
     */
    var emailCheck: Pair<Boolean?, String?> = true to null
    /**
     * leaveTeam and removeMember share this answer.
     */
    var teamAction: Pair<Boolean?, String?> = true to null

    /**
     * With challenges left null, the call returns no data and no error.
     */
    override suspend fun getGMCInformationAndUserData(userId: String, tzOffset: Long) = challenges to null
    override suspend fun checkEmailCanInvite(challengeId: Int, userId: String, inviteEmail: String, tzOffset: Int): Pair<Boolean?, String?> {
        calls += "checkEmail $challengeId $userId $inviteEmail"
        // The suspension lets a second call start before the first returns, which the double-tap
        // test relies on.
        yield() // answered later, as the server is
        return emailCheck
    }
    override suspend fun leaveTeam(challengeId: Int, teamId: Int, userId: String): Pair<Boolean?, String?> {
        calls += "leave $challengeId $teamId $userId"
        return teamAction
    }
    override suspend fun removeMember(challengeId: Int, teamId: Int, userId: String, memberId: String): Pair<Boolean?, String?> {
        calls += "remove $challengeId $teamId $userId $memberId"
        return teamAction
    }

    override suspend fun countMeIn(userId: String, isInterested: Boolean): Pair<Boolean?, String?> = TODO()
    override suspend fun getLeaderboard(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): List<LeaderboardTeamModel> = TODO()
    override suspend fun getTeamDetails(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): TeamDetailsModel = TODO()
    override suspend fun getFeed(challengeId: Int, teamId: Int, userId: String, tzOffset: Int): List<FeedItemModel> = TODO()
    override suspend fun editTeamName(challengeId: Int, teamId: Int, userId: String, teamName: String): Pair<Boolean?, String?> = TODO()
    override suspend fun getEmailDomains(challengeId: Int, userId: String, tzOffset: Int): Pair<List<String>, String?> = TODO()
    override suspend fun createTeam(challengeId: Int, userId: String, tzOffset: Int): Pair<Int?, String?> = TODO()
    override suspend fun removePopup(challengeId: Int, userId: String, tzOffset: Int): Pair<Boolean?, String?> = TODO()
    override suspend fun sendInvites(challengeId: Int, teamId: Int, userId: String, emailAddresses: List<String>, tzOffset: Int): Pair<Int?, String?> = TODO()
    override suspend fun getGMCHistory(weekNumber: Int?, userId: String, tzOffset: Int): GMCPointsHistoryModel? = TODO()
    override suspend fun getReferralDetails(userId: String): Pair<ReferralDetailsModel?, String?> = TODO()
    override suspend fun getPublicInvites(challengeId: Int, userId: String, tzOffset: Int): Pair<List<PublicInviteModel>, String?> = TODO()
    override suspend fun acceptOrRejectPublicInvite(challengeId: Int, teamId: Int, userId: String, status: Int, tzOffset: Int): Pair<Boolean?, String?> = TODO()
    override suspend fun removeMemberInvite(challengeId: Int, teamId: Int, userId: String, inviteId: Int, tzOffset: Int): Pair<Boolean?, String?> = TODO()
}

/** Runs the main looper until [live] holds a value that [done] accepts (the view models post from coroutines). */
fun <T> await(live: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
    // The wait is capped at five seconds of wall time; on timeout await returns whatever value is
    // current, so the caller's assertion reports the mismatch.
    val end = System.currentTimeMillis() + 5_000
    while (!done(live.value) && System.currentTimeMillis() < end) {
        // Idling runs the tasks queued on the main looper, which delivers posted values; the short
        // sleep gives coroutines on other threads time to post.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return live.value
}
