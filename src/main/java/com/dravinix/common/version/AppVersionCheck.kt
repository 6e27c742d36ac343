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

        // Missing positions count as zero, so "1.4" against "1.4.2" returns false and "1.4"
        // against "1.4.0" returns true.
        val maxLength = currentParts.size.coerceAtLeast(latestParts.size)

        for (i in 0 until maxLength) {
            val currentPart = currentParts.getOrElse(i) { "0" }.toInt()
            val latestPart = latestParts.getOrElse(i) { "0" }.toInt()

            when {
                currentPart > latestPart -> return true
                currentPart < latestPart -> return false
            }
        }
        // Every part is equal.
        true
    } catch (e: NumberFormatException) {
        Timber.e(e)
        true // Assume up to date if parsing fails
    }
}
