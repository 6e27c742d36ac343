/*
 * Maps answer-type strings received as data onto enum constants.
 */
package com.dravinix.domain.models

enum class AnswerType(val type: String) {
    BUTTONS("buttons"),
    IMAGE("image"),
    NORMAL_SLIDER("normal_slider"),
    TEXT("text");

    companion object {
        /**
         * Matching is exact and case-sensitive; any unknown value, such as "slider", falls back to
         * TEXT.
         */
        fun fromOf(value:String):AnswerType{
            return values().find {
                it.type == value
            } ?: TEXT
        }
    }
}
