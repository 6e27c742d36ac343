/*
 * Serializable envelope carrying a quiz payload and success flag, both nullable and defaulted when
 * absent.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.QuizDto
import kotlinx.serialization.Serializable

@Serializable
data class SpecificAssessmentQuizResponse(
    var data: QuizDto? = QuizDto(),
    var success: Boolean? = false
)
