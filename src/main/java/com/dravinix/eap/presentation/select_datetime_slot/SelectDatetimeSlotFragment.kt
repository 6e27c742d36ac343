/*
 * Shows a therapist's profile and lets the user pick a date, a timeslot and a fee currency as one
 * step of a booking flow. The therapist id comes from the navigation arguments or from the
 * activity-scoped BookingFlowViewModel, and the fragment's own view model loads the therapist and
 * dates, which arrive as view states. A click in an adapter calls a view-model setter, and that
 * setter's LiveData observer highlights the item and copies the choice into BookingFlowViewModel.
 * Picking a date also starts a timeslot fetch. When data reloads, earlier choices held in
 * BookingFlowViewModel are restored, but only if the adapter accepts them.
 */
package com.dravinix.eap.presentation.select_datetime_slot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.eap.R
import com.dravinix.eap.databinding.SelectDatetimeSlotFragmentBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectChangeCurrencyAdapter
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectDateAdapter
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectTimeslotAdapter
import com.dravinix.eap.utilis.openExitBookingDialog
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SelectDatetimeSlotFragment : Hilt_SelectDatetimeSlotFragment(),
    SelectDateAdapter.SelectDateListener, SelectTimeslotAdapter.SelectTimeslotListener,
    SelectChangeCurrencyAdapter.SelectChangeCurrencyListener {

    /**
     * Scoped to this fragment; holds the loaded data and the current date, timeslot and fee
     * selections.
     */
    private val viewModel: SelectDatetimeSlotViewModel by viewModels()

    /**
     * Shared by the activity's booking screens, so selections copied here outlive this fragment
     * and are read back to restore them.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private val args: SelectDatetimeSlotFragmentArgs by navArgs()


    /**
     * Inflated only once, so the same view hierarchy and adapters are reused when onCreateView
     * runs again after navigating back; every access uses !!, so nothing may touch it before
     * onCreateView.
     */
    private var binding: SelectDatetimeSlotFragmentBinding? = null
    private var selectDateAdapter: SelectDateAdapter? = null
    private var selectTimeslotAdapter: SelectTimeslotAdapter? = null

    private var listPopupWindow: ListPopupWindow? = null   // currency dropdown
    private var changeCurrencyAdapter: SelectChangeCurrencyAdapter? = null

    /**
     * Lets the first timeslot result skip the automatic scroll; see scrollToBottom.
     */
    private var firstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Timber.e("onCreateView")

        if (binding == null) {
            binding = SelectDatetimeSlotFragmentBinding.inflate(inflater, container, false)
            // Adapters and the popup are built only together with a new binding, so they stay
            // attached to the views they were created for.
            initRecycleViews()
        }

        DraviNixTracking.getInstance(requireContext()).logEAPSelectDateAndTime(requireActivity())

        // An id of 0 is treated as no argument passed.
        if (args.therapistId != 0) {
            viewModel.setSelectedTherapistId(args.therapistId)
        }

        // Runs after the argument check, so a therapist already chosen in the shared flow wins
        // over the navigation argument when both are set.
        if (bookingFlowViewModel.selectedTherapistId.value != null) {
            viewModel.setSelectedTherapistId(bookingFlowViewModel.selectedTherapistId.value!!)
        }

        viewModel.getTherapistAndDates()

        binding!!.buttonSelectDatetimeNext.setOnClickListener {
            findNavController().navigate(
                R.id.action_requestBookingFragment_to_sessionCalenderFragment
            )
        }

        binding!!.buttonSelectDatetimeRequestBooking.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_newRequestBookingFragment
            )
        }

        // Opens the currency dropdown
        binding!!.includeChangeCurrency.tvChangeCurrencyChangeCurrency.setOnClickListener {
            // Not null here, because the popup is created in initRecycleViews together with the
            // binding.
            listPopupWindow!!.show()
        }

        setupObservers()
        setupToolbar()

        return binding!!.root
    }

    private fun setupToolbar() {
        binding!!.toolbar.title.text = ""

        binding!!.toolbar.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding!!.toolbar.buttonClose.openExitBookingDialog(
            requireContext(),
            requireActivity()
        )
    }

    /**
     * Needs binding to be assigned first, since every step dereferences it with !!.
     */
    private fun initRecycleViews() {
        Timber.e("Intializing RC")
        // DATE RECYCLEVIEW
        selectDateAdapter = SelectDateAdapter(this@SelectDatetimeSlotFragment)
        binding!!.rvSelectDatetimeDates.adapter = selectDateAdapter
        binding!!.rvSelectDatetimeDates.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // TIMESLOT RECYCLEVIEW
        selectTimeslotAdapter = SelectTimeslotAdapter(this@SelectDatetimeSlotFragment)
        binding!!.rvSelectDatetimeTimeslots.adapter = selectTimeslotAdapter

        // Number of columns in grid
        binding!!.rvSelectDatetimeTimeslots.layoutManager = GridLayoutManager(
            requireContext(),
            3 // <<< GRID COLUMNS
        )

        // CHANGE CURRENCY DROPDOWN
        listPopupWindow = ListPopupWindow(
            requireContext(),
            null,
            R.attr.listPopupWindowStyle
        )
        // Anchoring ties the popup's position to the change-currency label that opens it.
        listPopupWindow!!.anchorView =
            binding!!.includeChangeCurrency.tvChangeCurrencyChangeCurrency

        changeCurrencyAdapter =
            SelectChangeCurrencyAdapter(
                requireContext(),
                this
            )
        listPopupWindow!!.setAdapter(changeCurrencyAdapter)
        // The width is raw pixels, not dp, so its physical size changes with screen density.
        listPopupWindow!!.width =
            500  // popup width in px
        Timber.e("Finish Intializing RC")
    }

    private fun setupObservers() {

        observe(viewModel.state, ::onViewStateChange)

        // Each non-null date highlights the item, fetches that date's timeslots and publishes the
        // date to the shared flow; when the observer attaches again after view recreation, the
        // current date may be delivered again and fetched again.
        viewModel.selectedDate.observe(viewLifecycleOwner) { selectedDate ->

            if (selectDateAdapter == null || selectedDate == null) return@observe

            Timber.e("observe selectedDate: ${selectedDate.displayDate}")

            selectDateAdapter!!.updateSelected(selectedDate)

            viewModel.getTimeslots(selectedDate)

            bookingFlowViewModel.setSelectedDate(selectedDate)
        }

        viewModel.selectedTimeslot.observe(viewLifecycleOwner) { selectedTimeslot ->

            if (selectTimeslotAdapter == null) return@observe

            // Next is enabled only while a slot is chosen; a null slot also clears the shared
            // time.
            if (selectedTimeslot != null) {
                Timber.e("observe selectedTimeslot: ${selectedTimeslot.displayTime}")

                selectTimeslotAdapter!!.updateSelected(selectedTimeslot)

                bookingFlowViewModel.setSelectedTime(selectedTimeslot)
                binding!!.buttonSelectDatetimeNext.isEnabled = true

            } else {
                bookingFlowViewModel.setSelectedTime(null)
                binding!!.buttonSelectDatetimeNext.isEnabled = false
            }
        }

        viewModel.selectedConsultationFee.observe(viewLifecycleOwner) { currency ->
            bookingFlowViewModel.setSelectedConsultationFee(currency)
        }
    }

    private fun onViewStateChange(viewState: SelectDatetimeSlotViewState) {

        // Loading and the two failure states leave the UI unchanged.
        when (viewState) {

            SelectDatetimeSlotViewState.Loading -> {
            }

            is SelectDatetimeSlotViewState.TherapistDetailsAndDatesLoaded -> {

                // Assumes this state always carries a therapist; a null one throws here.
                updateProfile(viewState.therapist!!)

                selectDateAdapter!!.setData(viewState.dates)

                val selectedDate = bookingFlowViewModel.selectedDate.value
                // The shared date is restored only when updateSelected returns true for it;
                // otherwise the first date is chosen.
                if (selectedDate != null && selectDateAdapter!!.updateSelected(selectedDate)) {
                    viewModel.setSelectedDate(bookingFlowViewModel.selectedDate.value!!)

                } else {
                    // Otherwise the first date is selected, if there is one.
                    val date = viewState.dates.firstOrNull()
                    // With an empty date list nothing is selected, so no timeslot fetch starts.
                    if (date != null) {
                        viewModel.setSelectedDate(date)
                        selectDateAdapter!!.updateSelected(date)
                    }
                }
            }

            is SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure -> {

            }

            is SelectDatetimeSlotViewState.TimeslotsLoading -> {
                binding!!.tvSelectDatetimeFullyBooked.isVisible = false
                binding!!.pbSelectDatetimeTimeslots.isVisible = true
                // Old slots are cleared while the new ones load, so stale times cannot be tapped.
                selectTimeslotAdapter!!.clearData()
            }

            is SelectDatetimeSlotViewState.TimeslotsLoaded -> {
                binding!!.tvSelectDatetimeFullyBooked.isVisible = false
                binding!!.pbSelectDatetimeTimeslots.isVisible = false

                selectTimeslotAdapter!!.setData(viewState.timeslots)

                val selectedTimeSlot = bookingFlowViewModel.selectedTimeslot.value
                if (selectedTimeSlot != null) {

                    // The shared slot is restored only if the adapter accepts it in the new list;
                    // otherwise the selection stays as it was, which after a date click is null.
                    if (selectTimeslotAdapter!!.updateSelected(selectedTimeSlot)) {
                        viewModel.setSelectedTimeslot(selectedTimeSlot)
                    }
                }

                scrollToBottom()
            }

            is SelectDatetimeSlotViewState.TimeslotsLoadedEmpty -> {
                binding!!.tvSelectDatetimeFullyBooked.isVisible = true
                binding!!.pbSelectDatetimeTimeslots.isVisible = false
                selectTimeslotAdapter!!.clearData()
                scrollToBottom()
            }

            is SelectDatetimeSlotViewState.TimeslotsFailure -> {
            }
            else -> {}
        }
    }

    private fun updateProfile(therapist: EAPTherapist) {
        Glide.with(requireContext())
            .load(therapist.profilePic)
            .into(binding!!.ivSelectDatetimeTherapistItemProfileImage)

        binding!!.tvSelectDatetimeTherapistName.text = therapist.name
        binding!!.tvSelectDatetimeTherapistDescription.text = therapist.longBio
        binding!!.tvSelectDatetimeTherapistSpecialisation.text = therapist.specialization
        binding!!.tvSelectDatetimeTherapistLanguage.text = therapist.language
        binding!!.tvSelectDatetimeTherapistLocation.text = therapist.country
    }

    /**
     * The first call only clears firstLoad; each later call scrolls to the bottom inside post, so
     * it runs after the new items are laid out.
     */
    private fun scrollToBottom() {
        val scrollView = binding!!.svDatetimeMain
        if (!firstLoad) {
            scrollView.post {
                scrollView.smoothScrollTo(0, scrollView.bottom)
            }
        } else {
            firstLoad = false
        }
    }

    override fun onDateClick(date: EAPDate, isSelected: Boolean) {

        Timber.e("date: ${date.displayDate}, isSelected: $isSelected")

        // Only a click that selects a date acts. The timeslot is reset so Next is disabled and the
        // shared time cleared until a slot on the new date is picked.
        if (isSelected) {
            viewModel.setSelectedDate(date)
            viewModel.setSelectedTimeslot(null)
        }
    }

    /**
     * isSelected is ignored, so every click sets this slot as the selection.
     */
    override fun onTimeslotClick(timeslot: EAPTimeslot, isSelected: Boolean) {
        viewModel.setSelectedTimeslot(timeslot)
    }

    override fun onCurrencyClick(currency: CreditPaymentFeeCurrency) {
        // The selectedConsultationFee observer forwards this to the shared flow; the popup then
        // closes.
        viewModel.setSelectedConsultationFee(currency)
        listPopupWindow!!.dismiss()
    }
}
