/*
 * Serializable holder for one nullable link string; Files keeps these in an array.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.Serializable

@Serializable
class File {
    var link: String? = null
}
