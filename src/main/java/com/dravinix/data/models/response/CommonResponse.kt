/*
 * Serializable generic reply whose fields are all strings defaulting to empty, with success worked
 * out from two of them.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class CommonResponse(
    val message: String = "",
    val error: String = "",
    val success: String = "",
    val results: String = "",
){
    fun isSuccess(): Boolean {
        // Substring test, not equality: results "success" gives true, and so does success "0",
        // since any non-empty value counts.
        return results.contains("success") || success.isNotEmpty()
    }
}
