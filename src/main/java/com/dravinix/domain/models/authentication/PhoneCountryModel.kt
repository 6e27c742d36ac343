/*
 * Holds a country's dial code, flag and name as mutable, nullable fields that default to empty
 * strings, and is both serializable and Parcelable.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhoneCountryModel(
    var dialCode: String? = "",
    var flag: String? = "",
    var name: String? = ""
): Parcelable
