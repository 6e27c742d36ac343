/*
 * Pairs a goal legend name with an integer icon; with no SerialName given, the JSON keys equal the
 * property names.
 */
package com.dravinix.domain.models.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GoalLegendModel(
    val name: String? = "",
    val icon: Int? = 0
): Parcelable
