/*
 * Pairs a minute count (JSON key "credits") with its display label (key "title").
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BreatheTimeModel(
    @SerialName("credits") val minutes: Int = 0,
    @SerialName("title") val displayMinutes: String = "0 minutes",
) : Parcelable {

    /**
     * String conversion yields the label, such as "0 minutes", instead of the generated data-class
     * text.
     */
    override fun toString(): String {
        return displayMinutes
    }
}
