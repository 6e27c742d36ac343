/*
 * Converts an integer request booking id to its decimal text, e.g. 15 to "15".
 */
package com.dravinix.data.sources.remote.app

internal val requestBookingIdTransform: (Int) -> CharSequence = { it.toString() }
