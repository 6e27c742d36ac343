/*
 * Immutable holder of one string, compared by content through data-class equality.
 */
package com.dravinix.data.events

data class CloseStartingActivity(val data: String)
