/*
 * Serializable reply with a success flag, a nullable string list and a nullable Error.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class GetGMCDomainsResponse(
    var success: Boolean = false,
    var data: List<String>? = arrayListOf(),
    var error: Error? = null
)
