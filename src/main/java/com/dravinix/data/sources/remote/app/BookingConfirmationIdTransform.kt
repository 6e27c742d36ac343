/*
 * Converts an integer booking confirmation id to its decimal text, e.g. 42 to "42".
 */
package com.dravinix.data.sources.remote.app

internal val bookingConfirmationIdTransform: (Int) -> CharSequence = { it.toString() }
