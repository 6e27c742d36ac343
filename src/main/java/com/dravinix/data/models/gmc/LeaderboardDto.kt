/*
 * Wraps leaderboard team models so they can be serialized and parcelled; data defaults to an empty
 * list.
 */
package com.dravinix.data.models.gmc

import android.os.Parcelable
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LeaderboardDto(
    var data: List<LeaderboardTeamModel> = listOf(),
) : Parcelable
