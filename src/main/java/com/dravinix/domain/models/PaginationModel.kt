/*
 * Carries paging metadata that kotlinx.serialization reads from snake_case JSON keys.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any missing key decodes to zero or false.
 */
@Serializable
data class PaginationModel(
    val count: Int = 0,
    @SerialName("is_end") val isEnd: Boolean = false,
    val page: Int = 0,
    @SerialName("page_size") val pageSize: Int = 0
)
