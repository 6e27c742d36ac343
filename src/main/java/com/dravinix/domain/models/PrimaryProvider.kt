/*
 * Holds the optional primary_provider JSON value, which decodes to null when absent.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimaryProvider(
    @SerialName("primary_provider")
    val primaryProvider: String? = null
)
