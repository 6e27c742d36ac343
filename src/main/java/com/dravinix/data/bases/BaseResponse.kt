/*
 * Serializable response envelope; every field but data has a default, so JSON without those keys
 * still decodes.
 */
package com.dravinix.data.bases

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val code: Int = 0,
    val status: String = "",
    val message: String = "",
    val error: String = "",
    val data: T,
    val success: Boolean = false
)
