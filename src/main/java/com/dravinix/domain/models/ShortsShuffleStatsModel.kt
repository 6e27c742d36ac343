package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Boolean flags for the Shorts Shuffle categories: break, commute, finder and meal.
 */
@Serializable
@Parcelize
data class ShortsShuffleStatsModel(
    @SerialName("break")
    val breakX: Boolean = false,
    val commute: Boolean = false,
    val finder: Boolean = false,
    val meal: Boolean = false,
) : Parcelable
