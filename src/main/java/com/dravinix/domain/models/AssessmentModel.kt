/*
 * Bundles category lists and a prompt, decodable from JSON and passable as an Android Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys take the defaults: empty lists and a null prompt.
 */
@Parcelize
@Serializable
data class AssessmentModel(
    var categories: List<CategoryModel>? = emptyList(),
    var featured: List<CategoryModel>? = emptyList(),
    @SerialName("quiz_ref_id")
    val assessmentPrompt: AssessmentPromptModel? = null
):Parcelable
