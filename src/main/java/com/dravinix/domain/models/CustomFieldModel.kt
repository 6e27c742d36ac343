/*
 * Describes a field with its current choice and the options it offers, usable both as serialized
 * data and as a Parcel.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * current starts as a default DropdownFieldModel rather than null, and values as an empty list.
 */
@Serializable
@Parcelize
data class CustomFieldModel(
    val current : DropdownFieldModel? = DropdownFieldModel()
    , val label : String? = null
    , val icon : String = ""
    , val slug : String = ""
    , val values : List<DropdownFieldModel> = listOf()
): Parcelable
