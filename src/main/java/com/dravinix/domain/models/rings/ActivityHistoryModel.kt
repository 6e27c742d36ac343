/*
 * Pairs recent activity entries, read from the JSON key "data", with an optional date, and can be
 * passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.rings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ActivityHistoryModel(
    @SerialName("data")
    val activityHistory: List<RecentActivityDataModel> = emptyList(),
    @SerialName("date")
    val date: String? = null,
) : Parcelable
