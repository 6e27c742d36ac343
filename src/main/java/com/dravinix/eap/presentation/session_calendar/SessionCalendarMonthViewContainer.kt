/*
 * Exposes the root view of the header's legend layout, whose children the month binder fills with
 * weekday letters.
 */
package com.dravinix.eap.presentation.session_calendar

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.eap.databinding.SessionCalendarHeaderBinding

class SessionCalendarMonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout = SessionCalendarHeaderBinding.bind(view).legendLayout.root
}
