// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves (2.x is
// served under other packages with another API). A RecyclerView of pages, one per month (or per
// maxRowCount rows of it): each page holds the month header and a grid of day cells, seven to a
// row, made from dayViewResource and filled by dayBinder. Settings come from setup, the cv_ layout
// attributes (res/values/attrs_stubs_libs.xml) and updateMonthConfiguration.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.MonthConfig
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.CalendarAdapter
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView : RecyclerView {
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private val calendarAdapter = CalendarAdapter(this)
    private val snapHelper = PagerSnapHelper()
    private var config: MonthConfig? = null
    private var lastReportedMonth: CalendarMonth? = null

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            calendarAdapter.notifyDataSetChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            calendarAdapter.notifyDataSetChanged()
        }

    /** Called with the page in view once a scroll settles on a page other than the last one reported. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    internal var dayViewResource = 0
        private set

    internal var monthHeaderResource = 0
        private set

    /** The layout of each day cell, in place of the one given by cv_dayViewResource. */
    fun setDayViewResource(resource: Int) {
        dayViewResource = resource
        calendarAdapter.notifyDataSetChanged()
    }

    var scrollMode = ScrollMode.CONTINUOUS
        set(value) {
            field = value
            snapHelper.attachToRecyclerView(if (value == ScrollMode.PAGED) this else null)
        }

    private var inDateStyle = InDateStyle.ALL_MONTHS
    private var outDateStyle = OutDateStyle.END_OF_ROW
    private var maxRowCount = 6
    private var hasBoundaries = true

    /** The size of a day cell; a width of SIZE_AUTO takes a seventh of this view's width. */
    var daySize: Size = SIZE_SQUARE
        set(value) {
            field = value
            calendarAdapter.notifyDataSetChanged()
        }

    internal val months: List<CalendarMonth> get() = config?.months.orEmpty()

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        inDateStyle = InDateStyle.values()[a.getInt(R.styleable.CalendarView_cv_inDateStyle, inDateStyle.ordinal)]
        outDateStyle = OutDateStyle.values()[a.getInt(R.styleable.CalendarView_cv_outDateStyle, outDateStyle.ordinal)]
        maxRowCount = a.getInt(R.styleable.CalendarView_cv_maxRowCount, maxRowCount)
        hasBoundaries = a.getBoolean(R.styleable.CalendarView_cv_hasBoundaries, hasBoundaries)
        val scroll = ScrollMode.values()[a.getInt(R.styleable.CalendarView_cv_scrollMode, ScrollMode.CONTINUOUS.ordinal)]
        val orientation = a.getInt(R.styleable.CalendarView_cv_orientation, HORIZONTAL)
        a.recycle()
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, orientation, false)
        scrollMode = scroll
        adapter = calendarAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        config = MonthConfig(startMonth, endMonth, firstDayOfWeek, inDateStyle, outDateStyle, maxRowCount, hasBoundaries)
        rebuild()
    }

    fun updateMonthConfiguration(
        inDateStyle: InDateStyle = this.inDateStyle,
        outDateStyle: OutDateStyle = this.outDateStyle,
        maxRowCount: Int = this.maxRowCount,
        hasBoundaries: Boolean = this.hasBoundaries,
    ) {
        this.inDateStyle = inDateStyle
        this.outDateStyle = outDateStyle
        this.maxRowCount = maxRowCount
        this.hasBoundaries = hasBoundaries
        config?.let { setup(it.startMonth, it.endMonth, it.firstDayOfWeek) }
    }

    /** New pages: the page in view is reported again once the calendar has laid them out. */
    private fun rebuild() {
        lastReportedMonth = null
        calendarAdapter.notifyDataSetChanged()
        post { reportVisibleMonth() }
    }

    fun scrollToMonth(month: YearMonth) {
        scrollToPage(months.indexOfFirst { it.yearMonth == month })
    }

    fun scrollToDate(date: LocalDate) {
        val page = months.indexOfFirst { page -> page.weekDays.any { row -> row.any { it.date == date && it.owner == DayOwner.THIS_MONTH } } }
        scrollToPage(page)
    }

    private fun scrollToPage(position: Int) {
        if (position < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        post { reportVisibleMonth() }
    }

    /** Binds every cell showing this date again (in-dates and out-dates too). */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { position, page ->
            val days = page.weekDays.flatten().filter { it.date == date }
            if (days.isNotEmpty()) calendarAdapter.notifyItemChanged(position, days)
        }
    }

    fun notifyDayChanged(day: CalendarDay) {
        months.forEachIndexed { position, page ->
            if (page.weekDays.any { day in it }) calendarAdapter.notifyItemChanged(position, listOf(day))
        }
    }

    fun notifyMonthChanged(month: YearMonth) {
        months.forEachIndexed { position, page ->
            if (page.yearMonth == month) calendarAdapter.notifyItemChanged(position)
        }
    }

    private fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

    fun findLastVisibleMonth(): CalendarMonth? =
        months.getOrNull((layoutManager as LinearLayoutManager).findLastVisibleItemPosition())

    fun findFirstVisibleDay(): CalendarDay? =
        findFirstVisibleMonth()?.weekDays?.flatten()?.firstOrNull { it.owner == DayOwner.THIS_MONTH }

    fun findLastVisibleDay(): CalendarDay? =
        findLastVisibleMonth()?.weekDays?.flatten()?.lastOrNull { it.owner == DayOwner.THIS_MONTH }

    private fun reportVisibleMonth() {
        val manager = layoutManager as LinearLayoutManager
        val position = manager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
            ?: manager.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    companion object {
        /** A day width that takes a seventh of the calendar's width. */
        internal const val SIZE_AUTO = Int.MIN_VALUE

        /** Cells a seventh of the calendar's width, as tall as they are wide. */
        internal val SIZE_SQUARE = Size(SIZE_AUTO, SIZE_AUTO)

        /** Cells a seventh of the calendar's width and the given height in pixels. */
        fun sizeAutoWidth(height: Int) = Size(SIZE_AUTO, height)
    }
}
