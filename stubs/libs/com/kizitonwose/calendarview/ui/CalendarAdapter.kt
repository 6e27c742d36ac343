// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: the pages
// of CalendarView. A page is the month header (monthHeaderResource, filled by monthHeaderBinder) over
// rows of seven day cells (dayViewResource, filled by dayBinder).
package com.kizitonwose.calendarview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay

/**
 * Each page holder keeps its inflated header and day views, and their ViewContainer, until the
 * binder or layout resource changes. A payload made only of lists rebinds just the cells whose day
 * is in those lists; any other payload rebinds the whole page. Unlike CalendarView 1.x, a page has
 * no month footer (monthFooterResource, monthFooterBinder) and is never wrapped in a
 * monthViewClass container.
 */
internal class CalendarAdapter(private val calendar: CalendarView) : RecyclerView.Adapter<CalendarAdapter.PageHolder>() {

    override fun getItemCount() = calendar.months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = LinearLayout(parent.context)
        page.orientation = LinearLayout.VERTICAL
        page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.bind(calendar.months[position])
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads.all { it is List<*> }) {
            val days = payloads.flatMap { it as List<*> }.toSet()
            holder.cells.filter { it.day in days }.forEach { it.bind(it.day!!) }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class PageHolder(private val page: LinearLayout) : RecyclerView.ViewHolder(page) {
        private val header = FrameLayout(page.context)
        private val rows = mutableListOf<LinearLayout>()
        val cells get() = rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as DayCell } }

        private var headerBinder: MonthHeaderFooterBinder<*>? = null
        private var headerResource = 0
        private var headerContainer: ViewContainer? = null

        init {
            page.addView(header)
        }

        fun bind(month: com.kizitonwose.calendarview.model.CalendarMonth) {
            bindHeader(month)
            while (rows.size < month.weekDays.size) {
                val row = LinearLayout(page.context)
                row.orientation = LinearLayout.HORIZONTAL
                repeat(7) { row.addView(DayCell(page.context)) }
                rows.add(row)
                page.addView(row)
            }
            rows.forEachIndexed { index, row ->
                val week = month.weekDays.getOrNull(index)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                for (column in 0 until 7) {
                    val cell = row.getChildAt(column) as DayCell
                    val day = week?.getOrNull(column)
                    cell.visibility = if (day == null) View.INVISIBLE else View.VISIBLE
                    cell.applySize()
                    if (day != null) cell.bind(day)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun bindHeader(month: com.kizitonwose.calendarview.model.CalendarMonth) {
            val binder = calendar.monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            val resource = calendar.monthHeaderResource
            if (binder !== headerBinder || resource != headerResource) {
                header.removeAllViews()
                headerContainer = null
                if (resource != 0) {
                    val view = LayoutInflater.from(header.context).inflate(resource, header, false)
                    header.addView(view)
                    headerContainer = binder?.create(view)
                }
                headerBinder = binder
                headerResource = resource
            }
            headerContainer?.let { binder?.bind(it, month) }
        }
    }

    /** One day cell: a seventh of the row's width, its height from CalendarView.daySize. */
    @SuppressLint("ViewConstructor")
    inner class DayCell(context: Context) : FrameLayout(context) {
        var day: CalendarDay? = null
            private set
        private var binder: DayBinder<*>? = null
        private var resource = 0
        private var container: ViewContainer? = null

        fun applySize() {
            val width = calendar.daySize.width
            layoutParams = if (width == CalendarView.SIZE_AUTO) {
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            } else {
                LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun bind(day: CalendarDay) {
            this.day = day
            val binder = calendar.dayBinder as DayBinder<ViewContainer>?
            val resource = calendar.dayViewResource
            if (binder !== this.binder || resource != this.resource) {
                removeAllViews()
                container = null
                if (resource != 0) {
                    val view = LayoutInflater.from(context).inflate(resource, this, false)
                    addView(view)
                    container = binder?.create(view)
                }
                this.binder = binder
                this.resource = resource
            }
            container?.let { binder?.bind(it, day) }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val height = calendar.daySize.height
            val cellHeight = if (height == CalendarView.SIZE_AUTO) MeasureSpec.getSize(widthMeasureSpec) else height
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY))
        }
    }
}
