/*
 * Shows a transparent full-screen dialog with a month calendar where the user picks a day up to
 * today, and reports each new pick to the listener passed to the constructor. On first view
 * creation it sets up the calendar from the default start month to the current month, scrolls to
 * the initial date, and installs the day and month-header binders. Each time a month scrolls into
 * view, the view model is asked for posts between that month's first and last day. When its state
 * delivers them, their creation days become postDates, and reloadCalendar swaps in binders that
 * draw a dot on those days. selectedDate is the state that both day binders read, and after
 * construction only selectDate changes it.
 */
package com.dravinix.rings.presentation.calendardrop

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setTextColorRes
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.rings.R
import com.dravinix.rings.databinding.HistoryCalendarDayLayoutBinding
import com.dravinix.rings.databinding.PostFragmentCalendarDropBinding
import com.dravinix.rings.databinding.RingCalendarHeaderBinding
import com.dravinix.rings.presentation.listener.CalendarDropDateChangedListener
import com.dravinix.rings.utils.Common
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Constructor values live only in this instance; a system re-creation gets the defaults, which are
 * a listener that does nothing and the current day.
 */
@AndroidEntryPoint
class PostsCalendarDropFragment(
    private val dateChangeListener: CalendarDropDateChangedListener = object : CalendarDropDateChangedListener {
        override fun onDateClicked(date: LocalDate) {}
        override fun onFinishTutorial() {}
    },
    date: LocalDate = LocalDate.now(),
) :
    Hilt_PostsCalendarDropFragment() {
    companion object {
        /**
         * Gives the header a full month name and a four-digit year.
         */
        private const val PATTERN_MONTH_DATE_FORMAT = "MMMM yyyy"
        /**
         * Parsed with BASIC_ISO_DATE in onViewCreated; its month is the earliest one the calendar
         * can show.
         */
        private const val VALUE_DEFAULT_START = "20000101"
    }

    // Kept on the fragment instance, so onCreateView can hand back the same root when the view is
    // created again.
    private lateinit var binding: PostFragmentCalendarDropBinding
    private val viewModel by viewModels<PostsCalendarDropViewModel>()
    // Posts from the latest load, which covers only the month last scrolled into view.
    private var posts: List<CirclePostModel> = emptyList()
    // Distinct local days that have at least one post; reloadCalendar's day binder reads it to
    // decide which days get a dot.
    private var postDates: List<LocalDate> = emptyList()
    private var selectionFormatter = DateTimeFormatter.ofPattern(PATTERN_MONTH_DATE_FORMAT)
    // Starts as the constructor date and is changed only through selectDate, which also redraws
    // the affected cells.
    private var selectedDate: LocalDate = date
    // Captured once when the fragment is built, and used to limit picks, cap the next arrow and
    // mark the current day.
    internal val today = LocalDate.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.DravinixTransparentFullScreenDialog
        ) // Add this to make sure it has transparent underlying

    }

    override fun onStart() {
        super.onStart()
        dialog ?: return // return if it doesn't exist
        dialog?.window?.apply {
            // Reuses the dialog style as the window animation style.
            setWindowAnimations(R.style.DravinixTransparentFullScreenDialog)
        }
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Without this check, a second onCreateView would inflate a fresh layout and drop the
        // calendar already set up on the old one.
        if (!::binding.isInitialized) {
            binding = PostFragmentCalendarDropBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created calendar has no caller listener, so it closes instead of showing days whose
        // taps reach no one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Every state emission goes to onViewStateChange; only a loaded-posts state changes
        // anything.
        observe(viewModel.state, ::onViewStateChange)
        val currentMonth = YearMonth.now()
        val daysOfWeek = daysOfWeekFromLocale()
        val startDate = LocalDate.parse(VALUE_DEFAULT_START, DateTimeFormatter.BASIC_ISO_DATE)

        binding.transparentBackgroundContainer.onSingleClick {
            dismiss()
        }
        // The end month is the current month, so the calendar cannot scroll to future months.
        binding.dropDownCalendar.setup(
            startDate.yearMonth,
            currentMonth,
            Common.firstDayOfWeek
        )
        // Scrolls to the month of the initial date and writes its name into the header.
        updateCalendarDetails(selectedDate.yearMonth)
        // selectedDate already holds this value, so selectDate returns without redrawing and
        // without calling the listener when the dialog opens.
        selectDate(selectedDate)

        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val textView = HistoryCalendarDayLayoutBinding.bind(view).calendarDayTextView
            val enableBackground = HistoryCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView
            var bindByClick: Boolean = false

            init {
                // Only days of the shown month up to today can be picked
                view.onSingleClick {
                    // For example, trailing days of the previous month shown in the first row are
                    // owned by that month and ignored, and a later day of the current month fails
                    // the date check.
                    if (day.owner == DayOwner.THIS_MONTH && day.date <= today) {
                        selectDate(day.date)
                    }
                }
            }
        }

        // This first binder draws no dots; reloadCalendar replaces it once posts arrive.
        binding.dropDownCalendar.dayBinder = object :
            DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val enableBackgroundImageView = container.enableBackground

                if (day.owner == DayOwner.THIS_MONTH) {
                    if (container.bindByClick) {
                        container.bindByClick = false
                    }
                    textView.show()
                    textView.text = day.date.dayOfMonth.toString()
                    // Selection is styled before the check for today, so when the selected day is
                    // today, the purple background and white text for today win.
                    if (day.date == selectedDate) {
                        enableBackgroundImageView?.show()
                        enableBackgroundImageView?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_EBEBFF
                            ), PorterDuff.Mode.SRC_IN
                        )
                        textView.setTextColor(resources.getColor(R.color.white))
                    } else {
                        // INVISIBLE rather than hidden keeps the background's space, so the day
                        // number does not shift.
                        enableBackgroundImageView?.visibility = View.INVISIBLE
                        textView.setTextColor(resources.getColor(R.color.text_color_normal))
                    }
                    if (day.date == today) {
                        enableBackgroundImageView?.show()
                        enableBackgroundImageView?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dravinix_primary_purple
                            ), PorterDuff.Mode.SRC_IN
                        )
                        textView.setTextColor(resources.getColor(R.color.white))
                    }
                } else {
                    // Days owned by neighbouring months show no number, which leaves empty cells
                    // in the first and last rows.
                    textView.hide()
                }
            }
        }

        // The first week row is filtered to this month's days to get day 1, and the last row to
        // get the final day. If the first row starts with two days of the previous month, the
        // filter drops them. Both dates are sent as ISO text from LocalDate.toString.
        binding.dropDownCalendar.monthScrollListener = {
            val firstVisibleDate = it.weekDays.first().filter { day -> day.date.yearMonth == it.yearMonth }.first()
            val lastVisibleDate = it.weekDays.last().filter { day -> day.date.yearMonth == it.yearMonth }.last()
            viewModel.getMyPosts(firstVisibleDate.date.toString(), lastVisibleDate.date.toString())
        }

        class MonthViewContainer(view: View) :
            ViewContainer(view) {
            val legendLayout = RingCalendarHeaderBinding.bind(view).legendLayout.root
        }

        binding.dropDownCalendar.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The tag marks a header view as already filled, so a recycled header is not
                // rewritten. The legend's children are matched by index to daysOfWeek.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                        tv.text = daysOfWeek[index].name.first().toString()
                        tv.setTextColorRes(R.color.accent_secondary)
                    }
                }
            }
        }

        binding.ringCalendarArrowBack.onSingleClick {
            // In paged mode one month fills the view, so the last visible month is the one on
            // screen.
            val firstVisibleMonth = binding.dropDownCalendar.findLastVisibleMonth()
            firstVisibleMonth?.let {
                val previousMonth = firstVisibleMonth.yearMonth.minusMonths(1)
                updateCalendarDetails(previousMonth)
            }
        }

        binding.ringCalendarArrowNext.onSingleClick {
            val firstVisibleMonth = binding.dropDownCalendar.findLastVisibleMonth()
            firstVisibleMonth?.let {
                val nextMonth = firstVisibleMonth.yearMonth.plusMonths(1)
                // Stops at the current month, which matches the end month given to setup.
                if (nextMonth <= today.yearMonth)
                    updateCalendarDetails(nextMonth)
            }
        }
        binding.dropDownCalendar.apply {
            isScrollContainer = false
            // PAGED makes each swipe move exactly one month, which the arrow handlers rely on.
            scrollMode = ScrollMode.PAGED
            isNestedScrollingEnabled = false
            isHorizontalScrollBarEnabled = false
        }
    }

    // Only a change of date does anything, so tapping the already selected day neither redraws nor
    // calls the listener again.
    internal fun selectDate(date: LocalDate) {
        if (selectedDate != date) {
            val oldDate = selectedDate
            selectedDate = date
            if (oldDate != null)
                // Both the old and the new cell are rebound so the highlight moves from one to the
                // other.
                binding.dropDownCalendar.notifyDateChanged(oldDate)
            binding.dropDownCalendar.notifyDateChanged(date)
            dateChangeListener.onDateClicked(date)
        }
    }

    // Scrolls the calendar to the given month, asks it to rebind that month and its last day, and
    // sets the header title.
    private fun updateCalendarDetails(date: YearMonth) {
        binding.dropDownCalendar.scrollToMonth(date)
        binding.dropDownCalendar.notifyMonthChanged(date)
        binding.dropDownCalendar.notifyDateChanged(date.atEndOfMonth())
        binding.dropDownCalendar.refreshDrawableState()

        // Formats the month's last day, but the pattern prints only month and year.
        binding.calendarDateTextView.text = selectionFormatter.format(date.atEndOfMonth())
        binding.dropDownCalendar.scrollToMonth(date)
    }

    // Rotates the Monday-first DayOfWeek values to start at Common.firstDayOfWeek. With SUNDAY
    // (ordinal 6), the slice 6..6 gives SUNDAY, then 0 until 6 adds MONDAY to SATURDAY.
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that the first day of the week is the first
        // element.
        return if (Common.firstDayOfWeek != DayOfWeek.MONDAY) {
            val firstDayOfWeek = Common.firstDayOfWeek.ordinal
            val lastDayOfWeek = daysOfWeek.indices.last

            daysOfWeek.sliceArray(firstDayOfWeek..lastDayOfWeek) +
                daysOfWeek.sliceArray(0 until firstDayOfWeek)
        } else {
            daysOfWeek
        }
    }

    // Turns loaded posts into the set of days that get a dot; other states are ignored.
    internal fun onViewStateChange(viewState: RingsCalendarViewState) {
        when (viewState) {
            is RingsCalendarViewState.PostsCalendarDataLoaded -> {
                posts = viewState.data ?: emptyList()
                // Each post's created text is read with an English-locale pattern of weekday, day,
                // month, year, time and zone offset, then converted to a calendar day in the
                // device zone. Several posts on one day collapse into a single entry.
                postDates = posts.map {
                    val instant =
                        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(
                            it.created
                        )
                    instant?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                        ?: today
                }.distinct()
                // Installs the dot-aware binders now that postDates is up to date.
                reloadCalendar()
            }

            else -> {}
        }
    }

    // Replaces all three calendar callbacks with versions that read the fresh postDates; the same
    // local container types are declared again with a dot view added.
    private fun reloadCalendar() {
        val daysOfWeek = daysOfWeekFromLocale()

        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val textView = HistoryCalendarDayLayoutBinding.bind(view).calendarDayTextView
            val enableBackground = HistoryCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView
            val dotsImageview = HistoryCalendarDayLayoutBinding.bind(view).calendarDayDotImageView
            var bindByClick: Boolean = false

            init {
                // Only days of the shown month up to today can be picked
                view.onSingleClick {
                    if (day.owner == DayOwner.THIS_MONTH && day.date <= today) {
                        selectDate(day.date)
                    }
                }
            }
        }

        binding.dropDownCalendar.dayBinder = object :
            DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val enableBackgroundImageView = container.enableBackground

                if (day.owner == DayOwner.THIS_MONTH) {
                    if (container.bindByClick) {
                        container.bindByClick = false
                    }
                    textView.show()
                    textView.text = day.date.dayOfMonth.toString()
                    // A dot shows only on days that have at least one loaded post.
                    if (postDates.contains(day.date)) {
                        container.dotsImageview.show()
                    } else {
                        container.dotsImageview.hide()
                    }
                    if (day.date == selectedDate) {
                        enableBackgroundImageView?.show()
                        enableBackgroundImageView?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_EBEBFF
                            ), PorterDuff.Mode.SRC_IN
                        )
                        // Selected text here is purple, while the first binder uses white for the
                        // same case.
                        textView.setTextColor(resources.getColor(R.color.purple))
                    } else {
                        enableBackgroundImageView?.visibility = View.INVISIBLE
                        textView.setTextColor(resources.getColor(R.color.text_color_normal))
                    }
                    if (day.date == today) {
                        enableBackgroundImageView?.show()
                        enableBackgroundImageView?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dravinix_primary_purple
                            ), PorterDuff.Mode.SRC_IN
                        )
                        textView.setTextColor(resources.getColor(R.color.white))
                    }
                } else {
                    textView.hide()
                    // The dot is hidden as well, so a recycled cell from another month cannot keep
                    // a stale dot.
                    container.dotsImageview.hide()
                }
            }
        }

        // Set again so each later month scroll still loads that month's posts, which calls
        // reloadCalendar again.
        binding.dropDownCalendar.monthScrollListener = {
            val firstVisibleDate = it.weekDays.first().filter { day -> day.date.yearMonth == it.yearMonth }.first()
            val lastVisibleDate = it.weekDays.last().filter { day -> day.date.yearMonth == it.yearMonth }.last()
            viewModel.getMyPosts(firstVisibleDate.date.toString(), lastVisibleDate.date.toString())
        }

        class MonthViewContainer(view: View) :
            ViewContainer(view) {
            val legendLayout = RingCalendarHeaderBinding.bind(view).legendLayout.root
        }

        binding.dropDownCalendar.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // Same one-time fill as the first header binder, keyed by the legend view's tag.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                        tv.text = daysOfWeek[index].name.first().toString()
                        tv.setTextColorRes(R.color.accent_secondary)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On re-creation this runs after the state is saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }
}
