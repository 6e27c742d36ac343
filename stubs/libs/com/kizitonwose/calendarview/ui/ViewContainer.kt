// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: holds the
// views of one day cell or month header, made by a binder's create.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
