/*
 * Serializable reply; error defaults to a new Error, and nullable success defaults to false.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class GetGroupCodeResponse(
    var error: Error? = Error(),
    var success: Boolean? = false
)
