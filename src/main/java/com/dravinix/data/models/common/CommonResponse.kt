package com.dravinix.data.models.common

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty text or false, so isSuccess then fails.
 */
@Serializable
data class CommonResponse(
    val message: String = "",
    val error: String = "",
    val success: Boolean = false,
    val results: String = ""
) {
    // Successful only when the flag is set and the results text mentions "success"
    fun isSuccess(): Boolean = results.contains("success") && success
}
