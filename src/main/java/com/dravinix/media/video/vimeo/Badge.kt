/*
 * Mutable holder decoded by kotlinx.serialization; its string fields default to null and its
 * numeric fields to 0.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Badge {
    var img: String? = null
    var margin: String? = null
    var svg: String? = null
    var name: String? = null
    /**
     * Same for id and height: a missing key leaves 0, while an explicit JSON null stores null.
     */
    var width: Int? = 0
    var link: String? = null
    var id: Int? = 0
    var height: Int? = 0

    @SerialName("img_2x")
    var img2x: String? = null
}
