/*
 * Exposes one shared first weekday, fixed by US locale rules (Sunday).
 */
package com.dravinix.rings.utils

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

class Common {

    companion object {

        val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.US).firstDayOfWeek
    }
}
