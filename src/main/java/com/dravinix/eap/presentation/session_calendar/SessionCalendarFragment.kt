/*
 * Drives the date-and-time step of a session booking, or of a rescheduling when the navigation
 * argument says so: the user picks a day, a duration, a time zone and a timeslot, then continues.
 * On view creation it computes a 60-day window starting today that the month calendar allows. It
 * sets up the calendar, the duration and time zone dropdowns and the timeslot grid, then reacts to
 * SessionCalendarViewModel states that deliver therapist details, bookable dates, timeslots and
 * reschedule results. Choices are kept both in the screen's own view model and in the
 * activity-scoped BookingFlowViewModel, so later screens read them from the latter. Selecting a
 * date loads its timeslots, a timeslot selection enables the next button, and a duration or time
 * zone change refetches the slots.
 */
package com.dravinix.eap.presentation.session_calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.yearMonth
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setTextColorRes
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.SessionFrequency
import com.dravinix.domain.models.eap.TimeZoneModel
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentSessionCalendarBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.home.bottom_sheet.DurationBottomSheetFragment
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectDateAdapter
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectTimeslotAdapter
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.SessionFrequencyBottomSheet
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.TimeZoneBottomSheet
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.FrequencyBottomSheetListener
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.TimeZoneBottomSheetListener
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment showing the calendar and timeslot grid. It also listens to the date and timeslot
 * adapters, the change-duration dialog and the time zone and frequency bottom sheets, so their
 * callbacks land in the overrides below.
 */
