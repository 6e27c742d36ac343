/*
 * Labels the weekday legend of a month header for the header binder that reloadCalendar installs,
 * using the first letter of each day's enum name in the given order, e.g. SUNDAY gives "S". A
 * non-null tag marks a legend as filled, so a reused header is labelled once. Children map by
 * index to daysOfWeek and are cast to TextView.
 */
package com.dravinix.rings.presentation.calendardrop

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.dravinix.common.extensions.setTextColorRes
import com.dravinix.rings.R
import java.time.DayOfWeek

class ReloadCalendarMonthBinder(private val daysOfWeek: Array<DayOfWeek>) :
    MonthHeaderFooterBinder<ReloadCalendarMonthViewContainer> {
    override fun create(view: View) = ReloadCalendarMonthViewContainer(view)
    override fun bind(container: ReloadCalendarMonthViewContainer, month: CalendarMonth) {
        if (container.legendLayout.tag == null) {
            container.legendLayout.tag = month.yearMonth
            container.legendLayout.children.map { it as TextView }
                .forEachIndexed { index, textView ->
                    textView.text = daysOfWeek[index].name.first().toString()
                    textView.setTextColorRes(R.color.accent_secondary)
                }
        }
    }
}
