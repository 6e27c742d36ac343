/*
 * Shows a one-week calendar strip of past days, with mental and walk progress rings per day, above
 * a pager of daily activities that can't be swiped. The strip, the date header and the pager page
 * all follow one selected day. onViewCreated sets up the calendar with a temporary binder. Each
 * week scroll stores the visible range in RingsViewModel and requests rings; on ResultData it
 * requests activity history for that range, and on ActivitiesResultData it installs the full
 * binder via reloadCalendar and rebuilds the pager. Selection lives in selectedDate,
 * selectedDates, selectedCalendarDates and isDropDownUpdate, which binders, the scroll listener,
 * click handlers and the date-picker callback all read and write.
 */
package com.dravinix.rings.presentation.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.ring.RingChart
import com.dravinix.common.ring.models.RingChartData
import com.dravinix.foundation.manager.UserManager
import com.dravinix.rings.R
import com.dravinix.rings.databinding.FragmentActivityHistoryBinding
import com.dravinix.rings.databinding.HistoryCalendarDayLayoutBinding
import com.dravinix.rings.databinding.RingCalendarDayLayoutBinding
import com.dravinix.rings.presentation.calendardrop.CalendarDropFragment
import com.dravinix.rings.presentation.calendardrop.PostsCalendarDropFragment
import com.dravinix.rings.presentation.listener.CalendarDropDateChangedListener
import com.dravinix.rings.presentation.main.RingsViewModel
import com.dravinix.rings.presentation.main.RingsViewState
import com.dravinix.rings.utils.Common
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements CalendarDropDateChangedListener so the drop-down calendar dialog it opens can report
 * a chosen day back through onDateClicked.
 */
@AndroidEntryPoint
class ActivityHistoryFragment : Hilt_ActivityHistoryFragment(), CalendarDropDateChangedListener {
    @Inject lateinit var userManager: UserManager

    private lateinit var binding: FragmentActivityHistoryBinding

    private val args: ActivityHistoryFragmentArgs by navArgs()

    private val viewModel by viewModels<RingsViewModel>()

    /**
     * Set to true when a date is chosen outside the strip (navigation argument or dialog) and
     * cleared once a bind or scroll applies it. While set, the scroll listener looks for that
     * exact date instead of the same weekday.
     */
    private var isDropDownUpdate = false

    /**
     * CalendarDay recorded by the binders for the present day; the scroll listener falls back to
     * it when a selection would land on a future day.
     */
    private var calendarDayToday: CalendarDay? = null
    lateinit var adapter: MainPostAdapter

    /**
     * Holds whichever drop-down dialog was shown last, typed Any so either kind fits;
     * isInitialized guards every dismiss.
     */
    private lateinit var dialog: Any
    /**
     * Read once from the user preference in onViewCreated; picks the day layout and whether rings
     * are drawn at all.
     */
    var isRemoveRings = false
    /**
     * selectedDates and selectedCalendarDates mirror selectedDate as LocalDate and CalendarDay
     * sets. They are cleared and refilled together, and the binder paints a highlight on any day
     * found in selectedDates.
     */
    var selectedDate: LocalDate? = null
    val selectedDates = linkedSetOf<LocalDate>()
    val selectedCalendarDates = mutableSetOf<CalendarDay>()

    /** Bottom Date Format**/
    private var bottomDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
    /**
     * This variant drops the weekday because updateSessionDetails puts a localized "today" word in
     * front of it.
     */
    private var bottomTodayDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(PATTERN_BOTTOM_TODAY_DATE_FORMAT)
    /**
     * Captured once when the fragment is constructed; every comparison against the present day in
     * this class uses this value.
     */
    val today = LocalDate.now()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only on the first call, so a view recreated from the back stack
        // reuses the same view tree.
        if (!::binding.isInitialized) binding = FragmentActivityHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        observe(viewModel.state, ::onViewStateChange)
        observe(viewModel.activitiesState, ::onViewStateChange)

