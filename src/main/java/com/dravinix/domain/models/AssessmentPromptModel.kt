/*
 * Wraps one quiz reference id from the JSON key quiz_ref_id, defaulting to an empty string when
 * absent.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AssessmentPromptModel(
    @SerialName("quiz_ref_id")
    val quizRefId: String? = "",
) : Parcelable
