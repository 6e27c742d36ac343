/*
 * Maps the JSON keys files and request onto nullable fields that stay null when a key is absent.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VimeoResponse {
    @SerialName("files")
    var files: Array<File>? = null

    @SerialName("request")
    var request: Request? = null
}
