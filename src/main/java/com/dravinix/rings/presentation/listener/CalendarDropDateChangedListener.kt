/*
 * Callbacks for tapping a calendar date and for finishing the tutorial.
 */
package com.dravinix.rings.presentation.listener

import java.time.LocalDate

interface CalendarDropDateChangedListener {

    fun onDateClicked(date: LocalDate)

    fun onFinishTutorial()
}
