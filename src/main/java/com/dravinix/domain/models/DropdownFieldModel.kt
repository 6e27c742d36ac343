/*
 * Holds a code and display name pair that is parcelable and serializable, with both values
 * defaulting to empty strings.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DropdownFieldModel(
    val code: String = "",
    val name: String = ""
) : Parcelable
