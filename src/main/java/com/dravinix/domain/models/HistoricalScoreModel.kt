/*
 * Carries one dated score whose today flag is read from and written to serialized data under the
 * key is_today.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HistoricalScoreModel(
    val date: String = "",
    @SerialName("is_today")
    val isToday: Boolean = false,
    val score: Int = 0
) : Parcelable
