/*
 * Turns an Int into its decimal text, in the shape of a joinToString transform.
 */
package com.dravinix.data.sources.remote.app

internal val submitBookingConfirmationIdTransform: (Int) -> CharSequence = { "$it" }
