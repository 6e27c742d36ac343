/*
 * Serializable error body holding an optional message, defaulted when absent.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class Error (
    var message: String? = "",
)
