/*
 * Fills a month header's weekday legend with one-letter day names in the accent colour.
 */
package com.dravinix.eap.presentation.session_calendar

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.dravinix.common.extensions.setTextColorRes
import com.dravinix.eap.R
import java.time.DayOfWeek

class SessionCalendarMonthBinder(private val daysOfWeek: Array<DayOfWeek>) :
    MonthHeaderFooterBinder<SessionCalendarMonthViewContainer> {
    override fun create(view: View) = SessionCalendarMonthViewContainer(view)

    override fun bind(container: SessionCalendarMonthViewContainer, month: CalendarMonth) {
        // Setup each header day text if we have not done that already.
        if (container.legendLayout.tag == null) {
            // A non-null tag marks the legend as already filled, so rebinding the same container
            // skips this step.
            container.legendLayout.tag = month.yearMonth
            // Each child is cast to TextView and paired with daysOfWeek by index, so SATURDAY
            // shows S; having more children than array entries would overflow the array.
            container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                tv.text = daysOfWeek[index].name.first().toString()
                tv.setTextColorRes(R.color.accent_secondary)
            }
        }
    }


}
