package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One challenge of the "challenges_data" list. Missing JSON keys take these defaults; an explicit
 * null stays null. teamId is a var so a joined team can be set on the loaded model.
 */
@Parcelize
@Serializable
data class ChallengeDetailsModel(
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("name")
    val name: String? = "",
    @SerialName("challenge_logo")
    val challengeLogo: String? = "",
    @SerialName("organization_logo")
    val organizationLogo: String? = "",
    @SerialName("start_time")
    val startTime: String? = "",
    @SerialName("end_time")
    val endTime: String? = "",
    @SerialName("has_challenge_started")
    val hasChallengeStarted: Boolean? = false,
    @SerialName("has_challenge_ended")
    val hasChallengeEnded: Boolean? = false,
    @SerialName("has_been_removed")
    val hasBeenRemoved: Boolean? = false,
    @SerialName("team_id")
    var teamId: Int? = 0,
    @SerialName("max_members")
    val maxMembers: Int? = 0,
    @SerialName("is_team_challenge")
    val isTeamChallenge: Boolean? = false,
    @SerialName("include_steps")
    val includeSteps: Boolean? = false,
    @SerialName("capped_step")
    val cappedSteps: Int? = 0,
    @SerialName("hide_feed")
    val hideFeed: Boolean? = false,
    @SerialName("hide_standings")
    val hideStandings: Boolean? = false,
    @SerialName("interested")
    val interested: Boolean? = false,
    @SerialName("interested_count")
    val interestedCount: Int? = 0
) : Parcelable
