/*
 * Serializable upload reply; each field falls back to its default when the input omits it.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class CommonUploadResponse(
    var data: UploadResponse? = UploadResponse(),
    var success: Boolean? = false,
    var error: Error? = Error(),
)
