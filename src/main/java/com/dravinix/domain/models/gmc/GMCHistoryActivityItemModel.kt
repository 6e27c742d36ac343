/*
 * Holds one history activity entry that can be serialized and parcelled; each field is nullable,
 * and an absent field defaults to an empty string or zero.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class GMCHistoryActivityItemModel(
    val type: String? = "",
    val title: String? = "",
    val points: Int? = 0,
    val startTime: String? = "",
    val steps: Int? = 0,
    val duration: Int? = 0,
) : Parcelable
