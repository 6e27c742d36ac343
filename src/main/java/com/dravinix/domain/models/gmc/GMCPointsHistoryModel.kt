/*
 * Groups a nullable list of history entries with two week counters; missing fields default to
 * zero, or to null for the list.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class GMCPointsHistoryModel(
    val currentWeek: Int? = 0,
    val history: MutableList<GMCHistoryItemModel>? = null,
    val totalWeeks: Int? = 0,
) : Parcelable
