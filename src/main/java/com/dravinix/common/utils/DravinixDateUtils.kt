package com.dravinix.common.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates from the server are UTC stamps like "2024-03-01T14:30:00" (a fraction or zone suffix after
 * the seconds is ignored), or HTTP dates like "Fri, 01 Mar 2024 14:30:00 GMT" (class and space
 * start times). The conversions give [Date]s, which are shown in the device's zone.
 * A stamp that does not parse throws [java.text.ParseException].
 */
object DravinixDateUtils {

    private const val UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    private const val SESSION_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val HTTP_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz"

    private fun utcFormat(pattern: String = UTC_PATTERN) =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun format(date: Date, pattern: String, timeZone: TimeZone = TimeZone.getDefault()) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }.format(date)

    fun getDeviceTimeZone(): String = TimeZone.getDefault().id

    /** A UTC stamp, or an HTTP date (which alone has a comma, after its weekday). */
    fun convertUTCtoLocalDate(utc: String): Date =
        if (',' in utc) convertActualUTCtoLocalDate(utc) else utcFormat().parse(utc)!!

    /** Post and comment times come as HTTP dates ("Tue, 05 Mar 2024 14:30:00 GMT"). */
    fun convertActualUTCtoLocalDate(utc: String): Date = utcFormat(HTTP_PATTERN).parse(utc)!!

    /**
     * The stamp is read as UTC and given the wall-clock time it has in [timeZone], as a Date of the
     * device's zone (14:30 UTC with "Asia/Singapore" gives 22:30). An empty zone keeps the moment.
     */
    fun convertUTCtoLocalDateWithTimezone(utc: String, timeZone: String): Date {
        val date = convertUTCtoLocalDate(utc)
        if (timeZone.isEmpty()) return date
        val wallClock = format(date, SESSION_PATTERN, TimeZone.getTimeZone(timeZone))
        return SimpleDateFormat(SESSION_PATTERN, Locale.getDefault()).parse(wallClock)!!
    }

    fun convertSessionDateTimeToLocalDate(sessionDate: String): Date =
        utcFormat(SESSION_PATTERN).parse(sessionDate)!!

    fun convertTo12HourFormat(date: Date): String = format(date, "hh:mm a")

    /**
     * True when the stamp lies more than [minutesBefore] minutes ahead of now.
     */
    fun checkIsDateInTheFuture(utc: String, minutesBefore: Int = 0): Boolean {
        val start = convertUTCtoLocalDate(utc).time - TimeUnit.MINUTES.toMillis(minutesBefore.toLong())
        return start > System.currentTimeMillis()
    }

    /**
     * True from [minutesBefore] minutes before the start until [durationMinutes] after it. A stamp
     * that does not parse gives false.
     */
    fun checkIsDateInBetween(utc: String, minutesBefore: Int, durationMinutes: Int): Boolean {
        val start = try {
            convertUTCtoLocalDate(utc).time
        } catch (e: java.text.ParseException) {
            return false
        }
        val now = System.currentTimeMillis()
        return now >= start - TimeUnit.MINUTES.toMillis(minutesBefore.toLong()) &&
            now <= start + TimeUnit.MINUTES.toMillis(durationMinutes.toLong())
    }

    /**
     * Whole calendar days from today to [date] in the device's zone: tomorrow is 1, yesterday -1.
     */
    fun getDayDifferenceFromToday(date: Date): Int {
        fun startOfDay(millis: Long) = Calendar.getInstance().apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val today = startOfDay(System.currentTimeMillis())
        val target = startOfDay(date.time)
        var days = 0
        val step = if (target.before(today)) -1 else 1
        while (today.get(Calendar.YEAR) != target.get(Calendar.YEAR) ||
            today.get(Calendar.DAY_OF_YEAR) != target.get(Calendar.DAY_OF_YEAR)
        ) {
            today.add(Calendar.DAY_OF_YEAR, step)
            days += step
        }
        return days
    }

    /**
     * "time (zone)": the time as given, followed by the zone's short name, e.g. "10:00 AM (SGT)".
     */
    fun addTimeZone(time: String, timeZone: String): String {
        val zone = TimeZone.getTimeZone(timeZone)
        return "$time (${zone.getDisplayName(zone.inDaylightTime(Date()), TimeZone.SHORT, Locale.getDefault())})"
    }

    fun convertToGMCFormat(context: Context, date: Date): String =
        DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)

    /**
     * "d MMM - d MMM yyyy" of two UTC stamps, e.g. "1 Mar - 31 Mar 2024".
     */
    fun convertDatesToGMCDatesRange(start: String, end: String): String =
        format(convertUTCtoLocalDate(start), "d MMM") + " - " + format(convertUTCtoLocalDate(end), "d MMM yyyy")

    fun convertToDayMonthTime(date: Date): String? = format(date, "EEE, dd MMM | hh:mm a")

    fun convertToDayMonthYear(date: Date): String = format(date, "dd MMM yyyy")

    /**
     * A relative time ("5 minutes ago") for stamps of today, otherwise the day and the time.
     */
    fun convertTimeAgoAndHHmm(utc: String): String {
        val date = convertUTCtoLocalDate(utc)
        return if (DateUtils.isToday(date.time))
            DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
        else
            format(date, "dd MMM, HH:mm")
    }

    /**
     * Reads a "HH:mm" time of day.
     */
    fun convertHHmmToDate(time: String): Date = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)!!

    fun convertToPreferredTimingsFormat(date: Date): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)

    /**
     * "9:00 AM - 12:00 PM" for "09:00" and "12:00".
     */
    fun displayPreferredTimeRange(start: String, end: String): String =
        convertToPreferredTimingsFormat(convertHHmmToDate(start)) + " - " + convertToPreferredTimingsFormat(convertHHmmToDate(end))
}
