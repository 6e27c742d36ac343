/*
 * Holds a titled list of ClassModel spaces, decoded from JSON and passed as a Parcelable; absent
 * keys default to an empty list and title.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PrivateSpacesModel(
    @SerialName("spaces")
    val spaces: List<ClassModel> = emptyList(),
    @SerialName("title")
    val title: String = ""
) : Parcelable
