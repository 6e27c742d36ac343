/*
 * Carries a quiz reference, a user id and a list of answers of any type.
 */
package com.dravinix.data.models.requests

data class AddAnswerRequest(
    val answers: List<Any> = listOf(),
    val quizRefId: String = "",
    val userId: String = ""
)
