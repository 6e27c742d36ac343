/*
 * Holds a recovery reply that is decoded from JSON or passed between Android components as a
 * Parcelable, with optional data and error parts.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON reply without a success key decodes as true, not null.
 */
@Parcelize
@Serializable
data class RecoveryResponseModel(
    @SerialName("data")
    val data: RecoveryResponseDataModel? = null,
    @SerialName("error")
    val error: ErrorModel? = null,
    @SerialName("success")
    val success: Boolean? = true
) : Parcelable
