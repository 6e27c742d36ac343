/*
 * Holds one helpline entry: a drawable resource id, a display title and a phone number.
 */
package com.dravinix.quiz.presentation.helplines

data class HelplineModel(val imageRes: Int, val title: String, val number: String)
