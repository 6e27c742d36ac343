/*
 * Holds mind and step counts with their goals and a date, read from snake_case JSON keys and
 * passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.rings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults below; only date, steps, stepsLastSync and
 * stepsFromApi can be reassigned later.
 */
@Parcelize
@Serializable
class DailyRingModel(
    @SerialName("date")
    var date: String? = null,
    @SerialName("mind")
    val mind: Int? = 0,
    @SerialName("mind_goal")
    val mindGoal: Int? = 0,
    @SerialName("steps")
    var steps: Int? = 0,
    @SerialName("steps_goal")
    val stepsGoal: Int? = 0,
    @SerialName("steps_last_sync")
    var stepsLastSync: String? = "",
    @SerialName("steps_from_api")
    var stepsFromApi: Int = 0,
) : Parcelable
