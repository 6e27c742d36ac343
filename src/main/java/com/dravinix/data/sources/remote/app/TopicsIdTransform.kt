/*
 * Converts an integer topic id to its decimal text for joining.
 */
package com.dravinix.data.sources.remote.app

internal val topicsIdTransform: (Int) -> CharSequence = { it.toString() }
