/*
 * Holds one home-screen section: an optional title, a type read from the JSON key "section_type",
 * and a nullable list of items; it can be JSON-serialized and passed in a Parcel.
 */
package com.dravinix.domain.models.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DynamicHomeSectionsModel(
    val title: String? = "",
    @SerialName("section_type")
    val sectionType: String = "",
    val items: List<DynamicHomeItemModel>? = null
) : Parcelable
