/*
 * Holds three nullable strings decoded by kotlinx.serialization; a key absent from the input
 * leaves its field null.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AkfireInterconnectQuic {
    @SerialName("avc_url")
    var avcUrl: String? = null
    var origin: String? = null
    var url: String? = null
}
