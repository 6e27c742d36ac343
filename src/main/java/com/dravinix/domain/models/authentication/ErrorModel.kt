/*
 * Wraps an optional error message, read from the serialized key "message" and null when absent,
 * and is Parcelable for passing between Android components.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ErrorModel(
    @SerialName("message")
    val message: String? = null,
) : Parcelable
