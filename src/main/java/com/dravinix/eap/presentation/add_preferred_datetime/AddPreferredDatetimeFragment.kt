/*
 * Lets the user pick a date, a time range, a time zone and a session duration for a preferred
 * booking slot, adds that slot to the shared booking-flow view model and then pops back. The date
 * picker and dropdown callbacks write into the fragment-scoped view model. Its combined date and
 * time-range stream decides whether Next is enabled and whether the duplicate-entry error shows.
 * Duration comes from the activity-scoped view model, or falls back to a fixed value read from the
 * user manager. Time zones load from onViewCreated, and the loaded state applies the device zone
 * and arms the zone picker.
 */
package com.dravinix.eap.presentation.add_preferred_datetime

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.EAPTimeRange
import com.dravinix.domain.models.eap.TimeZoneModel
import com.dravinix.eap.R
import com.dravinix.eap.databinding.AddPreferredDatetimeFragmentBinding
import com.dravinix.eap.presentation.add_preferred_datetime.adapter.TimeRangeDropdownAdapter
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.home.bottom_sheet.DurationBottomSheetFragment
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.TimeZoneBottomSheet
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.TimeZoneBottomSheetListener
import com.dravinix.foundation.manager.UserManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPreferredDatetimeFragment : Hilt_AddPreferredDatetimeFragment(), DatePickerDialog.OnDateSetListener,
    TimeRangeDropdownAdapter.SelectTimeRangeListener, TimeZoneBottomSheetListener {

    /**
     * Navigation arguments; slotStartDate and slotEndDate set the bounds of the date picker.
     */
    private val args: AddPreferredDatetimeFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the added timeslot, duration and zone are still there after this screen
     * pops.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private val viewModel: AddPreferredDatetimeViewModel by viewModels()

    @Inject
    lateinit var userManager: UserManager
    /**
     * Created only once in onCreateView, so the same binding is reused if the view is recreated
     * while this fragment instance lives.
     */
    private var binding: AddPreferredDatetimeFragmentBinding? = null
    private lateinit var timeRangeDropdownAdapter: TimeRangeDropdownAdapter

    /**
     * Kept so that both onTimeZoneSelected and onDestroy can dismiss the open sheet.
     */
    private var timeZoneBottomSheet: TimeZoneBottomSheet? = null

    /**
     * Last value chosen in the duration sheet, either 60 or 30.
     */
    private var duration: Int = 60
    /**
     * False when the user manager reports a nonzero fixed session duration; in that case the
     * duration container gets no click handler.
     */
    private var enableDurationDropdown: Boolean = true

    /**
     * Fallback used wherever bookingFlowViewModel.duration has no value.
     */
    private var fixedDuration: Int = 60

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (binding == null) {
            binding = AddPreferredDatetimeFragmentBinding.inflate(
                inflater, container, false
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A fixed duration of 0 keeps the dropdown enabled; if the flow yields 45, the
            // dropdown is disabled and fixedDuration becomes 45.
            enableDurationDropdown = userManager.fixedSessionDuration.first() == 0
            fixedDuration = if (enableDurationDropdown) duration else userManager.fixedSessionDuration.first()

            // A duration already stored in the shared view model takes precedence over the
            // fallback on the label.
            binding?.durationTextView?.setText(getString(
                R.string.duration_dropdown_value, bookingFlowViewModel.duration.value ?: fixedDuration, getString(com.dravinix.resources.R.string.global_mins)
            ))

            if (enableDurationDropdown) {
                binding?.sessionDurationContainer?.onSingleClick { showDurationBottomSheet(false) }
            } else {
                binding?.changeSessionDurationContainer?.isEndIconVisible = false
            }
        }

        binding?.dateTimeDateAutoComplete?.setText(getString(com.dravinix.resources.R.string.eap_selectADate))
        binding?.timeRangeAutoComplete?.setText(getString(com.dravinix.resources.R.string.eap_selectATimeRange))

        binding?.dateTimeDateAutoComplete?.onSingleClick {
            // This fragment is the listener, so a picked date arrives in onDateSet.
            val datePicker = DatePickerDialog(requireContext(), this, 1, 2, 5)
            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()

            // The argument strings are parsed with this English-locale pattern; a null argument
            // leaves the current time as that bound.
            val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
            args.slotStartDate?.let { sdf.parse(it) }?.let {
                minDate.time = it
            }
            args.slotEndDate?.let { sdf.parse(it) }?.let {
                maxDate.time = it
            }
            // These limit the selectable days; with both arguments null, min and max are both
            // roughly now.
            datePicker.datePicker.minDate = minDate.timeInMillis
            datePicker.datePicker.maxDate = maxDate.timeInMillis
            datePicker.show()
        }

        binding?.addDateTimeNextButton?.onSingleClick {
            // Next is enabled only by the observer in setupObservers, after both date and time
            // range are present and the slot is not a duplicate.
            bookingFlowViewModel.addRequestTimeslot(
                EAPRequestTimeslot(
                    date = viewModel.selectedDate.value!!,
                    timeRange = viewModel.selectedTimeRange.value!!,
                    duration = (bookingFlowViewModel.duration.value ?: fixedDuration),
                    timeZone = viewModel.selectedTimezone.value!!
                )
            )

            // Tracking substitutes 0 and empty strings for missing values.
            DraviNixTracking.getInstance(requireContext()).logEventEAPAddPreferredTimeSlotClicked(
                (bookingFlowViewModel.selectedTherapistId.value ?: 0),
                viewModel.selectedTimeRange.value?.displayTimeRange ?: "",
                viewModel.selectedFormattedDate.value ?: "",
                viewModel.selectedTimezone.value ?: ""
            )

            // Returns to the previous screen, which can read the new slot from the shared view
            // model.
            findNavController().popBackStack()
        }

        initRecycleViews()
        setupObservers()
        setupToolbar()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load whose TimeZoneListLoaded state reaches onViewStateChange.
        viewModel.getTimeZoneList()
    }

    private fun setupToolbar() {
        binding!!.toolbar.title.text = ""
        binding!!.toolbar.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding!!.toolbar.buttonClose.visibility = View.GONE
    }

    private fun initRecycleViews() {
        // Seeds the shared view model with the device zone before the time-zone list arrives.
        val deviceTimeZone = DravinixDateUtils.getDeviceTimeZone()
        bookingFlowViewModel.setTimeZone(deviceTimeZone)

        timeRangeDropdownAdapter = TimeRangeDropdownAdapter(
            requireContext(), R.layout.eap_change_currency_item, this
        )
        binding?.timeRangeAutoComplete?.setAdapter(timeRangeDropdownAdapter)
        // Six fixed three-hour ranges from 6:00 to midnight; the last one ends at "00:00".
        timeRangeDropdownAdapter.setData(
            arrayListOf(
                EAPTimeRange("6:00", "9:00", "6am to 9am", "06:00", "09:00"),
                EAPTimeRange(
                    "9:00", "12:00", "9am to 12pm", "09:00", "12:00"
                ),
                EAPTimeRange(
                    "12:00", "15:00", "12pm to 3pm", "12:00", "15:00"
                ),
                EAPTimeRange(
                    "15:00", "18:00", "3pm to 6pm",
                    "15:00", "18:00"
                ),
                EAPTimeRange(
                    "18:00", "21:00", "6pm to 9pm", "18:00", "21:00"
                ),
                EAPTimeRange("21:00", "00:00", "9pm to 12am", "21:00", "00:00")
            )
        )
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)

        // Each change hides the error first, so a stale duplicate message clears when the date or
        // range changes.
        viewModel._combinedDateAndTimeRange.observe(viewLifecycleOwner) { pair ->
            binding?.preferredDateTimeErrorTextView?.visibility = View.GONE
            if (pair.first !== null && pair.second !== null) {
                // Builds the candidate with the same fields Next would store, so the duplicate
                // check compares like with like.
                val isExistsEntry = bookingFlowViewModel.checkExistsRequestTimeslot(
                    EAPRequestTimeslot(
                        date = viewModel.selectedDate.value!!,
                        timeRange = viewModel.selectedTimeRange.value!!,
                        duration = bookingFlowViewModel.duration.value ?: fixedDuration,
                        timeZone = viewModel.selectedTimezone.value!!,
                    )
                )
                binding?.addDateTimeNextButton?.isEnabled = !isExistsEntry
                if (isExistsEntry) {
                    binding?.preferredDateTimeErrorTextView?.visibility = View.VISIBLE
                    binding?.preferredDateTimeErrorTextView?.setText(com.dravinix.resources.R.string.eap_youHaveChosenThisTiming)
                }
            } else {
                binding?.addDateTimeNextButton?.isEnabled = false
            }
        }
    }

    /**
     * DatePicker months start at 0, hence the +1; single digits are zero-padded, so month 0 and
     * day 7 give year-01-07.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val monthStr = "${month + 1}"
        val dayStr = "$day"
        val formattedMonth = if (monthStr.length == 1) "0${monthStr}" else monthStr.toString()
        val formattedDay = if (dayStr.length == 1) "0${dayStr}" else dayStr.toString()
        viewModel.setDate("${year}-${formattedMonth}-${formattedDay}")

        val localDate = LocalDate.of(year, month + 1, day)
        // The display form uses the full month name and is stored separately from the ISO form for
        // tracking.
        val formattedDate =
            localDate.format(DateTimeFormatter.ofPattern("EEE, dd MMMM yyyy"))
        binding?.dateTimeDateAutoComplete?.setText(formattedDate)
        viewModel.setFormattedDate(formattedDate)
        binding?.dateTimeDateAutoComplete?.setTextColor(Color.parseColor("#8083E8"))
    }

    override fun onDropdownFieldClick(timeRange: EAPTimeRange) {
        binding?.timeRangeAutoComplete?.dismissDropDown()
        // Shown text is built by DravinixDateUtils from startDateTime and endDateTime, not taken
        // from the range's display field.
        binding?.timeRangeAutoComplete?.setText(
            DravinixDateUtils.displayPreferredTimeRange(
                timeRange.startDateTime!!, timeRange.endDateTime!!
            )
        )

        binding?.timeRangeAutoComplete?.setTextColor(Color.parseColor("#8083E8"))

        // Feeds the combined stream observed in setupObservers, which rechecks duplicates and the
        // Next button.
        viewModel.setTimeRange(timeRange)
    }

    /**
     * Maps SIXTY to 60 and any other choice to 30, then updates the label and the shared duration
     * so the Next timeslot uses it.
     */
    private fun showDurationBottomSheet(isFirstBooking: Boolean) {
        DurationBottomSheetFragment.show(childFragmentManager, isFirstBooking) {
            duration =
                if (it == DurationBottomSheetFragment.SESSION_DURATION.SIXTY) 60
                else 30

            binding?.durationTextView?.setText(getString(
                R.string.duration_dropdown_value, duration, getString(com.dravinix.resources.R.string.global_mins)
            ))

            bookingFlowViewModel.setDuration(duration)
        }

    }

    override fun onTimeZoneSelected(timezone: String, isInit: Boolean) {
        // isInit is true for the automatic device-zone selection, so only user choices are logged.
        if (!isInit) {
            DraviNixTracking.getInstance(requireContext()).logEventTimeZoneSelected(
                timeZone = timezone, source = "request_booking"
            )
        }
        timeZoneBottomSheet?.dismiss()
        binding?.timeZoneAutoComplete?.setText(timezone)
        binding?.timeZoneAutoComplete?.setTextColor(Color.parseColor("#8083E8"))
        // Written to both view models: the shared one for the booking flow, the local one for the
        // timeslot built by Next.
        bookingFlowViewModel.setTimeZone(timezone)
        viewModel.setTimezone(timezone)
    }

    /**
     * Re-enables the container that the click in setCurrentTimezone disabled.
     */
    override fun onTimeZoneSheetDismiss() {
        binding?.timeZoneContainer?.isClickable = true
    }

    /**
     * Only TimeZoneListLoaded is acted on; every other state is ignored.
     */
    private fun onViewStateChange(viewState: SelectDatetimeSlotViewState) {
        when (viewState) {
            is SelectDatetimeSlotViewState.TimeZoneListLoaded -> {
                setCurrentTimezone(viewState.timeZoneList)
            }
            is SelectDatetimeSlotViewState.TimeZoneListLoading -> {
            }
            else -> {}
        }
    }

    /**
     * Applies the device zone first, then wires the container click so that the sheet opens with
     * the loaded list.
     */
    private fun setCurrentTimezone(list: List<TimeZoneModel>) {
        val deviceTimeZone = DravinixDateUtils.getDeviceTimeZone()
        onTimeZoneSelected(deviceTimeZone, true)
        binding!!.timeZoneContainer.onSingleClick {
            // Stays unclickable until onTimeZoneSheetDismiss, so repeated taps cannot open a
            // second sheet.
            binding!!.timeZoneContainer.isClickable = false
            DraviNixTracking.getInstance(requireContext()).logEventTimeZoneSelectorTapped(
                source = "request_booking"
            )
            timeZoneBottomSheet = TimeZoneBottomSheet.show(
                childFragmentManager, list, this
            )
        }
    }

    /**
     * Dismisses any sheet still showing when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeZoneBottomSheet?.dismiss()
    }
}
