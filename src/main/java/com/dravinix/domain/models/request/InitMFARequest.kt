package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Starts multi-factor authentication of the given type, with the code sent by deliveryType.
 */
@Serializable
data class InitMFARequest(
    @SerialName("mfa_type")
    val mfaType: String,
    @SerialName("code_delivery_type")
    val deliveryType: String
)