@AndroidEntryPoint
class SessionCalendarFragment : Hilt_SessionCalendarFragment(),
    SelectDateAdapter.SelectDateListener, SelectDateAdapter.SessionDatesListener,
    SelectTimeslotAdapter.SelectTimeslotListener, ChangeDurationBookingDialogFragment.ChangeDurationDialogListener, TimeZoneBottomSheetListener, FrequencyBottomSheetListener {
    private lateinit var binding: FragmentSessionCalendarBinding

    /**
     * Navigation arguments: a therapist id (0 means none given), a reschedule flag and the booking
     * id used when rescheduling.
     */
    private val args: SessionCalendarFragmentArgs by navArgs()
    internal val viewModel: SessionCalendarViewModel by viewModels()
    /**
     * Shared with the other booking screens through the activity, so values written here outlive
     * this fragment.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private lateinit var selectDateAdapter: SelectDateAdapter
    private lateinit var selectTimeslotAdapter: SelectTimeslotAdapter
    /**
     * Formats the month heading above the calendar, full month name then year.
     */
    private var selectionFormatter = DateTimeFormatter.ofPattern(PATTERN_DATE_SELECTION_FORMAT)
    /**
     * Formats the selected date under the calendar; onViewCreated swaps in a locale-specific
     * pattern.
     */
    private var bottomDateFormatter = DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
    /**
     * Days counted by getLastEnabledDays from today to the end of the last month it visits, always
     * at least 60 once it returns.
     */
    private var daysCounter = 0
    /**
     * How many months after the current one the 60-day window reaches; the arrow buttons never
     * scroll past currentMonth plus this count.
     */
    private var monthCounter = 0
    /**
     * Fixed when the fragment is created; every past-day and window calculation is measured from
     * this value.
     */
    internal val today = LocalDate.now()
    /**
     * True until the first scrollToBottom call. While true, the initial auto-selection in
     * reschedule mode keeps the booking flow's stored time, and onDatesUpdated jumps to the
     * nearest date.
     */
    private var firstLoad = true
    private var selectedDate: LocalDate? = null
    /**
     * Last selectable day of lastCalendarMonth; days after it are greyed out by isDisabledInMonth.
     */
    private var lastEnabledDays = 0
    /**
     * Last month the calendar shows, updated as a side effect of getLastEnabledDays.
     */
    private var lastCalendarMonth = today.yearMonth
    /**
     * Set from the duration sheet when the chosen duration differs from preSelectedDuration; it
     * lets the next button enable even if the date and time are unchanged.
     */
    private var isDurationChanged: Boolean = false
    private var topics: String = ""
    /**
     * Set in onTimeZoneSelected when the chosen zone differs from preSelectedTimeZone, with the
     * same effect on the next button as isDurationChanged.
     */
    private var isTimeZoneChanged: Boolean = false
    private var isIndividualSession: Boolean? = null
    /**
     * Last text written to the bottom date label; passed to the frequency sheet so it can show the
     * chosen day.
     */
    private var formattedDate = ""
    /**
     * The four preSelected values snapshot the booking being rescheduled. They are only assigned
     * when args.isReschedule is true; otherwise they stay null.
     */
    private var preSelectedTimeZone: String? = null
    private var preSelectedDuration: Int? = null
    private var preSelectedTimeSlot: EAPTimeslot? = null
    private var preSelectedDate: EAPDate? = null
    /**
     * One-shot flag: when true, the next timeslot result shows the empty-state layout instead of
     * slots, and the flag is reset to false.
     */
    internal var showZeroState: Boolean = false
    private var timeZoneBottomSheet: TimeZoneBottomSheet? = null
    private var frequencyBottomSheet: SessionFrequencyBottomSheet? = null
    /**
     * Copied from the therapist in updateProfile; the empty-slot state shows the request-booking
     * button only if this is true and the screen is not rescheduling.
     */
    private var canRequestBooking = false
    /**
     * Read from fragment arguments. When true, tapping a slot opens the frequency sheet, and a
     * timeslot stored from an earlier visit is not reselected.
     */
    private var isMultipleBookingEnabled = false
    /**
     * Duration of the booking being rescheduled, read from arguments. It stays 0 when the key is
     * absent, so neither duration-change branch of the next button applies.
     */
    private var currentDuration: Int? = 0


    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * A day is past if it falls before today; such days are drawn disabled.
     */
    private fun isPastDay(date: LocalDate) = date < today
    /**
     * Disables days in the final calendar month past the 60-day window. For example, with
     * lastCalendarMonth May and lastEnabledDays 8, May 9 onward is disabled.
     */
    private fun isDisabledInMonth(date: LocalDate) = date.yearMonth == lastCalendarMonth && date.dayOfMonth > lastEnabledDays
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).logEventEAPCalendar()
    }

    /**
     * Creates the binding once and reuses it if the fragment's view is recreated. It also resolves
     * the therapist id and kicks off the therapist and date load before observers are attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = FragmentSessionCalendarBinding.inflate(inflater, container, false)
        }
        // A therapist id from navigation wins and is copied into the shared booking flow.
        // Otherwise any id already held by the booking flow is used, with 0 treated as unset.
        if (args.therapistId != 0) {
            viewModel.setSelectedTherapistId(args.therapistId)
            bookingFlowViewModel.setTherapistId(args.therapistId)
        }
        val therapistId = bookingFlowViewModel.selectedTherapistId.value
        if (therapistId != null && therapistId != 0) {
            viewModel.setSelectedTherapistId(therapistId)
        }
        if (arguments?.containsKey("enable_multiple_bookings") == true) {
            isMultipleBookingEnabled = arguments?.getBoolean("enable_multiple_bookings") ?: false
        }
        if (arguments?.containsKey("current_duration") == true) {
            currentDuration = arguments?.getInt("current_duration") ?: 60
        }
        viewModel.getTherapistAndDates()
        setupObservers()
        setupToolbar()
        return binding.root
    }

    /**
     * Each time the screen resumes, the therapist and dates are reloaded and the allowed window is
     * recomputed. The calendar is then set up again and scrolled back to the current month, so the
     * user always starts from this month.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTherapistAndDates()
        val currentMonth = YearMonth.now()
        lastEnabledDays = getLastEnabledDays(currentMonth)
        binding.calendarView.setup(
            currentMonth,
            lastCalendarMonth,
            WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        )
        binding.calendarView.scrollToMonth(currentMonth)
    }

    /**
     * Wires the adapters, reads extras from the hosting activity's intent, sets up the duration
     * and time zone controls, the reschedule state, the calendar and its arrows, and the timeslot
     * grid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectDateAdapter = SelectDateAdapter(this, this)
        selectTimeslotAdapter = SelectTimeslotAdapter(this)
        topics = requireActivity().intent.extras?.getString(EXTRA_SELECTED_TOPICS) ?: ""
        // The individual-session flag comes from the activity intent. It defaults to true in the
        // booking flow when the extra holds no value, and the flow is left untouched when the key
        // is absent.
        if (requireActivity().intent.extras?.containsKey("is_individual_session") == true) {
            isIndividualSession = requireActivity().intent.extras?.getBoolean("is_individual_session")
            bookingFlowViewModel.setIsIndividualSession(isIndividualSession ?: true)
        }
        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        // The calendar is first set up with the last month known before it is recalculated below
        val lastMonth = lastCalendarMonth
        val isFirstBooking = bookingFlowViewModel.isFirstBooking.value ?: false
        // The Ref holders let loadSessionDurations write the hide flag and the duration back out
        // of the coroutine. The duration starts at 60, and setTimeslotOptionValues reads whatever
        // the holders contain when it runs.
        val isHideDurationSelection = Ref.BooleanRef()
        val sessionDuration = Ref.IntRef().apply { element = 60 }
        lastEnabledDays = getLastEnabledDays(currentMonth)
        viewModel.getTimeZoneList()

        viewModel.viewModelScope.launch {
            loadSessionDurations(isHideDurationSelection, sessionDuration)
        }
        // The initial duration sheet is shown unless the booking flow has recorded that it should
        // not be; tapping next or finishing the frequency sheet sets that record to false.
        val isShowInitialDurationBottomSheet = bookingFlowViewModel.showInitialDurationBottomSheet.value ?: true
        setTimeslotOptionValues(sessionDuration.element, isFirstBooking, isShowInitialDurationBottomSheet, isHideDurationSelection.element)
        // Locale equality is exact. Chinese (China/Taiwan) and Japanese get the pattern with CJK
        // year and day markers, and Korean gets the Korean markers. Any other locale, including a
        // bare Chinese locale, uses the default pattern.
        val locale = resources.configuration.locales[0]
        bottomDateFormatter = if (locale == Locale.SIMPLIFIED_CHINESE || locale == Locale.TRADITIONAL_CHINESE|| locale == Locale.JAPANESE
            || locale == Locale.JAPAN) {
            DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT)
        } else if(locale == Locale.KOREAN || locale == Locale.KOREA) {
            DateTimeFormatter.ofPattern(PATTERN_BOTTOM_KOREAN_DATE_FORMAT)
        } else {
            DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
        }
        // When rescheduling, the next button starts disabled, and the existing booking's zone,
        // duration, slot and date are captured so later changes can be compared against them.
        if (args.isReschedule) {
            binding.nextButton.text = getString(com.dravinix.resources.R.string.button_confirmBookingChanges)
            binding.nextButton.isEnabled = false
            preSelectedTimeZone = bookingFlowViewModel.selectedTimeZone.value
            preSelectedDuration = bookingFlowViewModel.duration.value
            preSelectedTimeSlot = bookingFlowViewModel.selectedTimeslot.value
            preSelectedDate = bookingFlowViewModel.selectedDate.value
            viewModel.setSelectedTimeZone(bookingFlowViewModel.selectedTimeZone.value)
        }
        binding.calendarView.setup(
            currentMonth,
            lastMonth,
            WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        )
        binding.calendarView.scrollToMonth(currentMonth)
        // On next, the initial duration sheet is marked as done. Rescheduling then branches on the
        // duration change: 30 to 60 goes to the confirmation screen, 60 to 30 asks for
        // confirmation through ChangeDurationBookingDialogFragment, and an unchanged duration
        // reschedules directly.
        binding.nextButton.onSingleClick {
            bookingFlowViewModel.setShowInitialDurationBottomSheet(false)
            if (args.isReschedule) {
                if (currentDuration == 30 && bookingFlowViewModel.duration.value == 60) {
                    bookingFlowViewModel.setIsReducedDuration(false)
                    findNavController().navigate(
                        SessionCalendarFragmentDirections.actionSessionCalendarFragmentToNewBookingConfirmationFragment(bookingId = bookingFlowViewModel.selectedBookingId.value ?: 0)
                    )
                } else if (currentDuration == 60 && bookingFlowViewModel.duration.value == 30) {
                    bookingFlowViewModel.setIsReducedDuration(true)
                    ChangeDurationBookingDialogFragment(this).show(childFragmentManager, "ChangeDurationBookingDialogFragment")
                } else {
                    //Session duration is same, Skip rebook confirmation screen
                    viewModel.changeBooking(args.bookingId, bookingFlowViewModel.duration.value ?: sessionDuration.element)
                }
                DraviNixTracking.getInstance(requireContext()).logEventTimeslotChangesTapped()
            } else {
                // A new booking passes the selected topics to the confirmation screen when there
                // are any, otherwise navigates without arguments.
                if (!topics.isBlank()) {
                    findNavController().navigate(
                        SessionCalendarFragmentDirections.actionSessionCalendarFragmentToNewBookingConfirmationFragment(topics)
                    )
                } else {
                    findNavController().navigate(R.id.action_sessionCalendarFragment_to_newBookingConfirmationFragment)
                }
            }
        }
        // Styles each day cell. The when-branches are checked in order: today beats the selected
        // style, so selecting today keeps the today background. Past days and days beyond the
        // window are drawn grey and not clickable. A dot marks days the date adapter reports as
        // available, and days belonging to neighbouring months are hidden.
        binding.calendarView.dayBinder = object : DayBinder<SelectableDayViewContainer> {
            override fun create(view: View) = SelectableDayViewContainer(this@SessionCalendarFragment, view)
            override fun bind(container: SelectableDayViewContainer, day: CalendarDay) {
                container.day = day
                val dayContainer = container.calendarBinding.dayContainer
                val textView = container.calendarBinding.calendarDayTextView
                val dotView = container.calendarBinding.calendarDayTextDotView
                textView.text = day.date.dayOfMonth.toString()
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.show()
                    dayContainer.isClickable = true
                    dayContainer.isEnabled = true
                    when {
                        day.date == today -> {
                            textView.setTextColorRes(R.color.white)
                            textView.setBackgroundResource(R.drawable.session_calendar_today_bg)
                        }
                        day.date == selectedDate -> {
                            textView.setTextColorRes(R.color.dravinix_primary_purple)
                            textView.setBackgroundResource(R.drawable.session_calendar_selected_bg)
                        }
                        isPastDay(day.date) || isDisabledInMonth(day.date) -> {
                            textView.setTextColorRes(R.color.color_CACACA)
                            dayContainer.isClickable = false
                            dayContainer.isEnabled = false
                            textView.background = null
                        }
                        else -> {
                            textView.setTextColorRes(R.color.text_color_normal)
                            textView.background = null
                        }
                    }
                    if (selectDateAdapter.isDateAvailable(day.date)) {
                        dotView.show()
                    } else {
                        dotView.invisible()
                    }
                } else {
                    textView.hide()
                    dotView.invisible()
                }
            }
        }
        binding.calendarView.monthHeaderBinder = SessionCalendarMonthBinder(daysOfWeek)
        // Moves back one month if the visible month is not already the current one, and updates
        // the month heading.
        binding.calendarLeftArrow.onSingleClick {
            binding.calendarView.findLastVisibleMonth()?.let {
                if (it.yearMonth != currentMonth) {
                    val previousMonth = it.yearMonth.minusMonths(1)
                    if (previousMonth >= currentMonth && previousMonth <= currentMonth.plusMonths(monthCounter.toLong())) {
                        updateCalendarDetails(previousMonth)
                    }
                    updateCalendarDetails(previousMonth)
                }
            }
        }
        // Moves forward only while the next month lies within the window. For example, with
        // monthCounter 2 the furthest reachable month is two months after the current one.
        binding.calendarRightArrow.onSingleClick {
            binding.calendarView.findLastVisibleMonth()?.let {
                val nextMonth = it.yearMonth.plusMonths(1)
                if (nextMonth >= currentMonth && nextMonth <= currentMonth.plusMonths(monthCounter.toLong())) {
                    updateCalendarDetails(nextMonth)
                }
            }
        }
        // Paged scrolling with nested scrolling off keeps the calendar moving one month at a time
        // inside the outer scroll view; the arrows drive the navigation.
        binding.calendarView.apply {
            isScrollContainer = false
            scrollMode = ScrollMode.PAGED
            isNestedScrollingEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        binding.sessionTimeRecyclerView.adapter = selectTimeslotAdapter
        binding.sessionTimeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    /**
     * Reacts only when the date actually changes. Both the old and new day cells are redrawn so
     * the selected background moves, the bottom label is updated, and the matching EAPDate is
     * pushed to the view model with the timeslot cleared so stale slots cannot carry over.
     */
    internal fun selectDate(date: LocalDate) {
        if (selectedDate != date) {
            val oldDate = selectedDate
            selectedDate = date
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }
            binding.calendarView.notifyDateChanged(date)
            updateSessionDetails(date)
            val eapDate = selectDateAdapter.getEAPFromDate(date)
            // After the first load, picking a new date while rescheduling clears the stored time
            // in the booking flow. The automatic initial selection keeps it.
            if (!firstLoad && args.isReschedule) {
                bookingFlowViewModel.setSelectedTime(null)
            }
            viewModel.setSelectedDate(eapDate)
            viewModel.setSelectedTimeslot(null)
        }
    }

    /**
     * Rotates the week so it starts on the locale's first day. For example, with Sunday first
     * (ordinal 6), rhs is [SUNDAY] and lhs is Monday to Saturday, giving Sunday to Saturday.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val daysOfWeek = DayOfWeek.values()
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal until daysOfWeek.size)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            return rhs + lhs
        }
        return daysOfWeek
    }

    private fun setupToolbar() {
        binding.sessionToolbar.title.text = getString(com.dravinix.resources.R.string.eap_pick_a_session_slot)
        binding.sessionToolbar.buttonBack.onSingleClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Scrolls to the month and labels it using its last day, which the month-year pattern reduces
     * to just month and year.
     */
    private fun updateCalendarDetails(date: YearMonth) {
        binding.calendarView.scrollToMonth(date)
        binding.dateTextView.text = selectionFormatter.format(date.atEndOfMonth())
    }

    private fun updateSessionDetails(date: LocalDate) {
        formattedDate = bottomDateFormatter.format(date)
        binding.bottomDateTextView.text = formattedDate
    }

    /**
     * Shows or hides the whole duration control, then configures its contents and behaviour.
     */
    private fun setTimeslotOptionValues(fixedSessionDuration: Int, isFirstBooking: Boolean, showInitialDurationBottomSheet: Boolean, isHideDurationSelection: Boolean) {
        if (isHideDurationSelection) {
            binding.durationTextView.hide()
            binding.dropdownContainer.hide()
        } else {
            binding.durationTextView.show()
            binding.dropdownContainer.show()
        }
        setCurrentDurationSheet(fixedSessionDuration, isFirstBooking, showInitialDurationBottomSheet, isHideDurationSelection)
    }

    /**
     * Non-individual sessions get a fixed duration written to the booking flow and a
     * disabled-looking dropdown with no click handler. Individual sessions get an active dropdown
     * that opens the duration sheet.
     */
    private fun setCurrentDurationSheet(fixedSessionDuration: Int, isFirstBooking: Boolean, showInitialDurationBottomSheet: Boolean, isHideDurationSelection: Boolean) {
        if (bookingFlowViewModel.isIndividualSession.value == false) {
            bookingFlowViewModel.setDuration(fixedSessionDuration)
            binding.durationDropdownTextView.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_text_accent))

            }
            binding.dropdownContainer.apply {
                background = ResourcesCompat.getDrawable(resources, R.drawable.bg_disabled_dropdown_item, null)
            }
            binding.dropdownIconImageView.apply {
                setImageResource(R.drawable.ic_disabled_drop_down)
            }
            binding.clockImageView.apply {
                setImageResource(R.drawable.ic_disabled_duration)
            }
            binding.durationDropdownTextView.text = getString(R.string.duration_dropdown_value, bookingFlowViewModel.duration.value ?: fixedSessionDuration, getString(com.dravinix.resources.R.string.global_mins))
        } else {
            // On a first booking, the sheet opens immediately and the label shows 30 minutes until
            // the user picks. Otherwise the label shows the booking flow's duration, or the fixed
            // one if none is set.
            if (isFirstBooking && showInitialDurationBottomSheet && !isHideDurationSelection) {
                showDurationBottomSheet(true)
                binding.durationDropdownTextView.text = getString(R.string.duration_dropdown_value, 30, getString(com.dravinix.resources.R.string.global_mins))
            } else {
                binding.durationDropdownTextView.text = getString(R.string.duration_dropdown_value, bookingFlowViewModel.duration.value ?: fixedSessionDuration, getString(com.dravinix.resources.R.string.global_mins))
            }
            binding.dropdownContainer.onSingleClick {
                showDurationBottomSheet(isFirstBooking)
            }
            binding.durationDropdownTextView.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_secondary))
            }
            binding.dropdownContainer.apply {
                background = ResourcesCompat.getDrawable(resources, R.drawable.bg_dropdown_item, null)
            }
            binding.dropdownIconImageView.apply {
                setImageResource(R.drawable.ic_drop_down)
            }
            binding.clockImageView.apply {
                setImageResource(R.drawable.ic_duration)
            }
        }
    }

    /**
     * Uses the device time zone when the booking flow has none, storing it in both view models.
     * Otherwise it shows the zone already chosen.
     */
    private fun setCurrentTimezone(list: List<TimeZoneModel>) {
        var currentTimeZone = DravinixDateUtils.getDeviceTimeZone()
        if (bookingFlowViewModel.selectedTimeZone.value == null) {
            viewModel.setSelectedTimeZone(currentTimeZone)
            bookingFlowViewModel.setTimeZone(currentTimeZone)
        } else {
            currentTimeZone = bookingFlowViewModel.selectedTimeZone.value ?: ""
        }
        binding.timezoneDropdownTextView.text = currentTimeZone
        binding.timezoneDropdownContainer.onSingleClick {
            // The container is made unclickable while the sheet is open so repeated taps cannot
            // stack sheets; onTimeZoneSheetDismiss restores it.
            binding.timezoneDropdownContainer.isClickable = false
            DraviNixTracking.getInstance(requireContext()).logEventTimeZoneSelectorTapped( source = "calendar")
            timeZoneBottomSheet = TimeZoneBottomSheet.show(childFragmentManager, list, this)
        }
    }

    /**
     * With multiple bookings enabled and not rescheduling, a slot tap also opens the frequency
     * sheet. The slot is stored in both view models either way.
     */
    override fun onTimeslotClick(timeslot: EAPTimeslot, isSelected: Boolean) {
        val timezone = bookingFlowViewModel.selectedTimeZone.value
        if (!args.isReschedule && isMultipleBookingEnabled) {
            frequencyBottomSheet = SessionFrequencyBottomSheet.show(childFragmentManager, timezone, formattedDate, timeslot.displayTime, this)
        }
        viewModel.setSelectedTimeslot(timeslot)
        bookingFlowViewModel.setSelectedTime(timeslot)
    }

    /**
     * Observes screen state, time zone state, the selected date, the booking flow's time zone and
     * the selected timeslot. Each selected-date change fetches timeslots for that date using the
     * flow's zone, default timeslot id and duration (60 if unset).
     */
    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        observe(viewModel.timezoneState, ::onTimeZoneViewStateChange)
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            if (::selectDateAdapter.isInitialized){
                if (date != null) {
                    Timber.e("observe selectedDate: ${date.displayDate}")
                    selectDateAdapter.updateSelected(date)
                    val timeslot = bookingFlowViewModel.defaultTimeslot.value?.timeslotId
                    val timeZone = bookingFlowViewModel.selectedTimeZone.value
                    viewModel.getTimeslots(timeZone, timeslot, date, bookingFlowViewModel.duration.value ?: 60)
                    bookingFlowViewModel.setSelectedDate(date)
                }
            }
        }
        // Any time zone change in the booking flow, including the first value set, clears the
        // choice and refetches slots for the selected date.
        bookingFlowViewModel.selectedTimeZone.observe(viewLifecycleOwner) { timezone ->
            refreshBookingOptions()
        }
        viewModel.selectedTimeslot.observe(viewLifecycleOwner) { timeslot ->
            val date = viewModel.selectedDate.value
            if (::selectTimeslotAdapter.isInitialized){
                if (timeslot != null) {
                    val isSelected = selectTimeslotAdapter.updateSelected(timeslot)
                    bookingFlowViewModel.setSelectedTime(timeslot)
                    // While rescheduling, next is enabled when the date, time, zone or duration
                    // differ from the original booking. Outside rescheduling the preSelected
                    // values are null, so any chosen slot enables it.
                    binding.nextButton.isEnabled = preSelectedDate?.displayDate != date?.displayDate || preSelectedTimeSlot?.displayTime != timeslot.displayTime || isTimeZoneChanged || isDurationChanged || isSelected
                }else {
                    // A cleared timeslot disables next only for new bookings; during rescheduling
                    // the button keeps its state.
                    if (!args.isReschedule){
                        bookingFlowViewModel.setSelectedTime(null)
                        binding.nextButton.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Only a loaded time zone list has an effect: it reveals the time zone control and hands the
     * list to the picker.
     */
    internal fun onTimeZoneViewStateChange(viewState: TimeZoneViewState?) {
        when (viewState) {
            TimeZoneViewState.TimeZoneListLoading -> {}
            is TimeZoneViewState.TimeZoneListLoaded -> {
                    binding.timezoneDropdownContainer.show()
                    binding.timezoneTextView.show()
                    setCurrentTimezone(viewState.timeZoneList)
            }
            is TimeZoneViewState.TimeZoneFailure -> {}
            else -> {}
        }
    }

    internal fun onViewStateChange(viewState: SelectDatetimeSlotViewState?) {
        when (viewState) {
            SelectDatetimeSlotViewState.Loading -> {
            }
            is SelectDatetimeSlotViewState.TherapistDetailsAndDatesLoaded -> {
                viewState.therapist?.let { updateProfile(it) }
                binding.calendarView.refreshDrawableState()
                selectDateAdapter.setData(viewState.dates)
                val preSetDate = bookingFlowViewModel.selectedDate.value
                if (preSetDate != null) {
                    if (selectDateAdapter.updateSelected(preSetDate)) {
                        viewModel.setSelectedDate(bookingFlowViewModel.selectedDate.value!!)
                    }
                } else if (viewState.dates.isNotEmpty()) {
                    val firstDate = viewState.dates.first()
                    viewModel.setSelectedDate(firstDate)
                    selectDateAdapter.updateSelected(firstDate)
                } else {
                    val eapDate = selectDateAdapter.getEAPFromDate(today)
                    selectDate(today)
                    viewModel.setSelectedDate(eapDate)
                    selectDateAdapter.updateSelected(eapDate)
                }
            }
            is SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure -> {
            }
            // While slots load, the grid is emptied and the empty-state layout hidden so old slots
            // are never shown for a new date.
            SelectDatetimeSlotViewState.TimeslotsLoading -> {
                binding.progressBar.show()
                binding.noAvailableSlotsContainerLayout.hide()
                selectTimeslotAdapter.clearData()
            }
            is SelectDatetimeSlotViewState.TimeslotsLoaded -> {
                binding.progressBar.hide()
                // A pending zero-state request overrides the received slots once, showing the
                // empty layout without the request button.
                if (showZeroState) {
                    binding.noAvailableSlotsContainerLayout.show()
                    binding.requestBookingButton.hide()
                    showZeroState = false
                } else {
                    selectTimeslotAdapter.setData(viewState.timeslots)
                    val preSetTimeSlot = bookingFlowViewModel.selectedTimeslot.value
                    if (preSetTimeSlot != null) {
                        // With multiple bookings, a previously stored slot is not reselected and
                        // next stays disabled until the user taps a slot again.
                        if(isMultipleBookingEnabled){
                            selectTimeslotAdapter.updateSelected(null)
                            binding.nextButton.isEnabled = false
                        } else {
                            updateSelectedTimeSlot(viewState.timeslots, preSetTimeSlot)
                        }
                    } else {
                        updateSelectedTimeSlot(viewState.timeslots, null)
                    }
                    // Scrolls to the slots, except on the first load, which only clears firstLoad.
                    scrollToBottom()
                }
            }
            is SelectDatetimeSlotViewState.TimeslotsLoadedEmpty -> {
                binding.nextButton.isEnabled = false
                binding.progressBar.hide()
                selectTimeslotAdapter.clearData()
                binding.noAvailableSlotsContainerLayout.show()
                // The request-booking button shows only for therapists that allow requests and
                // only for new bookings; a pending zero state hides it again.
                if (canRequestBooking && !args.isReschedule) binding.requestBookingButton.show()
                else binding.requestBookingButton.hide()
                if (showZeroState) {
                    binding.requestBookingButton.hide()
                    showZeroState = false
                }
                scrollToBottom()
            }
            is SelectDatetimeSlotViewState.TimeslotsFailure -> {
                binding.progressBar.hide()
                binding.noAvailableSlotsContainerLayout.show()
            }
            is SelectDatetimeSlotViewState.RescheduleLoading -> {
                progressDialog.show()
            }
            is SelectDatetimeSlotViewState.RescheduleSuccess -> {
                progressDialog.dismiss()
                findNavController().navigate(
                    SessionCalendarFragmentDirections.actionToNewBookingConfirmedFragment(args.bookingId)
                )
            }
            is SelectDatetimeSlotViewState.RescheduleFailure -> {
                progressDialog.dismiss()
                Toast.makeText(context, viewState.message, Toast.LENGTH_LONG).show()
            }
            null -> {
            }
            else -> {}
        }
    }

    /**
     * Shows the therapist and stores canRequestBooking. For new bookings with requests allowed, it
     * wires the request button, passing the topics when present.
     */
    private fun updateProfile(therapist: EAPTherapist) {
        binding.therapistImageView.load(therapist.profilePic)
        binding.nameTextView.text = therapist.name
        binding.nameTextView.setVerified(binding.nameTextView.text.toString(), true)
        canRequestBooking = therapist.canRequestBooking
        if (therapist.canRequestBooking && !args.isReschedule) {
            binding.requestBookingButton.show()
            binding.requestBookingButton.onSingleClick {
                if (!topics.isBlank()) {
                    findNavController().navigate(
                        SessionCalendarFragmentDirections.actionSessionCalendarFragmentToNewBookingRequestFragment(topics = topics)
                    )
                } else {
                    findNavController().navigate(R.id.action_sessionCalendarFragment_to_newBookingRequestFragment)
                }
            }
        } else {
            binding.requestBookingButton.hide()
        }
    }

    /**
     * Date taps from the adapter go through the same reset as selectDate: the reschedule time is
     * cleared after the first load, the date is stored and the slot cleared.
     */
    override fun onDateClick(date: EAPDate, isSelected: Boolean) {
        if (isSelected) {
            if (!firstLoad && args.isReschedule) {
                bookingFlowViewModel.setSelectedTime(null)
            }
            viewModel.setSelectedDate(date)
            viewModel.setSelectedTimeslot(null)
        }
    }

    /**
     * On the first update, jumps to and selects the original booking date when rescheduling, or
     * otherwise the nearest available date, provided the calendar already shows a month. The date
     * binder is then set again so every cell redraws with the new availability dots.
     */
    override fun onDatesUpdated() {
        if (firstLoad) {
            val nearestAvailableDate = if (args.isReschedule) {
                // Rescheduling requires the booking flow to hold a selected date; the non-null
                // assertion throws otherwise.
                getLocaleDate(bookingFlowViewModel.selectedDate.value!!)
            } else {
                selectDateAdapter.getNearestAvailableDate()
            }
            if (nearestAvailableDate != null && binding.calendarView.findLastVisibleMonth() != null) {
                updateCalendarDetails(nearestAvailableDate.yearMonth)
                selectDate(nearestAvailableDate)
            }
            binding.calendarRightArrow.show()
            binding.calendarLeftArrow.show()
        }
        binding.calendarView.dayBinder = object : DayBinder<SelectableDayViewContainer> {
            override fun create(view: View) = SelectableDayViewContainer(this@SessionCalendarFragment, view)
            override fun bind(container: SelectableDayViewContainer, day: CalendarDay) {
                container.day = day
                val dayContainer = container.calendarBinding.dayContainer
                val textView = container.calendarBinding.calendarDayTextView
                val dotView = container.calendarBinding.calendarDayTextDotView
                textView.text = day.date.dayOfMonth.toString()
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.show()
                    dayContainer.isClickable = true
                    dayContainer.isEnabled = true
                    when {
                        day.date == today -> {
                            textView.setTextColorRes(R.color.white)
                            textView.setBackgroundResource(R.drawable.session_calendar_today_bg)
                        }
                        day.date == selectedDate -> {
                            textView.setTextColorRes(R.color.dravinix_primary_purple)
                            textView.setBackgroundResource(R.drawable.session_calendar_selected_bg)
                        }
                        isPastDay(day.date) || isDisabledInMonth(day.date) -> {
                            textView.setTextColorRes(R.color.color_CACACA)
                            dayContainer.isClickable = false
                            dayContainer.isEnabled = false
                            textView.background = null
                        }
                        else -> {
                            textView.setTextColorRes(R.color.text_color_normal)
                            textView.background = null
                        }
                    }
                    if (selectDateAdapter.isDateAvailable(day.date)) {
                        dotView.show()
                    } else {
                        dotView.invisible()
                    }
                } else {
                    textView.hide()
                    dotView.invisible()
                }
            }
        }
    }

    /**
     * Counts the days from today to each month's end until at least 60 are covered. For example,
     * from March 10: 31 - 9 = 22, plus April 30 gives 52, plus May 31 gives 83, so monthCounter is
     * 2 and lastCalendarMonth is May. The result is 31 - (83 - 60) = 8, so the window ends on May
     * 8, exactly 60 days. It assumes firstMonth is today's month.
     */
    private fun getLastEnabledDays(firstMonth: YearMonth): Int {
        var enabledLastMonth = firstMonth
        monthCounter = 0
        daysCounter = enabledLastMonth.lengthOfMonth() - (today.dayOfMonth - 1)
        while(daysCounter < 60){
            enabledLastMonth = enabledLastMonth.plusMonths(1)
            monthCounter++
            daysCounter += enabledLastMonth.lengthOfMonth()
        }
        lastCalendarMonth = enabledLastMonth
        return enabledLastMonth.lengthOfMonth() - (daysCounter - 60)
    }

    private fun scrollToBottom() {
        val scrollView = binding.scrollView
        if (!firstLoad) {
            // Posting defers the scroll until after the pending layout pass, so the new slot list
            // is measured before scrolling to the bottom.
            scrollView.post {
                scrollView.smoothScrollTo(0, scrollView.bottom)
            }
        } else {
            firstLoad = false
        }
    }

    /**
     * Expects displayDate in ISO form yyyy-MM-dd; any other text makes parse throw.
     */
    private fun getLocaleDate(displayDateSource: EAPDate): LocalDate {
        val formatter: DateTimeFormatter = DateTimeFormatter
            .ofPattern("yyyy-MM-dd")
        return LocalDate.parse(displayDateSource.displayDate, formatter)
    }

    /**
     * Dismisses the progress dialog and any open sheets so none outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog.dismiss()
        timeZoneBottomSheet?.dismiss()
        frequencyBottomSheet?.dismiss()
    }

    /**
     * Clears the slot in both the view model and the grid, and disables next, so closing without
     * confirming leaves nothing chosen.
     */
    override fun onDismiss() {
        viewModel.setSelectedTimeslot(null)
        selectTimeslotAdapter.updateSelected(null)
        binding.nextButton.isEnabled = false
    }

    /**
     * Stores the frequency type mapped from the sheet's label, then reschedules or moves to
     * confirmation exactly as the next button does for a new booking.
     */
    override fun onNextClick(frequency: SessionFrequency) {
        bookingFlowViewModel.setShowInitialDurationBottomSheet(false)
        val sessionFrequencyType = SessionFrequencyBottomSheet.SessionFrequencyType.getFrequencyType(frequency.label)
        bookingFlowViewModel.setFrequency(sessionFrequencyType.type)
        frequencyBottomSheet?.dismiss()
        if (args.isReschedule) {
            viewModel.changeBooking(args.bookingId, bookingFlowViewModel.duration.value ?: 60)
        } else {
            if (!topics.isBlank()) {
                findNavController().navigate(
                    SessionCalendarFragmentDirections.actionSessionCalendarFragmentToNewBookingConfirmationFragment(topics)
                )
            } else {
                findNavController().navigate(R.id.action_sessionCalendarFragment_to_newBookingConfirmationFragment)
            }
        }
    }

    /**
     * Sixty is the only result checked explicitly; any other value is treated as 30 minutes. Each
     * choice is compared with the original duration, written to the booking flow, and triggers a
     * slot refetch.
     */
    private fun showDurationBottomSheet(isFirstBooking: Boolean) {
        DurationBottomSheetFragment.show(childFragmentManager, isFirstBooking) { returnFromSheet ->
            if (returnFromSheet == DurationBottomSheetFragment.SESSION_DURATION.SIXTY) {
                binding.durationDropdownTextView.text = getString(R.string.duration_dropdown_value, 60, getString(com.dravinix.resources.R.string.global_mins))
                isDurationChanged = preSelectedDuration == null || preSelectedDuration != 60
                bookingFlowViewModel.setDuration(60)
            } else {
                binding.durationDropdownTextView.text = getString(R.string.duration_dropdown_value, 30, getString(com.dravinix.resources.R.string.global_mins))
                isDurationChanged = preSelectedDuration == null || preSelectedDuration != 30
                bookingFlowViewModel.setDuration(30)
            }
            refreshBookingOptions()
        }
    }

    /**
     * Confirmation for shortening from 60 to 30 minutes; it reschedules with the booking flow's
     * duration, or 60 if none is set.
     */
    override fun onDialogPositiveClick() {
        viewModel.changeBooking(args.bookingId, bookingFlowViewModel.duration.value ?: 60)
    }

    /**
     * Setting the zone in the booking flow fires its observer, which refetches slots;
     * isTimeZoneChanged is compared with the original zone, which is null outside rescheduling.
     */
    override fun onTimeZoneSelected(timezone: String, isInit: Boolean) {
        DraviNixTracking.getInstance(requireContext()).logEventTimeZoneSelected(timeZone = timezone, source = "calendar")
        timeZoneBottomSheet?.dismiss()
        binding.timezoneDropdownTextView.text = timezone
        viewModel.setSelectedTimeZone(timezone)
        isTimeZoneChanged = timezone != preSelectedTimeZone
        bookingFlowViewModel.setTimeZone(timezone)
    }

    override fun onTimeZoneSheetDismiss() {
        binding.timezoneDropdownContainer.isClickable = true
    }

    /**
     * For new bookings, clears the chosen time and disables next before reloading. Slots are
     * refreshed only once a calendar date has been selected.
     */
    private fun refreshBookingOptions() {
        if (!args.isReschedule) {
            bookingFlowViewModel.setSelectedTime(null)
            binding.nextButton.isEnabled = false
        }
        selectedDate?.let { date ->
            val eapDate = selectDateAdapter.getEAPFromDate(date)
            viewModel.refresh(eapDate)
        }
    }

    /**
     * Prefers the first slot the server marks as selected, falling back to the previously stored
     * one. Next is enabled and the slot stored when the grid accepts it, or when the duration or
     * zone has changed; otherwise next is disabled.
     */
    private fun updateSelectedTimeSlot(timeslots : List<EAPTimeslot>, prevTimeSlot : EAPTimeslot?) {
        val isSelectedAvailable = timeslots.filter { it.isSelected }.takeIf { it.isNotEmpty() }?.first() ?: prevTimeSlot
        if (selectTimeslotAdapter.updateSelected(isSelectedAvailable) || isDurationChanged || isTimeZoneChanged) {
            binding.nextButton.isEnabled = true
            viewModel.setSelectedTimeslot(isSelectedAvailable)
        } else {
            binding.nextButton.isEnabled = false
        }
    }

    companion object {

        private const val PATTERN_DATE_SELECTION_FORMAT = "MMMM yyyy"
        private const val PATTERN_BOTTOM_DATE_FORMAT = "EEEE, dd MMMM yyyy"
        private const val PATTERN_BOTTOM_KOREAN_DATE_FORMAT = "EEEE, yyyy년 MMMM dd일"
        private const val PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT = "EEEE, yyyy年 MMMM dd日"

        private const val EXTRA_SELECTED_TOPICS = "topic_ids"
    }
}
