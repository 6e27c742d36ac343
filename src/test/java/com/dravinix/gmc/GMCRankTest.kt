package com.dravinix.gmc

import com.dravinix.common.extensions.convertToRank
import org.junit.Assert.assertEquals
import org.junit.Test

/** The standings rows and the team dialog show each rank with its English ordinal suffix. */
class GMCRankTest {
    @Test
    fun theTeensTakeThInEveryHundred() {
        assertEquals(
            listOf("1st", "2nd", "3rd", "11th", "12th", "22nd", "101st", "111th", "113th"),
            listOf(1, 2, 3, 11, 12, 22, 101, 111, 113).map { it.convertToRank() }
        )
    }
}
