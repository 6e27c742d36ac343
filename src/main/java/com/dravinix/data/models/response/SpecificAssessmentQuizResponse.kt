package com.dravinix.data.models.response

import com.dravinix.data.models.QuizzeDto
import kotlinx.serialization.Serializable

@Serializable
data class SpecificAssessmentQuizResponse(
    var data: QuizzeDto? = QuizzeDto(),
    var success: Boolean? = false
)
