/*
 * Serializable request body holding only the mfa_type key, which defaults to empty.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemovePhoneRequest(
    @SerialName("mfa_type")
    val mfaType: String = ""
)
