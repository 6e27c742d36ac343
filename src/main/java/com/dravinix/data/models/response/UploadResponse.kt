/*
 * Reads the upload reply's profile_pic_url key, which falls back to an empty string when absent.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    @SerialName("profile_pic_url")
    var profilePicUrl: String? = ""
)
