/*
 * Pairs a field name with its error message, serializable via kotlinx.serialization and parcelable
 * for Android.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FormErrorsModel constructor(
    var field: String = "",
    var message: String = ""
) : Parcelable
