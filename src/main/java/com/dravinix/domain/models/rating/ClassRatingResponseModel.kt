/*
 * Wraps a single success flag, compared by value as a data class.
 */
package com.dravinix.domain.models.rating

data class ClassRatingResponseModel(
    val success: Boolean,
)
