/*
 * Carries one integer, newOffset, with data-class equality, hashing and copy.
 */
package com.dravinix.data.events

data class UpdateForegroundStepsOffset(val newOffset: Int)
