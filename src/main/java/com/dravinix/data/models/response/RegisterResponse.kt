/*
 * Serializable registration reply holding a success flag and an optional Error.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
class RegisterResponse {
    var error: Error? = Error()
    var success: Boolean = false
        private set
}
