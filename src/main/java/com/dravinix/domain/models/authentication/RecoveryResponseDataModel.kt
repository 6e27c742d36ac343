/*
 * Pairs a last_created string with a list of recovery codes, decoded from snake_case JSON keys and
 * parcelable like its elements.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * recoveryCodes has no default, so JSON without recovery_codes fails to decode, while lastCreated
 * may be null or absent.
 */
@Parcelize
@Serializable
data class RecoveryResponseDataModel(
    @SerialName("last_created") val lastCreated: String? = "",
    @SerialName("recovery_codes") val recoveryCodes: List<RecoveryCodeModel>
) : Parcelable
