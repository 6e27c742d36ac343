/*
 * Serializable holder for an optional circle post plus a success flag that defaults to false.
 */
package com.dravinix.data.models.response.circles

import com.dravinix.data.models.CirclePostDto
import kotlinx.serialization.Serializable

@Serializable
class AddPostResponse {

    var data: CirclePostDto? = null
    val success: Boolean = false

}
