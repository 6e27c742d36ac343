/*
 * Holds one history entry: a date string, an integer points total and a mutable activity list, all
 * nullable, with the list defaulting to null.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class GMCHistoryItemModel(
    val date: String? = "",
    val totalDailyPoints: Int? = 0,
    val activities: MutableList<GMCHistoryActivityItemModel>? = null,
) : Parcelable
