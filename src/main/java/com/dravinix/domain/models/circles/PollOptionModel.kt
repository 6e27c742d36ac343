/*
 * Holds one poll option's text, id, selection flag and vote count, read from snake_case JSON and
 * passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults fill in JSON keys that are absent, while the nullable types still let explicit nulls
 * through.
 */
@Parcelize
@Serializable
data class PollOptionModel(

    @SerialName("is_selected")
    var isSelected : Boolean? = false,

    var option: String? = "",

    @SerialName("option_id")
    var optionId: Int? = 0,

    @SerialName("vote_count")
    var voteCount: Int? = 0

) : Parcelable
