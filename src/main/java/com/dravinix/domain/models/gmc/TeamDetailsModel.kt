/*
 * Holds one team's state in a challenge as decoded from JSON by kotlinx.serialization, and lets it
 * travel between Android components as a Parcelable. The constructor parameters map snake_case
 * JSON keys to properties, and defaults fill in absent keys. writeToParcel flattens every property
 * into the parcel in declaration order. Creator.createFromParcel reads them back in that same
 * order and passes each value positionally to the constructor. Most nullable numbers and flags are
 * preceded by a presence int so that null survives the round trip, while strings rely on the
 * parcel's own null handling. isLocked and isNotLocked derive a lock state from the challenge's
 * started and ended flags.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every nullable property defaults to a non-null value, so null only appears when decoding
 * supplies one or a parcel marks the field absent. cappedMinutes, minutesClockedToday and
 * stepsClockedToday are non-null Int, which is why they are parceled without a presence flag.
 */
@Serializable
data class TeamDetailsModel(
    @SerialName("bonus_points_per_day")
    val bonusPointsPerDay: Int? = 0,
    @SerialName("can_invite_members")
    val canInviteMembers: Boolean? = false,
    @SerialName("challenge_id")
    val challengeId: Int? = 0,
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("invites")
    val invites: List<MemberInvite>? = emptyList(),
    @SerialName("invites_left")
    var invitesLeft: Int? = 0,
    @SerialName("is_current_user_admin")
    val isCurrentUserAdmin: Boolean? = false,
    @SerialName("is_team_full")
    val isTeamFull: Boolean? = false,
    @SerialName("max_members")
    val maxMembers: Int? = 0,
    @SerialName("members")
    val members: List<TeamMemberModel>? = arrayListOf(),
    @SerialName("name")
    val name: String? = "",
    @SerialName("points_per_referral")
    val pointsPerReferral: Int? = 0,
    @SerialName("rank")
    val rank: Int? = 0,
    @SerialName("score")
    val score: Int? = 0,
    @SerialName("streak")
    val streak: Int? = 0,
    @SerialName("team_id")
    val teamId: Int? = 0,
    @SerialName("challenge_start_time")
    val challengeStartTime: String? = "",
    @SerialName("challenge_end_time")
    val challengeEndTime: String? = "",
    @SerialName("has_challenge_started")
    val hasChallengeStarted: Boolean? = false,
    @SerialName("has_challenge_ended")
    val hasChallengeEnded: Boolean? = false,
    @SerialName("is_microinteraction_enabled")
    val isMicrointeractionEnabled : Boolean? = false,
    @SerialName("interested")
    val interested : Boolean? = false,
    @SerialName("interested_count")
    val interestedCount : Int? = 0,
    @SerialName("can_take_quiz")
    val canTakeQuiz : Boolean? = false,
    @SerialName("capped_minutes")
    val cappedMinutes : Int = 0,
    @SerialName("assessment_points_gained")
    val assessmentPointsGained : Int? = 0,
    @SerialName("minutes_clocked_today")
    val minutesClockedToday : Int = 0,
    @SerialName("quiz_ref_id")
    val quizRefId : String? = "",
    @SerialName("last_taken_quiz_date")
    val lastTakenQuizDate : String? = "",
    @SerialName("show_info_screen")
    val showInfoScreen : Boolean? = false,
    @SerialName("challenge_name")
    val challengeName : String? = "",
    @SerialName("completed_text")
    val completedText : String? = "",
    @SerialName("user_guide_link")
    val userGuideLink : String? = "",
    @SerialName("is_team_challenge")
    val isTeamChallenge : Boolean? = false,
    @SerialName("include_steps")
    val includeSteps : Boolean? = false,
    @SerialName("hide_feed")
    val hideFeed : Boolean? = false,
    @SerialName("hide_team_streak_card")
    val hideTeamStreakCard : Boolean? = false,
    @SerialName("is_steps_connected")
    val isStepsConnected : Boolean? = false,
    @SerialName("steps_clocked_today")
    val stepsClockedToday : Int = 0,
    @SerialName("capped_step")
    val cappedSteps : Int? = 0,
    @SerialName("show_history_button")
    val showHistoryButton : Boolean? = false,
    @SerialName("show_manage_button")
    val showManageButton : Boolean? = false,
    @SerialName("points_earn_by_steps")
    val pointsEarnBySteps : Int? = 0
): Parcelable {
    // This is the plain negation of isLocked, so any null flag that leaves isLocked false makes
    // this true.
    public fun isNotLocked() : Boolean {
        return isLocked().not()
    }
    // A team is locked when the challenge has neither started nor ended, or has both started and
    // ended; only started-but-not-ended unlocks it, and started false with ended true also counts
    // as unlocked. Because each check compares against true or false explicitly, a null flag
    // matches neither. For example, started = null with ended = false makes both clauses false, so
    // the team reads as unlocked.
    public fun isLocked() : Boolean {
        return (hasChallengeEnded == false && hasChallengeStarted == false) || (hasChallengeEnded == true && hasChallengeStarted == true)
    }

    // Each write here must line up one for one with a read in Creator.createFromParcel. Inserting,
    // removing or reordering a field on one side without the other shifts every later read and
    // corrupts the rest of the rebuilt object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers use a presence int: a lone 0 for null, or 1 followed by the value. For
        // example, bonusPointsPerDay = 5 writes 1 then 5, while null writes just 0.
        if (bonusPointsPerDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusPointsPerDay)
        }
        if (canInviteMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints after the presence flag, 1 for true and 0 for false, and
            // are read back by comparing with 0.
            parcel.writeInt(if (canInviteMembers) 1 else 0)
        }
        if (challengeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // A list is written as the presence flag, then its size, then each element through its own
        // writeToParcel, so the reader knows how many MemberInvite entries to rebuild.
        if (invites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invites!!.size)
            for (x in invites!!) {
                x.writeToParcel(parcel, flags)
            }
        }
        if (invitesLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // invitesLeft is declared var, so the compiler will not smart-cast it after the null
            // check, and the non-null assertion is needed to pass an Int.
            parcel.writeInt(invitesLeft!!)
        }
        if (isCurrentUserAdmin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCurrentUserAdmin) 1 else 0)
        }
        if (isTeamFull == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTeamFull) 1 else 0)
        }
        if (maxMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxMembers)
        }
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members!!.size)
            for (x in members!!) {
                x.writeToParcel(parcel, flags)
            }
        }
        // Strings go in without a presence flag, since writeString accepts null and readString
        // returns it.
        parcel.writeString(name)
        if (pointsPerReferral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsPerReferral)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (streak == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streak)
        }
        if (teamId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamId)
        }
        parcel.writeString(challengeStartTime)
        parcel.writeString(challengeEndTime)
        if (hasChallengeStarted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasChallengeStarted) 1 else 0)
        }
        if (hasChallengeEnded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasChallengeEnded) 1 else 0)
        }
        if (isMicrointeractionEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMicrointeractionEnabled) 1 else 0)
        }
        if (interested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (interested) 1 else 0)
        }
        if (interestedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interestedCount)
        }
        if (canTakeQuiz == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canTakeQuiz) 1 else 0)
        }
        // cappedMinutes is non-null, so it is written as a single int with no flag; the reader
        // uses a bare readInt at this position.
        parcel.writeInt(cappedMinutes)
        if (assessmentPointsGained == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assessmentPointsGained)
        }
        // This is also non-null and written bare, matching the plain readInt between
        // assessmentPointsGained and quizRefId on the read side.
        parcel.writeInt(minutesClockedToday)
        parcel.writeString(quizRefId)
        parcel.writeString(lastTakenQuizDate)
        if (showInfoScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showInfoScreen) 1 else 0)
        }
        parcel.writeString(challengeName)
        parcel.writeString(completedText)
        parcel.writeString(userGuideLink)
        if (isTeamChallenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTeamChallenge) 1 else 0)
        }
        if (includeSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (includeSteps) 1 else 0)
        }
        if (hideFeed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideFeed) 1 else 0)
        }
        if (hideTeamStreakCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideTeamStreakCard) 1 else 0)
        }
        if (isStepsConnected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStepsConnected) 1 else 0)
        }
        // stepsClockedToday is the third non-null Int and, like the other two, carries no presence
        // flag.
        parcel.writeInt(stepsClockedToday)
        if (cappedSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cappedSteps)
        }
        if (showHistoryButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showHistoryButton) 1 else 0)
        }
        if (showManageButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showManageButton) 1 else 0)
        }
        if (pointsEarnBySteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsEarnBySteps)
        }
    }

    // Returns 0 to report that the flattened form holds no file descriptors or other special
    // objects.
    override fun describeContents(): Int {
        return  0
    }

    // JvmField exposes CREATOR as a plain static field, which is where the Android framework looks
    // for it when unparceling this type.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamDetailsModel> = Creator()
    }

    // Rebuilds the model by calling the constructor with positional arguments. Kotlin evaluates
    // these left to right, so the argument order is the read order and must match writeToParcel
    // exactly.
    class Creator : Parcelable.Creator<TeamDetailsModel> {
        override fun createFromParcel(parcel: Parcel): TeamDetailsModel {
            // Each nullable field reads its presence int first, and only a nonzero flag triggers
            // the second read. A null written as a lone 0 therefore consumes one int and yields
            // null without touching the next field's data.
            return TeamDetailsModel(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // Reads the element count and then that many MemberInvite objects through
                    // their CREATOR, producing a mutable list even though the property is typed as
                    // List.
                    mutableListOf<MemberInvite>().apply {
                        repeat(parcel.readInt()) {
                            add(MemberInvite.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // Uses the same count-then-elements layout for TeamMemberModel entries, so the
                    // member count written earlier decides how many reads happen here.
                    mutableListOf<TeamMemberModel>().apply {
                        repeat(parcel.readInt()) {
                            add(TeamMemberModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<TeamDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
