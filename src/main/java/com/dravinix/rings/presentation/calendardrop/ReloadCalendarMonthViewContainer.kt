/*
 * Gives the header binder that reloadCalendar installs the legend layout inside the ring calendar
 * header view.
 */
package com.dravinix.rings.presentation.calendardrop

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.rings.databinding.RingCalendarHeaderBinding

class ReloadCalendarMonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout = RingCalendarHeaderBinding.bind(view).legendLayout.root
}
