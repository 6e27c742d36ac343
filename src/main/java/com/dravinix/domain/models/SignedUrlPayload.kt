/*
 * Pairs an upload URL and path with its signed form fields, read from JSON where the path arrives
 * as upload_path.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * fields stays null when the JSON has no fields object.
 */
@Serializable
@Parcelize
data class SignedUrlPayload(
    @SerialName("upload_path") val uploadPath: String = "",
    val url: String = "",
    val fields: SignedAwsField? = null,
) : Parcelable
