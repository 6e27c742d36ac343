/*
 * Shows a full-screen dialog calendar in which each day of the shown month carries two concentric
 * rings, one for mind progress and one for walking steps. A tap on a day up to today reports that
 * date to the caller's listener. onViewCreated sets up the month range and binders, and each month
 * scroll asks the view model for that month's rings. Each ResultData state stores the rows in
 * visibleDates and calls reloadCalendar, which installs new binders that read them. selectedDate
 * and today are shared with the day containers, which call selectDate on tap, and a one-time
 * tooltip guarded by a SharedPreferences flag closes the dialog when dismissed.
 */
package com.dravinix.rings.presentation.calendardrop

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.yearMonth
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.ring.RingChart
import com.dravinix.common.ring.models.RingChartData
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.rings.R
import com.dravinix.rings.databinding.FragmentCalendarDropBinding
import com.dravinix.rings.presentation.listener.CalendarDropDateChangedListener
import com.dravinix.rings.utils.Common
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class CalendarDropFragment(
    private val dateChangeListener: CalendarDropDateChangedListener = object : CalendarDropDateChangedListener {
        override fun onDateClicked(date: LocalDate) {}
        override fun onFinishTutorial() {}
    },
    date: LocalDate = LocalDate.now(),
    private val showCalendarTutorial: Boolean = false,
) : Hilt_CalendarDropFragment() {

    // Formats the header label from a month's last day as the full month name followed by the
    // four-digit year, in the default locale.
    private val selectionFormatter = DateTimeFormatter.ofPattern(PATTERN_MONTH_DATE_FORMAT)

    // Fixed when the fragment is built; it marks the today highlight, caps the next arrow and
    // blocks taps on later days, so it does not roll over while the dialog stays open.
    internal val today = LocalDate.now()
    // Starts as the constructor date; onViewCreated dereferences it with !!, and both day binders
    // compare each cell against it.
    private var selectedDate: LocalDate? = date
    private lateinit var binding: FragmentCalendarDropBinding
    private val viewModel: CalendarDropViewModel by viewModels()
    // Ring rows for the month last fetched; each ResultData state replaces the whole list, and the
    // binders look up a day by its ISO date string.
    private var visibleDates: List<DailyRingModel> = emptyList()
    // Taken from the latest result; it decides whether a day with no steps or no step goal shows a
    // sliver or an empty walk ring.
    private var isStepsEnabled = false
    // Opened in onCreateView; this and the editor are only used to read and write the
    // tutorial-shown flag.
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    companion object {
        private const val PATTERN_MONTH_DATE_FORMAT = "MMMM yyyy"
        /**
         * Earliest month the calendar can show, parsed in basic ISO form (yyyyMMdd).
         */
        private const val VALUE_DEFAULT_START = "20000101"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless dialog with a transparent full-screen style, so the layout's own background
        // area can catch taps outside the calendar.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DravinixTransparentFullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        // Reuses the dialog style as the window animation; the early return covers the case where
        // there is no dialog window.
        dialog?.window?.setWindowAnimations(R.style.DravinixTransparentFullScreenDialog)
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps an existing binding if the view is created again for the same instance, so
        // inflation happens once per fragment.
        if (!this::binding.isInitialized) {
            binding = FragmentCalendarDropBinding.inflate(inflater, container, false)
        }
        sharedPreference = requireActivity().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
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

        // Subscribes before any month is scrolled to, so the first ring result reaches
        // onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        val currentMonth = YearMonth.now()
        val daysOfWeek = daysOfWeekFromLocale()
        // The calendar range runs from this constant month to the current month, so future months
        // are never shown.
        val startDate = LocalDate.parse(VALUE_DEFAULT_START, DateTimeFormatter.BASIC_ISO_DATE)

        // Taps on the transparent area around the calendar close the dialog.
        binding.transparentBackgroundContainer.onSingleClick {
            dismiss()
        }
        binding.dropDownCalendar.setup(
            startDate.yearMonth,
            currentMonth,
            Common.firstDayOfWeek
        )
        // Scrolls to the selected date's month and sets the header label.
        updateCalendarDetails(selectedDate!!.yearMonth)
        // selectedDate already equals this date here, so selectDate returns early and the listener
        // is not called when the calendar opens.
        selectDate(selectedDate!!)

        // Day cells share the calendar's width, with a height taken from the
        // calendar_auto_size_height dimension.
        val ringChartMaxLength = requireContext().resources.getDimension(R.dimen.calendar_auto_size_height).toInt()
        binding.dropDownCalendar.daySize = CalendarView.sizeAutoWidth(ringChartMaxLength)

        // First day binder, used until the first ring result arrives; reloadCalendar then swaps in
        // one with the same logic built on ReloadCalendarDayViewContainer.
        binding.dropDownCalendar.dayBinder = object : DayBinder<OnViewCreatedDayViewContainer> {
            override fun create(view: View): OnViewCreatedDayViewContainer {
                return OnViewCreatedDayViewContainer(this@CalendarDropFragment, view)
            }

            override fun bind(container: OnViewCreatedDayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val ringChart = container.ringChart
                val enableBackground = container.enableBackground
                // Only days of the shown month get text and rings; leading and trailing days of
                // other months are hidden.
                if (day.owner == DayOwner.THIS_MONTH) {
                    if (container.bindByClick) {
                        container.bindByClick = false
                    }
                    textView.show()
                    ringChart.show()
                    // Matches by ISO string (yyyy-MM-dd); a day with no row keeps both rings at 0.
                    val ringData = visibleDates.find { it.date == day.date.toString() }
                    var mindRingData = RingChartData(0f, ringChart.resources.getColor(R.color.color_mental_ring), "mental", true)
                    var walkRingData = RingChartData(0f, ringChart.resources.getColor(R.color.color_walk_ring), "walk")
                    ringData?.let {
                        // A zero goal or zero progress gives a 0.01 sliver instead of an empty
                        // ring; otherwise progress is divided by goal, e.g. 15 of 30 gives 0.5,
                        // and 45 of 30 gives 1.5 since nothing clamps it here.
                        val mindRingPercentage = when {
                            it.mindGoal == 0 -> 0.01f
                            it.mind == 0 -> 0.01f
                            else -> {
                                val mind = it.mind
                                if (mind != null) (mind.toDouble() / (it.mindGoal ?: 0)).toFloat() else 0f
                            }
                        }
                        // Same ratio for steps, e.g. 4000 of 8000 gives 0.5; a zero count or goal
                        // shows the 0.01 sliver only when steps are connected, and 0 otherwise.
                        val walkRingPercentage = when {
                            (it.stepsGoal == 0) || (it.steps == 0) -> {
                                if (isStepsEnabled) 0.01f else 0f
                            }
                            else -> {
                                val steps = it.steps
                                if (steps != null) (steps.toDouble() / (it.stepsGoal ?: 0)).toFloat() else 0f
                            }
                        }
                        mindRingData = RingChartData(mindRingPercentage, ringChart.resources.getColor(R.color.color_mental_ring), "mental", true)
                        walkRingData = RingChartData(walkRingPercentage, ringChart.resources.getColor(R.color.color_walk_ring), "walk")
                    }
                    // The mind ring comes first in the list and the walk ring second, drawn
                    // concentrically.
                    ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                    ringChart.setData(arrayListOf(mindRingData, walkRingData), false)

                    textView.text = day.date.dayOfMonth.toString()

                    // The selected day gets a light tinted background and purple text.
                    if (day.date == selectedDate) {
                        enableBackground.show()
                        enableBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_EBEBFF), PorterDuff.Mode.SRC_IN)
                        textView.setTextColor(resources.getColor(R.color.purple))
                    } else {
                        enableBackground.visibility = View.INVISIBLE
                        textView.setTextColor(resources.getColor(R.color.text_color_normal))
                    }
                    // Checked after the selection, so today's solid purple background and white
                    // text win even when today is also selected.
                    if (day.date == today) {
                        enableBackground.show()
                        enableBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dravinix_primary_purple), PorterDuff.Mode.SRC_IN)
                        textView.setTextColor(resources.getColor(R.color.white))
                    }
                } else {
                    textView.hide()
                    ringChart.hide()
                }

            }
        }

        // When a month settles, rings are fetched from its first to its last day: the first and
        // last week rows are filtered to days inside the month, so a 30-day month queries day 1
        // through day 30 as ISO strings.
        binding.dropDownCalendar.monthScrollListener = { month ->
            val startDay = month.weekDays.first().filter { calendarDay ->
                calendarDay.date.yearMonth == month.yearMonth
            }.first()
            val endDay = month.weekDays.last().filter { calendarDay ->
                calendarDay.date.yearMonth == month.yearMonth
            }.last()
            viewModel.getRings(startDay.date.toString(), endDay.date.toString())
        }

        // Labels the weekday legend in the order from daysOfWeekFromLocale.
        binding.dropDownCalendar.monthHeaderBinder = OnViewCreatedMonthBinder(daysOfWeek)

        binding.ringCalendarArrowBack.onSingleClick {
            // Steps back one month from the last visible month and refreshes the header.
            binding.dropDownCalendar.findLastVisibleMonth()?.let {
                val newCalendarMonth = it.yearMonth.minusMonths(1)
                updateCalendarDetails(calendarMonth = newCalendarMonth)
            }
        }

        binding.ringCalendarArrowNext.onSingleClick {
            binding.dropDownCalendar.findLastVisibleMonth()?.let {
                val newCalendarMonth = it.yearMonth.plusMonths(1)
                // Stops forward steps at the month that contains today.
                if (newCalendarMonth <= today.yearMonth) {
                    updateCalendarDetails(calendarMonth = newCalendarMonth)
                }
            }
        }

        // Pages one month at a time and keeps the calendar out of parent scrolling.
        binding.dropDownCalendar.apply {
            isScrollContainer = false
            scrollMode = ScrollMode.PAGED // Disable continuous scrolling.
            isNestedScrollingEnabled = false
            isHorizontalScrollBarEnabled = false
        }
    }

    // Does nothing for the date already selected; otherwise it rebinds the old and new cells so
    // the highlight moves, then reports the date to the listener. Both day container types call it
    // on tap.
    internal fun selectDate(date: LocalDate) {
        if (selectedDate != date) {
            val oldDate = selectedDate
            selectedDate = date
            oldDate?.let { binding.dropDownCalendar.notifyDateChanged(it) }
            binding.dropDownCalendar.notifyDateChanged(date)
            dateChangeListener.onDateClicked(date)
        }
    }

    // Scrolls to the month, rebinds it and its last day, and sets the header text from that last
    // day with selectionFormatter.
    private fun updateCalendarDetails(calendarMonth: YearMonth) {
        binding.dropDownCalendar.scrollToMonth(calendarMonth)
        binding.dropDownCalendar.notifyMonthChanged(calendarMonth)
        binding.dropDownCalendar.notifyDateChanged(calendarMonth.atEndOfMonth())
        binding.dropDownCalendar.refreshDrawableState()
        binding.calendarDateTextView.text = selectionFormatter.format(calendarMonth.atEndOfMonth())
        binding.dropDownCalendar.scrollToMonth(calendarMonth)
    }

    // DayOfWeek.values() runs MONDAY to SUNDAY; when the first day differs, the tail starting at
    // that day is moved to the front, e.g. SUNDAY (ordinal 6) gives [SUNDAY] followed by MONDAY
    // through SATURDAY.
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is the first element.
        return if (Common.firstDayOfWeek != DayOfWeek.MONDAY) {
            val rhs = daysOfWeek.sliceArray(Common.firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until Common.firstDayOfWeek.ordinal)
            rhs + lhs
        } else {
            daysOfWeek
        }
    }

    // Only ResultData is acted on; a null ring list becomes empty, so every day draws empty rings,
    // and other states leave the calendar as it is.
    internal fun onViewStateChange(viewState: RingsCalendarViewState) {
        when (viewState) {
            is RingsCalendarViewState.ResultData -> {
                visibleDates = viewState.data.ringsData ?: listOf()
                isStepsEnabled = viewState.data.isStepsConnected

                reloadCalendar()
            }
            else -> {}
        }
    }

    // Installs day binder, scroll listener and header binder with the same logic as onViewCreated,
    // so the newly stored visibleDates and isStepsEnabled are drawn, then maybe shows the
    // tutorial. It runs after every result.
    private fun reloadCalendar() {
        val daysOfWeek = daysOfWeekFromLocale()

        binding.dropDownCalendar.dayBinder = object : DayBinder<ReloadCalendarDayViewContainer> {
            override fun create(view: View): ReloadCalendarDayViewContainer {
                return ReloadCalendarDayViewContainer(this@CalendarDropFragment, view)
            }

            override fun bind(container: ReloadCalendarDayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val ringChart = container.ringChart
                val enableBackground = container.enableBackground
                if (day.owner == DayOwner.THIS_MONTH) {
                    if (container.bindByClick) {
                        container.bindByClick = false
                    }
                    textView.show()
                    ringChart.show()
                    val ringData = visibleDates.find { it.date == day.date.toString() }
                    var mindRingData = RingChartData(0f, ringChart.resources.getColor(R.color.color_mental_ring), "mental", true)
                    var walkRingData = RingChartData(0f, ringChart.resources.getColor(R.color.color_walk_ring), "walk")
                    // Same ratio and sliver rules as the first binder, so both stay in step.
                    ringData?.let {
                        val mindRingPercentage = when {
                            it.mindGoal == 0 -> 0.01f
                            it.mind == 0 -> 0.01f
                            else -> {
                                val mind = it.mind
                                if (mind != null) (mind.toDouble() / (it.mindGoal ?: 0)).toFloat() else 0f
                            }
                        }
                        val walkRingPercentage = when {
                            (it.stepsGoal == 0) || (it.steps == 0) -> {
                                if (isStepsEnabled) 0.01f else 0f
                            }
                            else -> {
                                val steps = it.steps
                                if (steps != null) (steps.toDouble() / (it.stepsGoal ?: 0)).toFloat() else 0f
                            }
                        }
                        mindRingData = RingChartData(mindRingPercentage, ringChart.resources.getColor(R.color.color_mental_ring), "mental", true)
                        walkRingData = RingChartData(walkRingPercentage, ringChart.resources.getColor(R.color.color_walk_ring), "walk")
                    }
                    ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                    ringChart.setData(arrayListOf(mindRingData, walkRingData), false)

                    textView.text = day.date.dayOfMonth.toString()

                    if (day.date == selectedDate) {
                        enableBackground.show()
                        enableBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_EBEBFF), PorterDuff.Mode.SRC_IN)
                        textView.setTextColor(resources.getColor(R.color.purple))
                    } else {
                        enableBackground.visibility = View.INVISIBLE
                        textView.setTextColor(resources.getColor(R.color.text_color_normal))
                    }
                    if (day.date == today) {
                        enableBackground.show()
                        enableBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dravinix_primary_purple), PorterDuff.Mode.SRC_IN)
                        textView.setTextColor(resources.getColor(R.color.white))
                    }
                } else {
                    textView.hide()
                    ringChart.hide()
                }

            }
        }

        // Reinstalled with the new binder so later month scrolls keep fetching rings.
        binding.dropDownCalendar.monthScrollListener = { month ->
            val startDay = month.weekDays.first().filter { calendarDay ->
                calendarDay.date.yearMonth == month.yearMonth
            }.first()
            val endDay = month.weekDays.last().filter { calendarDay ->
                calendarDay.date.yearMonth == month.yearMonth
            }.last()
            viewModel.getRings(startDay.date.toString(), endDay.date.toString())
        }
        binding.dropDownCalendar.monthHeaderBinder = ReloadCalendarMonthBinder(daysOfWeek)

        // Only shown when the caller asked for it and the flag is still unset; the flag is
        // committed as false before the tooltip appears, so later results that rerun
        // reloadCalendar do not show it again.
        if (sharedPreference.getBoolean("showRingCalendarDropdownTutorial", true) && showCalendarTutorial) {
            editor.putBoolean("showRingCalendarDropdownTutorial", false)
            editor.commit()
            // Anchored under the main container; dismissing it tells the listener the tutorial
            // ended and closes the calendar.
            val tooltip: SimpleTooltip = SimpleTooltip.Builder(requireContext())
                .contentView(R.layout.calendar_drop_tooltip)
                .anchorView(binding.calendarDropMainContainer)
                .gravity(Gravity.BOTTOM)
                .transparentOverlay(false)
                .highlightShape(1)
                .arrowColor(resources.getColor(R.color.white))
                .onDismissListener {
                    dateChangeListener.onFinishTutorial()
                    dismiss()
                }.build()
            tooltip.show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // On re-creation this runs after the state is saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }
}
