/*
 * Wraps one string payload; data-class equality, hashing and copy are generated.
 */
package com.dravinix.data.events

data class CompletedQuiz(val data: String)
