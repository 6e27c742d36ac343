/*
 * Converts an integer booking request id to its decimal text, e.g. 7 to "7".
 */
package com.dravinix.data.sources.remote.app

internal val bookingRequestIdTransform: (Int) -> CharSequence = { it.toString() }
