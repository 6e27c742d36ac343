/*
 * Tests isCurrentVersionLatest: dot-separated parts compare as numbers, missing parts count as
 * zero, and a version that cannot be read counts as latest.
 */
package com.dravinix.common.version

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppVersionCheckTest {

    @Test
    fun comparesPartsAsNumbersWithMissingPartsAsZero() {
        assertTrue(isCurrentVersionLatest("2.10", "2.9"))
        assertFalse(isCurrentVersionLatest("1.2.9", "1.3"))
        assertFalse(isCurrentVersionLatest("1.4", "1.4.2"))
    }

    @Test
    fun anUnreadableVersionCountsAsLatest() {
        assertTrue(isCurrentVersionLatest("1.0-beta", "1.1"))
    }
}
