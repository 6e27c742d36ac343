/*
 * Holds a sub-topic's id and name; the defaults let decoding omit either key.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EAPSubTopic(
    var id: Int = 0,
    var name: String = ""
) : Parcelable
