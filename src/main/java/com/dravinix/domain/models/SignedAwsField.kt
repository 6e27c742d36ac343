/*
 * Holds the form fields of a signed upload, decoded from JSON and passed between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key decodes to an empty string instead of
 * failing.
 */
@Serializable
@Parcelize
data class SignedAwsField(
    @SerialName("AWSAccessKeyId") val awsAccessKeyId: String = "",
    val key: String = "",
    val policy: String = "",
    var signature: String = "",
    @SerialName("x-amz-security-token")
    var xAmzSecurityToken: String = "",
) : Parcelable
