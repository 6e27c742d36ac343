/*
 * Collects the details for a booking request: it loads therapist, session, fee and person data
 * through RequestBookingViewModel, fills the form, and sends the request when the Next button is
 * pressed. The form values (name, email, birth month and year, location, currency and preferred
 * timeslots) live in the activity-scoped BookingFlowViewModel. That lets them survive the trip to
 * the add-preferred-date screen and back; fields are filled from it and user edits write back to
 * it. onCreateView builds the binding once, then on every call reloads data and registers
 * observers; onViewStateChange turns each state into UI updates, and checkCanSubmit gates the Next
 * button on the shared values.
 */
package com.dravinix.eap.presentation.request_booking

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.person.EAPPersonDetails
import com.dravinix.domain.models.eap.person.EAPSingleLocation
import com.dravinix.eap.R
import com.dravinix.eap.adapter.DropdownFieldAdapter
import com.dravinix.eap.databinding.RequestBookingFragmentBinding
import com.dravinix.eap.dialogs.MonthYearPickerDialog
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.request_booking.adapter.PreferredDateAdapter
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectChangeCurrencyAdapter
import com.dravinix.eap.utilis.openExitBookingDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the currency, location-dropdown, date-set and preferred-date listener interfaces, so
 * the adapters and the birth picker call straight back into this fragment.
 */
