package com.dravinix.common.utils

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DravinixDateUtilsTest {

    private val deviceZone = TimeZone.getDefault()

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))

    @After
    fun tearDown() = TimeZone.setDefault(deviceZone)

    @Test
    fun utcStampBecomesTheSameMomentInTheDeviceZone() {
        val date = DravinixDateUtils.convertUTCtoLocalDate("2024-03-01T14:30:00.000Z")
        val local = Calendar.getInstance().apply { time = date }
        assertEquals(Calendar.MARCH, local.get(Calendar.MONTH))
        assertEquals(22, local.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, local.get(Calendar.MINUTE))
    }

    @Test(expected = ParseException::class)
    fun unreadableStampThrows() {
        DravinixDateUtils.convertUTCtoLocalDate("next tuesday")
    }

    @Test
    fun dayDifferenceCountsCalendarDaysNotHours() {
        val lateTonight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59)
        }
        val earlyInThreeDays = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 3); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 1)
        }
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        assertEquals(0, DravinixDateUtils.getDayDifferenceFromToday(lateTonight.time))
        assertEquals(3, DravinixDateUtils.getDayDifferenceFromToday(earlyInThreeDays.time))
        assertEquals(-1, DravinixDateUtils.getDayDifferenceFromToday(yesterday.time))
    }

    @Test
    fun sessionIsInTheFutureOnlyUntilTheGivenMinutesBeforeItsStart() {
        val inTenMinutes = utcStamp(System.currentTimeMillis() + 10 * 60_000)
        assertTrue(DravinixDateUtils.checkIsDateInTheFuture(inTenMinutes, 5))
        assertFalse(DravinixDateUtils.checkIsDateInTheFuture(inTenMinutes, 15))
    }

    private fun utcStamp(millis: Long) =
        java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}
