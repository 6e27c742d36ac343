/*
 * Serializable wrapper whose only field, files, stays null when its key is absent.
 */
package com.dravinix.media.video.vimeo

import kotlinx.serialization.Serializable

@Serializable
class Request {
    var files: Files? = null
}
