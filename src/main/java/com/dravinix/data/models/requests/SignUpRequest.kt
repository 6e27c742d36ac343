/*
 * Describes the body of a sign-up request for kotlinx.serialization, where several properties are
 * written under snake_case JSON keys.
 */
package com.dravinix.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes. Whether default-valued
 * fields are encoded depends on the Json instance's encodeDefaults setting.
 */
@Serializable
data class SignUpRequest(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val country: String? = null,
    val department: String? = null,
    @SerialName("custom_field_1")
    val customField1: String? = null,
    @SerialName("custom_field_2")
    val customField2: String? = null,
    @SerialName("org_code")
    val orgCode: String? = null,
    @SerialName("group_code")
    val groupCode: String? = null,
    val isAccountless: Boolean = false,
    val uuid: String = "",
    @SerialName("referral_code")
    val referralCode: String? = null,
    @SerialName("tz_offset")
    val tzOffset: Long = 480 // 480 minutes, i.e. GMT+8
)
