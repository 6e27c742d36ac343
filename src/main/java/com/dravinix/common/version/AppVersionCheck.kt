package com.dravinix.common.version

import timber.log.Timber

/**
 * Compares dotted numeric versions part by part, e.g. "2.10" against "2.9" returns true.
 */
fun isCurrentVersionLatest(
    current: String, latest: String
): Boolean {
    return try {
        val currentParts = current.split(".")
        val latestParts = latest.split(".")

        // Only positions present in both strings are compared, so "1.4" against "1.4.2" returns
        // true.
        val minLength = currentParts.size.coerceAtMost(latestParts.size)

        for (i in 0 until minLength) {
            val currentPart = currentParts[i].toInt()
            val latestPart = latestParts[i].toInt()

            when {
                currentPart > latestPart -> return true
                currentPart < latestPart -> return false
            }
        }
        // Every shared part is equal.
        true
    } catch (e: NumberFormatException) {
        Timber.e(e)
        true // Assume up to date if parsing fails
    }
}
