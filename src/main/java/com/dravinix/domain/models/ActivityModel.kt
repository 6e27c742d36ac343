/*
 * Serializable, parcelable holder of one media track, which defaults to a fresh TrackModel rather
 * than null.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ActivityModel(
    @SerialName("media")
    val media: TrackModel? = TrackModel()
) : Parcelable
