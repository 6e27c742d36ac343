/*
 * Holds the fields of one item for kotlinx.serialization; every property has a default, so every
 * key is optional.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.Serializable

@Serializable
class ProgressiveItem {
    /**
     * Absent numeric keys decode to 0; only an explicit JSON null gives null.
     */
    var profile: Int? = 0
    var mime: String? = null
    var origin: String? = null
    var width: Int? = 0
    var fps: Int? = 0
    var id: String? = null
    var cdn: String? = null
    var url: String? = null
    var quality: String? = null
    var height: Int? = 0
}