@AndroidEntryPoint
class RequestBookingFragment :
    Hilt_RequestBookingFragment(),
    SelectChangeCurrencyAdapter.SelectChangeCurrencyListener,
    DropdownFieldAdapter.SelectLocationListener,
    DatePickerDialog.OnDateSetListener,
    PreferredDateAdapter.PreferredDateListener {
    /**
     * Scoped to this fragment, it holds the load and submit state of this screen only.
     */
    private val viewModel: RequestBookingViewModel by viewModels()
    /**
     * Shared with the other booking-flow screens through the activity, so selections made there
     * (therapist, topics, fee, timeslots) are readable here.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()

    /**
     * Kept across view recreation; because it is reused, returning to this screen shows the same
     * views with the text already entered.
     */
    private lateinit var binding: RequestBookingFragmentBinding
    private lateinit var changeCurrencyAdapter: SelectChangeCurrencyAdapter
    /**
     * Created in initRecyclerView, which runs before the currency text can be tapped.
     */
    private lateinit var listPopupWindow: ListPopupWindow

    private lateinit var dropdownFieldAdapter: DropdownFieldAdapter
    private lateinit var preferredDateAdapter: PreferredDateAdapter

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Assigned in updatePersonDetails, so it exists only after a RequestBookingLoaded state has
     * been handled; the birth field's click handler relies on that order.
     */
    private lateinit var monthYearPickerDialog: MonthYearPickerDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflation and listener wiring happen only on the first call, so a returning view does
        // not get a second TextWatcher or a second set of adapters.
        if (!::binding.isInitialized) {
            binding = RequestBookingFragmentBinding.inflate(inflater, container, false)
            binding.layoutRequestBookingTherapistCard.tvTherapistCardComponentDatetime.visibility = View.GONE
            binding.includeChangeCurrency.tvChangeCurrencyChangeCurrency.setOnClickListener {
                listPopupWindow.show()
            }

            binding.includeEapForm.etEapFormBirth.setOnClickListener {
                monthYearPickerDialog.setListener(this)
                monthYearPickerDialog.show(parentFragmentManager, "MonthYearPickerDialog")
            }

            binding.includeEapForm.etEapFormName.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // Every edit pushes the full text into the shared name, whose observer then
                    // re-runs checkCanSubmit.
                    override fun afterTextChanged(s: Editable?) {
                        bookingFlowViewModel.setName(s.toString())
                    }
                },
            )

            initRecyclerView()
        }

        // Duration falls back to 60 when unset, but therapist, topics and fee are asserted
        // non-null, so earlier steps must have chosen them or this throws a NullPointerException.
        val duration = bookingFlowViewModel.duration.value ?: 60
        val therapistId = bookingFlowViewModel.selectedTherapistId.value!!
        val topicId = bookingFlowViewModel.selectedTopics.value!!.map { it.id }
        val currencyId = bookingFlowViewModel.selectedConsultationFee.value!!.currencyCode

        // Runs on every view creation, so coming back to this screen reloads the data; the last
        // argument is always an empty string here.
        viewModel.getRequestBooking(duration, therapistId, topicId, currencyId, "")
        // Sets the button state from the shared values before any observer has delivered.
        checkCanSubmit()

        // Observers are bound to viewLifecycleOwner, so registering them on each view creation
        // does not pile them up across view lifecycles.
        setupObservers()
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_button_requestBooking)
        binding.toolbar.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.buttonClose.openExitBookingDialog(requireContext(), requireActivity())
    }

    /**
     * Besides the timeslot list, this builds the currency popup and the location dropdown; it must
     * run before any of them is used.
     */
    private fun initRecyclerView() {
        listPopupWindow =
            ListPopupWindow(
                requireContext(),
                null,
                R.attr.listPopupWindowStyle,
            )

        listPopupWindow.apply {
            anchorView = binding.includeChangeCurrency.tvChangeCurrencyChangeCurrency
        }

        changeCurrencyAdapter = SelectChangeCurrencyAdapter(requireContext(), this@RequestBookingFragment)
        listPopupWindow.setAdapter(changeCurrencyAdapter)
        // The popup width is a fixed pixel value rather than following the anchor's width.
        listPopupWindow.setWidth(500)

        dropdownFieldAdapter =
            DropdownFieldAdapter(
                requireContext(),
                R.layout.eap_change_currency_item,
                this@RequestBookingFragment,
            )
        // Picks in this dropdown come back through onDropdownFieldClick.
        binding.includeEapForm.etEapFormLocation.setAdapter(dropdownFieldAdapter)

        preferredDateAdapter = PreferredDateAdapter(this@RequestBookingFragment)
        binding.rvRequestBookingPreferredDatetime.adapter = preferredDateAdapter
        binding.rvRequestBookingPreferredDatetime.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)

        bookingFlowViewModel.selectedConsultationFee.observe(viewLifecycleOwner) {
            it.let { bookingFlowViewModel.setSelectedConsultationFee(it) }
        }

        // The adapter is reset from the shared list each time it changes; with 3 slots the add
        // card turns INVISIBLE, keeping its space, while 2 slots show it again.
        bookingFlowViewModel.selectedRequestTimeslots.observe(viewLifecycleOwner) {
            preferredDateAdapter.setData(it)

            if (it.size >= 3) {
                binding.cardRequestBookingAddPreferredDateAndTime.visibility = View.INVISIBLE
            } else {
                binding.cardRequestBookingAddPreferredDateAndTime.visibility = View.VISIBLE
            }

            checkCanSubmit()
        }

        bookingFlowViewModel.location.observe(viewLifecycleOwner) {
            checkCanSubmit()
        }

        bookingFlowViewModel.name.observe(viewLifecycleOwner) {
            checkCanSubmit()
        }
    }

    /**
     * Disables Next when the name or email is an empty string, or when there are fewer than three
     * timeslots or none at all; a null name or email does not block it. For example, name "A",
     * email "" and three slots leave the button disabled.
     */
    private fun checkCanSubmit() {
        if (binding.includeEapForm.etEapFormName.text?.length == 0) {
        }
        bookingFlowViewModel.name.value?.let {
            if (it.length == 0) {
                binding.buttonRequestBookingNext.isEnabled = false
                return
            }
        }

        bookingFlowViewModel.email.value?.let {
            if (it.length == 0) {
                binding.buttonRequestBookingNext.isEnabled = false
                return
            }
        }

        // Submitting requires three preferred timeslots
        bookingFlowViewModel.selectedRequestTimeslots.value?.let {
            if (it.isEmpty()) {
                binding.buttonRequestBookingNext.isEnabled = false
                return
            }
            if (it.size < 3) {
                binding.buttonRequestBookingNext.isEnabled = false
                return
            }
        } ?: run {
            binding.buttonRequestBookingNext.isEnabled = false
            return
        }

        binding.buttonRequestBookingNext.isEnabled = true
    }

    /**
     * Loading hides the form and the bottom bar behind the progress bar; the confirmation states
     * drive the progress dialog and either navigate on success or show a toast on error or
     * failure.
     */
    fun onViewStateChange(viewState: RequestBookingViewState) {
        if (viewState == RequestBookingViewState.Loading) {
            binding.pbRequestBooking.visibility = View.VISIBLE
            binding.svRequestBooking.visibility = View.GONE
            binding.clRequestBookingBottom.visibility = View.GONE
        } else if (viewState is RequestBookingViewState.RequestBookingLoaded) {
            // A loaded state must carry therapist, session details and person details; a missing
            // one throws.
            val therapistData = viewState.therapist!!
            val sessionDetails = viewState.sessionDetails!!
            updateTherapistCard(therapistData, sessionDetails)
            viewState.creditPaymentFeeCurrencies?.let { updateConsultationFee(it) }

            val personDetails = viewState.personDetails!!
            updatePersonDetails(personDetails)

            // Either argument is null when the person has no location data, and
            // updateLocationField then hides the field.
            updateLocationField(personDetails.location?.locations, personDetails.location?.currentLocation)

            val confirmButton = viewState.confirmButton
            val paymentAmount = viewState.paymentAmount
            val paymentRequired = viewState.paymentRequired
            val paymentUrl = viewState.paymentUrl
            // Uses "virtual" when the therapist has no new-booking options or no session type.
            val sessionDeliveryType = therapistData.newBookingOptions?.sessionType ?: TYPE_VIRTUAL
            updateCTAButton(confirmButton, paymentAmount, paymentRequired, paymentUrl, sessionDeliveryType)

            binding.pbRequestBooking.visibility = View.GONE
            binding.svRequestBooking.visibility = View.VISIBLE
            binding.clRequestBookingBottom.visibility = View.VISIBLE

            // The add-preferred-date screen receives the session's slot start and end dates as
            // navigation arguments.
            binding.cardRequestBookingAddPreferredDateAndTime.setOnClickListener {
                findNavController()
                    .navigate(
                        RequestBookingFragmentDirections.actionRequestBookingFragmentToAddPreferredDatetimeFragment(
                            sessionDetails.slotStartDate,
                            sessionDetails.slotEndDate,
                        ),
                    )
            }
        } else if (viewState is RequestBookingViewState.RequestBookingConfirmationLoading) {
            progressDialog.show()
        } else if (viewState is RequestBookingViewState.RequestBookingConfirmationLoaded) {
            // The dialog is hidden before leaving for the success screen so it does not stay up
            // over it.
            progressDialog.hide()
            findNavController().navigate(
                RequestBookingFragmentDirections.actionRequestBookingFragmentToRequestBookingSuccessFragment(),
            )
        } else if (viewState is RequestBookingViewState.RequestBookingConfirmationError) {
            progressDialog.hide()
            val message = viewState.formErrors

            // Only the first form error is shown; an empty or null list shows nothing.
            message?.let {
                if (it.isNotEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        it.first().message,
                        Toast.LENGTH_LONG,
                    )
                        .show()
                }
            }
        } else if (viewState is RequestBookingViewState.RequestBookingConfirmationFailure) {
            Toast.makeText(
                requireContext(),
                viewState.message,
                Toast.LENGTH_LONG,
            )
                .show()
            progressDialog.hide()
        }
    }

    /**
     * The label falls back to "Request Booking" when the state carries none; the click handler
     * reads every value at click time, so edits made after the load are included.
     */
    private fun updateCTAButton(
        confirmButton: String?,
        paymentAmount: Double?,
        paymentRequired: Boolean,
        paymentUrl: String?,
        sessionDeliveryType: String,
    ) {
        binding.buttonRequestBookingNext.text = confirmButton ?: "Request Booking"
        binding.buttonRequestBookingNext.setOnClickListener {
            val therapistId = bookingFlowViewModel.selectedTherapistId.value!!
            val topicId = bookingFlowViewModel.selectedTopics.value!!.map { it.id }.toList()
            val currencyId = bookingFlowViewModel.selectedConsultationFee.value!!.currencyCode
            // Name, email and comments come from the text fields, while location, birth date and
            // timeslots come from the shared view model; with no location the code sent is an
            // empty string.
            val name = "${binding.includeEapForm.etEapFormName.text}"
            val email = "${binding.includeEapForm.etEapFormEmail.text}"
            val additionalInfo = "${binding.includeEapForm.etEapFormComments.text}"
            val location = bookingFlowViewModel.location.value?.code ?: ""
            val birthMonth = bookingFlowViewModel.birthMonth.value
            val birthYear = bookingFlowViewModel.birthYear.value
            val requestTimeslots = bookingFlowViewModel.selectedRequestTimeslots.value!!

            viewModel.requestBooking(
                therapistId,
                topicId,
                currencyId,
                name,
                email,
                additionalInfo,
                location,
                birthMonth,
                birthYear,
                sessionDeliveryType,
                requestTimeslots,
            )
        }
    }

    /**
     * An already chosen currency is kept, so a user's earlier pick survives a reload; otherwise
     * the first fee is chosen, and an empty list would make first() throw NoSuchElementException.
     */
    private fun updateConsultationFee(consultationFees: List<CreditPaymentFeeCurrency>) {
        changeCurrencyAdapter.setData(consultationFees)

        val selectedFee = bookingFlowViewModel.selectedConsultationFee.value
        if (selectedFee != null) {
            bookingFlowViewModel.setSelectedConsultationFee(selectedFee)
        } else {
            bookingFlowViewModel.setSelectedConsultationFee(consultationFees.first())
        }
    }

    private fun updateTherapistCard(
        therapist: EAPTherapist,
        sessionDetails: EAPSessionDetails,
    ) {
        Glide.with(requireContext())
            .load(therapist.profilePic)
            .into(binding.layoutRequestBookingTherapistCard.ivTherapistCardComponentProfileImage)

        binding.layoutRequestBookingTherapistCard.tvTherapistCardComponentName.text = therapist.name

        binding.layoutRequestBookingTherapistCard.tvTherapistCardComponentSpeaks.text =
            resources.getString(
                com.dravinix.resources.R.string.global_speaks,
            ) + " " + therapist.language

        binding.layoutRequestBookingTherapistCard.tvTherapistCardComponentSpecialization.text =
            resources.getString(
                com.dravinix.resources.R.string.global_specialiseIn_title,
            ) + " " + therapist.specialization

        binding.layoutRequestBookingTherapistCard.tvTherapistCardComponentDatetime.text = sessionDetails.displayDatetime

        binding.layoutRequestBookingTherapistCard.tvTherapistCardComponentTopics.text =
            resources.getString(
                com.dravinix.resources.R.string.eap_topics,
            ) + " " + sessionDetails.topics
    }

    /**
     * For each field the shared value wins when the user has set one that differs from the server
     * value; when it is null or equal, the server value is shown and stored. With server name "A"
     * and shared name "B", the field shows "B".
     */
    private fun updatePersonDetails(eapPersonDetails: EAPPersonDetails) {
        if (bookingFlowViewModel.name.value == null ||
            bookingFlowViewModel.name.value == eapPersonDetails.name
        ) {
            binding.includeEapForm.etEapFormName.setText(eapPersonDetails.name)
            bookingFlowViewModel.setName(eapPersonDetails.name)
        } else {
            binding.includeEapForm.etEapFormName.setText(bookingFlowViewModel.name.value)
        }

        if (bookingFlowViewModel.email.value == null ||
            bookingFlowViewModel.email.value == eapPersonDetails.email
        ) {
            binding.includeEapForm.etEapFormEmail.setText(eapPersonDetails.email)
            bookingFlowViewModel.setEmail(eapPersonDetails.email)
        } else {
            binding.includeEapForm.etEapFormEmail.setText(bookingFlowViewModel.email.value)
        }
        // The server decides whether the email can be changed; the name field has no such flag.
        binding.includeEapForm.etEapFormEmail.isEnabled = eapPersonDetails.isPrimaryEmailEditable

        var birthMonth = bookingFlowViewModel.birthMonth.value
        var birthYear = bookingFlowViewModel.birthYear.value

        // Each of month and year is resolved the same way as name, and the text "month year" is
        // set only when both end up non-null.
        if (birthMonth == null || birthMonth == eapPersonDetails.birthMonth) {
            eapPersonDetails.birthMonth?.let {
                bookingFlowViewModel.setBirthMonth(it)
            }
            birthMonth = eapPersonDetails.birthMonth
        }

        if (birthYear == null || birthYear == eapPersonDetails.birthYear) {
            eapPersonDetails.birthYear?.let {
                bookingFlowViewModel.setBirthYear(it)
            }
            birthYear = eapPersonDetails.birthYear
        }

        if (birthMonth != null && birthYear != null) {
            binding.includeEapForm.etEapFormBirth.setText("$birthMonth $birthYear")
        }
        // Rebuilt on every load so the picker opens on the month and year just resolved.
        monthYearPickerDialog = MonthYearPickerDialog(birthMonth, birthYear)
    }

    /**
     * The field is hidden when there are no locations to pick from; a stored location that differs
     * from the server's current one is kept on display, otherwise the server's current location is
     * shown and stored.
     */
    private fun updateLocationField(
        locations: List<EAPSingleLocation>?,
        selectedLocation: EAPSingleLocation?,
    ) {
        if (!locations.isNullOrEmpty()) {
            binding.includeEapForm.timeInputLayout.visibility = View.VISIBLE
            dropdownFieldAdapter.setData(locations)
        } else {
            binding.includeEapForm.timeInputLayout.visibility = View.GONE
        }

        if (bookingFlowViewModel.location.value != null &&
            bookingFlowViewModel.location.value != selectedLocation
        ) {
            val location = bookingFlowViewModel.location.value
            binding.includeEapForm.etEapFormLocation.setText(location?.name ?: "")
        } else {
            selectedLocation?.let { it ->
                binding.includeEapForm.etEapFormLocation.setText(it.name)
                bookingFlowViewModel.setLocation(it)
            }
        }
    }

    /**
     * Removing from the shared list also fires the timeslot observer, which resets the adapter,
     * shows the add card again below three slots and re-checks the button.
     */
    override fun onClickRemove(requestTimeslot: EAPRequestTimeslot) {
        preferredDateAdapter.removePreferredTimeslot(requestTimeslot)
        bookingFlowViewModel.removeRequestTimeslot(requestTimeslot)
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        Timber.e("p1: $year, p2: $month, p3: $dayOfMonth")
        // The day is ignored, and the text uses the same "month year" order as
        // updatePersonDetails.
        binding.includeEapForm.etEapFormBirth.setText("$month $year")
        bookingFlowViewModel.setBirthMonth(month)
        bookingFlowViewModel.setBirthYear(year)
    }

    /**
     * Stores the picked location, whose observer re-runs checkCanSubmit, then closes the dropdown.
     */
    override fun onDropdownFieldClick(location: EAPSingleLocation) {
        binding.includeEapForm.etEapFormLocation.setText(location.name)
        bookingFlowViewModel.setLocation(location)
        binding.includeEapForm.etEapFormLocation.dismissDropDown()
    }

    /**
     * Storing the new fee updates the selection that updateConsultationFee and the submit handler
     * read; the popup is then closed.
     */
    override fun onCurrencyClick(currency: CreditPaymentFeeCurrency) {
        bookingFlowViewModel.setSelectedConsultationFee(currency)
        listPopupWindow.dismiss()
    }

    companion object {
        /**
         * Session type sent when the therapist's booking options give none.
         */
        private const val TYPE_VIRTUAL: String = "virtual"
    }
}
