package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-field messages of a rejected sign-up ("error" of the sign-up response), keyed like the
 * request's fields. A null or empty message means that field passed.
 */
@Parcelize
@Serializable
data class SignInSignUpErrorModel(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val department: String? = null,
    val location: String? = null,
    @SerialName("custom_field_1")
    val customField1: String? = null,
    @SerialName("custom_field_2")
    val customField2: String? = null
) : Parcelable
