/*
 * Serializable envelope with an error object and a non-null success flag defaulting to false.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
class UnregisterResponse {
    var error: Error? = Error()
    val success: Boolean = false
}
