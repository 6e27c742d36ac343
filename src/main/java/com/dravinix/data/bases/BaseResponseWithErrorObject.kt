/*
 * Serializable response envelope that carries an optional typed payload and an Error object; the
 * defaults let decoding succeed when fields are absent.
 */
package com.dravinix.data.bases

import com.dravinix.data.models.response.Error
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponseWithErrorObject<T>(
    val code: Int = 0,
    val status: String = "",
    val message: String = "",
    val error: Error = Error(),
    val data: T? = null,
    val success: Boolean = false
)
