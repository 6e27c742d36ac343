/*
 * Serializable container for a File array and ProgressiveItem list, both null when absent.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.Serializable

@Serializable
class Files {
    var link: Array<File>? = null
    var progressive: List<ProgressiveItem>? = null
}
