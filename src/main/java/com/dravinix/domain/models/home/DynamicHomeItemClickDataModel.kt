package com.dravinix.domain.models.home

/**
 * The answer to a home item click report; success is the server's text, null when absent.
 */
data class DynamicHomeItemClickDataModel(
    val success: String? = null
)