        // runBlocking waits for the first emitted preference value, which must be known before the
        // day layout and container types below are chosen.
        isRemoveRings = runBlocking { userManager.removeRings.first() }

        // Swiping is disabled so pages change only through navigateToIndex when a day is selected.
        binding.activityHistoryViewPager.apply {
            isUserInputEnabled = false
            isSaveEnabled = false
        }

        // Parsed with the compact yyyyMMdd pattern; its month becomes the oldest month the
        // calendar can scroll back to.
        val startDate = LocalDate.parse(
            VALUE_DEFAULT_START,
            DateTimeFormatter.BASIC_ISO_DATE
        )

        // Locale equality compares language and country exactly, so a Chinese locale tagged with a
        // region other than the two constants falls through to the default pattern.
        val currentLocale = resources.configuration.locale
        bottomDateFormatter =
            if (currentLocale == Locale.SIMPLIFIED_CHINESE || currentLocale == Locale.TRADITIONAL_CHINESE
                || currentLocale == Locale.JAPANESE || currentLocale == Locale.JAPAN
            ) {
                DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT)
            } else if (currentLocale == Locale.KOREAN || currentLocale == Locale.KOREA) {
                DateTimeFormatter.ofPattern(PATTERN_BOTTOM_KOREAN_DATE_FORMAT)
            } else {
                DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
            }

        // The ring layout carries a RingChart; the other layout carries a dot image instead.
        // DayViewContainer binds whichever one is chosen here.
        val layout =
            if (!isRemoveRings) R.layout.ring_calendar_day_layout
            else R.layout.history_calendar_day_layout
        binding.calendarView.let {
            it.setDayViewResource(layout)

            val currentMonth = YearMonth.now()
            val oldestMonth = startDate.yearMonth
            val daysOfWeek = daysOfWeekFromLocale()

            // The range runs from the oldest month through the current month, starting each week
            // on the day chosen by daysOfWeekFromLocale.
            it.setup(oldestMonth, currentMonth, daysOfWeek.first())

            it.isScrollContainer = true
            if (!isRemoveRings) {
                // Only the height comes from the dimension; sizeAutoWidth lets the calendar size
                // the day width to fill the row.
                val sizeWeek = requireContext().resources
                    .getDimension(R.dimen.week_calendar_auto_size_height).toInt()
                it.daySize = CalendarView.sizeAutoWidth(sizeWeek)
            }
            it.notifyDateChanged(today)
            it.isHorizontalScrollBarEnabled = false
        }

        // With one row per month (set below), weekDays.first() is the visible week. Its first and
        // last days are stored as yyyy-MM-dd strings for the ring request.
        binding.calendarView.monthScrollListener = {
            viewModel.formattedFirstDate = it.weekDays.first().first().date.toString()
            viewModel.formattedLastDate = it.weekDays.first().last().date.toString()
            loadFirstToLastVisibleDates()
        }

        // Temporary cell used until activities arrive. Each created cell calls
        // updateSessionDetails for today, setting the header and trying to move the pager there.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val textView = if (!isRemoveRings) RingCalendarDayLayoutBinding.bind(view).calendarDayTextView
            else HistoryCalendarDayLayoutBinding.bind(view).calendarDayTextView
            val dotImageView = if (!isRemoveRings) null
            else HistoryCalendarDayLayoutBinding.bind(view).calendarDayDotImageView
            val ringChart = if (!isRemoveRings) RingCalendarDayLayoutBinding.bind(view).dayRingChart else null

            init {
                if (isRemoveRings && ringChart != null) ringChart.hide()

                updateSessionDetails(true, today, false)
            }
        }

        // The temporary binder draws empty rings for every day; reloadCalendar replaces it with
        // one that reads loaded ring data.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                container.textView.text = day.date.dayOfMonth.toString()
                val ringView = container.ringChart
                if (day.date == today) {
                    calendarDayToday = day
                }
                if (!isRemoveRings && ringView != null) {
                    ringView.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                    val dataList = arrayListOf(
                        RingChartData(
                            0f,
                            ContextCompat.getColor(requireContext(), R.color.color_mental_ring),
                            "mental",
                            true
                        ),
                        RingChartData(
                            0f,
                            ContextCompat.getColor(requireContext(), R.color.color_walk_ring),
                            "walk"
                        )
                    )
                    ringView.setData(dataList, false)
                }
            }
        }

        // One row with hasBoundaries false makes the calendar page through single weeks instead of
        // whole months.
        binding.calendarView.updateMonthConfiguration(
            inDateStyle = InDateStyle.FIRST_MONTH,
            maxRowCount = 1, hasBoundaries = false
        )

        binding.calendarView.scrollToDate(today)

        // After 400 ms the navigation argument is applied as the selected date. It must be
        // yyyy-MM-dd, or LocalDate.parse throws DateTimeParseException.
        val handle = Handler(Looper.getMainLooper())
        handle.postDelayed({
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val dateObject = LocalDate.parse(args.date, formatter)
            initializedCalendar(dateObject)
        }, 400)
    }

    /**
     * Requests rings for the range last stored by a scroll listener; the resulting states flow
     * back through onViewStateChange.
     */
    private fun loadFirstToLastVisibleDates() {
        val newFirstDate = viewModel.formattedFirstDate
        val newLastDate = viewModel.formattedLastDate

        viewModel.getRings(newFirstDate, newLastDate)
    }

    /**
     * Rotates the Monday-first enum order so Common.firstDayOfWeek leads. For SUNDAY (ordinal 6),
     * rhs is [SUNDAY] and lhs is MONDAY through SATURDAY, giving Sunday through Saturday. MONDAY
     * returns the array unchanged.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        val firstDayOfWeek = Common.firstDayOfWeek

        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            val rhs = daysOfWeek.sliceArray(IntRange(firstDayOfWeek.ordinal, daysOfWeek.indices.last))
            val lhs = daysOfWeek.sliceArray(IntRange(0, firstDayOfWeek.ordinal - 1))
            return rhs + lhs
        }

        return daysOfWeek
    }

    /**
     * The back button pops this destination off the navigation stack.
     */
    private fun setUpToolbar() = with(binding.tutorialToolbar) {
        title.text = getString(com.dravinix.resources.R.string.rings_activityHistory)
        buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * isToday isn't checked against date; callers pass it. True gives the localized today word
     * plus "dd MMMM yyyy"; false uses the locale-dependent pattern chosen in onViewCreated. The
     * pager then moves to the date.
     */
    fun updateSessionDetails(isToday: Boolean = false, date: LocalDate, animateScroll: Boolean) {
        var dateText = bottomDateFormatter.format(date)
        if (isToday) {
            val dateToday = bottomTodayDateFormatter.format(date)
            dateText = getString(R.string.me_today) + ", " + dateToday
        }

        binding.ringHistoryDateTextView.text = dateText

        navigateToIndex(date, animateScroll)
    }

    /**
     * The lookup compares the day model's date string with LocalDate.toString, which is ISO
     * yyyy-MM-dd. When no visible day matches, indexOf returns -1.
     */
    private fun navigateToIndex(date: LocalDate, animateScroll: Boolean) {
        val selectDateModel = viewModel.currentVisibleDays.firstOrNull { "${it.date}".compareTo(date.toString()) == 0}
        val index = viewModel.currentVisibleDays.indexOf(selectDateModel)
        binding.activityHistoryViewPager.setCurrentItem(index, animateScroll)
    }

    /**
     * Both view model flows feed this handler. ResultData chains the activity request for the same
     * stored range; other states are ignored.
     */
    fun onViewStateChange(viewState: RingsViewState) {
        when (viewState) {
            is RingsViewState.ResultData -> {
                val newFirstDate = viewModel.formattedFirstDate
                val newLastDate = viewModel.formattedLastDate

                viewModel.getActivityHistory(newFirstDate, newLastDate)
            }

            is RingsViewState.ActivitiesResultData -> {
                // The full scroll listener and binder are installed again each time activity data
                // arrives, before the pager is rebuilt.
                reloadCalendar()

                // A new adapter per result replaces the pager's pages with the loaded range. When
                // the data is null, a second adapter with an empty list replaces the first.
                val adapter = ActivitiesFragment.MyActivityPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                adapter.setupAdapter(viewState.data)
                binding.activityHistoryViewPager.adapter = adapter

                if (viewState.data == null) {
                    val adapter = ActivitiesFragment.MyActivityPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                    adapter.setupAdapter(listOf())
                    binding.activityHistoryViewPager.adapter = adapter
                }

                // After the adapter swap, the pager is pointed back at the selected day without
                // animation.
                selectedDate?.let { selectDate ->
                   navigateToIndex(selectDate, false)
                }
            }

            else -> {}
        }
    }

    /**
     * Installs the full scroll listener and day binder. After loading the new week's range, the
     * listener keeps one selection inside the visible week. Normal swipes keep the same weekday, a
     * pending dialog or argument date is matched exactly, and a day later than today falls back to
     * today's cell.
     */
    private fun reloadCalendar() {
        binding.calendarView.monthScrollListener = {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivitySwipeWeekly()

            viewModel.formattedFirstDate = it.weekDays.first().first().date.toString()
            viewModel.formattedLastDate = it.weekDays.first().last().date.toString()
            loadFirstToLastVisibleDates()

            if (selectedCalendarDates.isNotEmpty()) {
                // Compare the date week of the currently selected date
                val selectedDateWeek = selectedCalendarDates.first().date.dayOfWeek.value

                // Compare the date week of the new month
                if (!isDropDownUpdate) {
                    // For example, with a Wednesday selected and a swipe to the previous week,
                    // that week's Wednesday is chosen. Swiping into the current week when today is
                    // Monday gives a future Wednesday, so calendarDayToday is used.
                    var updateSession = it.weekDays.first().firstOrNull { calendarDay ->
                        calendarDay.date.dayOfWeek.value == selectedDateWeek
                    }
                    if (updateSession != null && updateSession.date > today) {
                        updateSession = calendarDayToday
                    }

                    // If the date week is different, update selectedDates with the new date
                    if (updateSession != selectedCalendarDates.first() && updateSession != null) {
                        if (today == updateSession.date) {
                            updateSessionDetails(true, updateSession.date, false)
                        } else updateSessionDetails(date = updateSession.date, animateScroll = false)

                        // Rebinding the previously selected cells lets the binder drop their
                        // highlight once they're no longer in selectedDates.
                        for (dayItem in selectedCalendarDates) {
                            binding.calendarView.notifyDayChanged(dayItem)
                        }
                        selectedCalendarDates.clear()
                        selectedDates.clear()
                        selectedCalendarDates.add(updateSession)
                        selectedDates.add(updateSession.date)
                        binding.calendarView.notifyDayChanged(updateSession)
                    }
                } else {
                    // Matches the exact date from the dialog or argument; the flag is cleared only
                    // when that selection is actually applied.
                    var updateSession = it.weekDays.first().firstOrNull { calendarDay ->
                        calendarDay.date == selectedDate
                    }
                    if (updateSession != null && updateSession.date > today) {
                        updateSession = calendarDayToday
                    }

                    // If the matching day differs from the current selection, select it
                    if (updateSession != selectedCalendarDates.first() && updateSession != null) {
                        if (today == updateSession.date) {
                            updateSessionDetails(true, updateSession.date, false)
                        } else updateSessionDetails(date = updateSession.date, animateScroll = false)

                        for (dayItem in selectedCalendarDates) {
                            binding.calendarView.notifyDayChanged(dayItem)
                        }
                        selectedCalendarDates.clear()
                        selectedDates.clear()
                        selectedCalendarDates.add(updateSession)
                        selectedDates.add(updateSession.date)
                        binding.calendarView.notifyDayChanged(updateSession)
                        isDropDownUpdate = false
                    }

                    // The requested date isn't in the visible week, so the selection resets to
                    // today. The header is updated even when no today cell has been recorded.
                    if (updateSession == null) {
                        val todayCalendar = calendarDayToday
                        if (todayCalendar != null) {
                            for (dayItem in selectedCalendarDates) {
                                binding.calendarView.notifyDayChanged(dayItem)
                            }
                            selectedCalendarDates.clear()
                            selectedDates.clear()
                            selectedCalendarDates.add(todayCalendar)
                            selectedDates.add(today)
                            binding.calendarView.notifyDayChanged(todayCalendar)
                            isDropDownUpdate = false
                        }
                        updateSessionDetails(true, today, false)
                    }
                }
            }
        }

        // Full cell used after activities load. reset is set while old selections are being
        // renotified, and the binder then clears the background instead of redrawing rings.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val textView = if (!isRemoveRings) RingCalendarDayLayoutBinding.bind(view).calendarDayTextView
            else HistoryCalendarDayLayoutBinding.bind(view).calendarDayTextView
            val ringChart = if (!isRemoveRings) RingCalendarDayLayoutBinding.bind(view).dayRingChart else null
            val layoutContainer =  if (!isRemoveRings) RingCalendarDayLayoutBinding.bind(view).dayRingContainerLayout
            else HistoryCalendarDayLayoutBinding.bind(view).dayRingContainerLayout
            val dayEnableImageView = if (!isRemoveRings) RingCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView
            else HistoryCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView
            var bindByClick = false
            var freshState = true
            var reset = false

            init {
                if (isRemoveRings && ringChart != null) ringChart.hide()

                view.onSingleClick {
                    // Only today or earlier can be selected; taps on future days do nothing.
                    if (day.date.compareTo(today) <= 0) {
                        freshState = false
                        bindByClick = true
                        selectedDate = day.date

                        for (dayItem in selectedCalendarDates) {
                            reset = true
                            binding.calendarView.notifyDayChanged(dayItem)
                        }
                        reset = false
                        selectedCalendarDates.clear()
                        selectedDates.clear()
                        selectedCalendarDates.add(day)
                        selectedDates.add(day.date)
                        binding.calendarView.notifyDayChanged(day)
                        if (today == day.date) {
                            updateSessionDetails(true, day.date, true)
                        } else updateSessionDetails(date = day.date, animateScroll = true)
                    }
                }
            }
        }

        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // The click flag is cleared on every bind.
                if (container.bindByClick) {
                    container.bindByClick = false
                }
                container.day = day
                val textView = container.textView
                val dayMemberChart = container.ringChart
                val layoutContainer = container.layoutContainer
                val dayEnableImageView = container.dayEnableImageView

                // The condition compares only the day of the month. When nothing is selected yet,
                // it seeds the selection with today and updates the header.
                if (day.day == today.dayOfMonth && selectedDate == null) {
                    calendarDayToday = day
                    selectedDate = today
                    selectedDates.add(today)
                    selectedCalendarDates.add(day)
                    updateSessionDetails(true, today, false)
                } else if (isDropDownUpdate && (selectedDate == day.date)) {
                    selectedDates.clear()
                    selectedCalendarDates.clear()

                    selectedDates.add(day.date)
                    selectedCalendarDates.add(day)

                    updateSessionDetails(day.date == today, day.date, false)

                    isDropDownUpdate = false
                }

                if (!container.reset) {
                    if (!isRemoveRings) {
                        if (day.date.compareTo(today) <= 0) {
                            if (dayMemberChart != null) {
                                val findDailyRingModel = viewModel.currentVisibleDays
                                    .firstOrNull { it.date == day.date.toString() }
                                val mindEntity = findDailyRingModel?.mind
                                // The ratio is mind over mindGoal: 15 of a 30 goal gives 0.5. A
                                // zero goal or zero mind gives 0.01 so a sliver shows. With no
                                // model for the day, both values are null and the last branch
                                // yields 0f. Ratios aren't capped at 1 here.
                                val mental = if (findDailyRingModel?.mindGoal == 0) {
                                    0.01f
                                } else if (mindEntity == 0) {
                                    0.01f
                                } else {
                                    mindEntity?.let { it.toDouble() / (findDailyRingModel?.mindGoal ?: 0) }?.toFloat() ?: 0f
                                }

                                val stepsEntity = findDailyRingModel?.steps
                                // Walk uses steps over stepsGoal, so 5000 of 10000 gives 0.5. A
                                // zero goal or zero steps gives 0f rather than a sliver.
                                val walk = if (findDailyRingModel?.stepsGoal == 0) {
                                    0f
                                } else if (stepsEntity == 0) {
                                    0f
                                } else {
                                    stepsEntity?.let { it.toDouble() / (findDailyRingModel?.stepsGoal ?: 0) }?.toFloat() ?: 0f
                                }
                                // The layout mode is only set when the chart has no entries or one
                                // entry. Chart data is written on every bind.
                                if (dayMemberChart.getChartData().isEmpty() || dayMemberChart.getChartData().size == 1) {
                                    dayMemberChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                                }
                                val dataList = arrayListOf(
                                    RingChartData(
                                        mental,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_mental_ring
                                        ),
                                        "mental",
                                        true
                                    ),
                                    RingChartData(
                                        walk,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_walk_ring
                                        ),
                                        "walk"
                                    ),
                                )
                                dayMemberChart.setData(dataList, false)
                            }
                        } else {
                            // Future days always get empty rings in concentric mode, whatever data
                            // is loaded.
                            if (dayMemberChart != null) {
                                val mental = 0f
                                val walk = 0f

                                dayMemberChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                                val dataList = arrayListOf(
                                    RingChartData(
                                        mental,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_mental_ring
                                        ),
                                        "mental",
                                        true
                                    ),
                                    RingChartData(
                                        walk,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_walk_ring
                                        ),
                                        "walk"
                                    )
                                )
                                dayMemberChart.setData(dataList, false)
                            }
                        }
                    }
                } else {
                    // During a reset rebind, the selection background is removed and the rings are
                    // left as drawn.
                    layoutContainer.background = null
                }

                textView.text = day.date.dayOfMonth.toString()

                // Today's marker image and white text show unless the selection branch below hides
                // the marker.
                if (day.date == today) {
                    dayEnableImageView.show()
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    dayEnableImageView.visibility = View.INVISIBLE
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_normal))
                }

                // Future days never get a highlight. A past or current day in selectedDates gets
                // accent text and the round background, becomes selectedDate, and has its
                // CalendarDay added so the scroll listener can compare it.
                if (day.date.compareTo(today) > 0) {
                    layoutContainer.background = null
                } else {
                    if (selectedDates.contains(day.date)) {
                        if (!selectedCalendarDates.contains(day)) {
                            selectedCalendarDates.add(day)
                        }

                        if (day.date == today) {
                            dayEnableImageView.visibility = View.INVISIBLE
                        }
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_secondary))
                        selectedDate = day.date
                        layoutContainer.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.background_calendar_ring_day_round)
                    } else {
                        layoutContainer.background = null
                    }
                }
            }
        }

        // Opens the full calendar dialog at the current selection, with this fragment as its
        // listener; nothing opens while selectedDate is null. The dialog type follows
        // isRemoveRings.
        binding.dateHeaderContainer.onSingleClick {
            selectedDate?.let { date ->
                DraviNixTracking.getInstance(requireContext()).logEventRingsActivityFullCalendarView()
                if (!isRemoveRings) {
                    dialog = CalendarDropFragment(this, date)
                    (dialog as CalendarDropFragment).dialog?.setCanceledOnTouchOutside(true)
                    (dialog as CalendarDropFragment).show(childFragmentManager, "AddLinkDialogFragment")
                } else {
                    dialog = PostsCalendarDropFragment(this, date)
                    (dialog as PostsCalendarDropFragment).dialog?.setCanceledOnTouchOutside(true)
                    (dialog as PostsCalendarDropFragment).show(childFragmentManager, "AddLinkDialogFragment")
                }
            }
        }
    }

    /**
     * Clears both selection sets along with the calendar's child views; selectedDate itself is
     * kept for the next view.
     */
    override fun onDestroyView() {
        selectedDates.clear()
        selectedCalendarDates.clear()
        binding.calendarView.let {
            it.removeAllViews()
            it.removeAllViewsInLayout()
            it.clearAnimation()
            it.destroyDrawingCache()
        }
        super.onDestroyView()
    }

    /**
     * Dismisses whichever drop-down dialog was created, if any was ever shown.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (::dialog.isInitialized) {
            when (dialog) {
                is CalendarDropFragment -> {
                    (dialog as CalendarDropFragment).dismiss()
                }
                is PostsCalendarDropFragment -> {
                    (dialog as PostsCalendarDropFragment).dismiss()
                }
            }
        }
    }
    /**
     * Scrolls to the date and rebinds it and the old selection. With isDropDownUpdate set, the
     * binder or scroll listener then makes it the single selection. Earlier entries in
     * selectedDates stay until that happens.
     */
    private fun initializedCalendar(date: LocalDate) {
        isDropDownUpdate = true
        // Scroll to the selected month
        binding.calendarView.scrollToDate(date)

        // Rebind the passed and the previously selected date
        binding.calendarView.notifyDateChanged(date)
        if (selectedDate != null) {
            binding.calendarView.notifyDateChanged(selectedDate!!)
        }

        // Update the selected date
        selectedDate = date
        selectedDates.add(selectedDate!!)
    }

    /**
     * Called by the drop-down dialog. It does the same as initializedCalendar without touching
     * selectedDates, then closes the dialog.
     */
    override fun onDateClicked(date: LocalDate) {
        isDropDownUpdate = true
        // Scroll to the selected month
        binding.calendarView.scrollToDate(date)

        // Rebind the new and the previously selected date
        val previousDate = selectedDate
        binding.calendarView.notifyDateChanged(date)
        previousDate?.let { binding.calendarView.notifyDateChanged(it) }

        // Update the selected date
        selectedDate = date
        if (::dialog.isInitialized) {
            when (dialog) {
                is CalendarDropFragment -> {
                    (dialog as CalendarDropFragment).dismiss()
                }
                is PostsCalendarDropFragment -> {
                    (dialog as PostsCalendarDropFragment).dismiss()
                }
            }
        }
    }

    /**
     * Required by the listener interface; there's no tutorial step to finish here.
     */
    override fun onFinishTutorial() {}

    companion object {
        /**
         * Parsed with BASIC_ISO_DATE in onViewCreated to get the oldest month shown.
         */
        private const val VALUE_DEFAULT_START = "20000101"

        /*date format*/
        private const val PATTERN_BOTTOM_DATE_FORMAT = "EEEE, dd MMMM yyyy"
        private const val PATTERN_BOTTOM_TODAY_DATE_FORMAT = "dd MMMM yyyy"
        /**
         * The Korean and CJK patterns put the year before month and day, with literal unit
         * characters after the year and day numbers.
         */
        private const val PATTERN_BOTTOM_KOREAN_DATE_FORMAT = "EEEE, yyyy년 MMMM dd일"
        private const val PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT = "EEEE, yyyy年 MMMM dd日"
    }
}
