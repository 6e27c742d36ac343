/*
 * Holds one recommended quiz item decoded by kotlinx.serialization and passed between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to zero, empty or false.
 */
@Serializable
@kotlinx.parcelize.Parcelize
data class QuizRecommendationItem(
    val id: Int = 0,
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("is_locked")
    val isLocked: Boolean? = false,
    @SerialName("recommendation_id")
    val recommendationId: String = "",
    val title: String? = "",
    @SerialName("type_id")
    val typeId: Int = 0,
    @SerialName("type_name")
    val typeName: String = "",
    val duration: String = ""
) : Parcelable
