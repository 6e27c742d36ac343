/*
 * Serializable body sending a code, MFA type and platform; only mfaType gets a renamed JSON key,
 * mfa_type.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeRequest(
    val code: String = "",
    @SerialName("mfa_type")
    val mfaType: String = "",
    val platform: String = "",
)
