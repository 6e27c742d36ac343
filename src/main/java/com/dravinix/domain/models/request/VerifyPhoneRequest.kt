/*
 * Serializable request body carrying a phone number and code delivery type under snake_case JSON
 * keys, each defaulting to an empty string.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneRequest(
    @SerialName("phone_number")
    val phoneNumber: String = "",
    @SerialName("code_delivery_type")
    val codeDeliveryType: String = "",
)
