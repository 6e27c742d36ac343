/*
 * Carries a class session outcome: success flag plus numeric session id.
 */
package com.dravinix.domain.models.live

data class ClassSessionResponseModel(
    val classSessionId: Int,
    val success: Boolean
)
