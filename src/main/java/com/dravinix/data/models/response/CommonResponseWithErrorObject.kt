/*
 * Serializable reply holding an error object and a success flag that outside code can read but not
 * set.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
class CommonResponseWithErrorObject {

    var error: Error? = Error()

    var success = false
        private set

}
