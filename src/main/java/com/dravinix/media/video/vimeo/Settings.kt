/*
 * Holds a serializable group of player settings, mostly nullable integer values plus a nested
 * badge, which kotlinx.serialization reads from and writes to JSON.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Settings {
    /**
     * SerialName binds the snake_case JSON key to this camelCase property, and any key missing
     * from the input leaves its default of 0.
     */
    @SerialName("watch_later")
    var watchLater: Int? = 0
    var scaling: Int? = 0

    @SerialName("spatial_compass")
    var spatialCompass: Int? = 0
    var color: Int? = 0
    var like: Int? = 0
    var playbar: Int? = 0
    var title: Int? = 0
    var portrait: Int? = 0
    var speed: Int? = 0
    var volume: Int? = 0
    var badge: Badge? = null
    var fullscreen: Int? = 0

    @SerialName("info_on_pause")
    var infoOnPause: Int? = 0
    var collections: Int? = 0
    var logo: Int? = 0
    var share: Int? = 0

    @SerialName("spatial_label")
    var spatialLabel: Int? = 0
    var embed: Int? = 0
    var byline: Int? = 0
}
