/*
 * Shows the booking confirmation step of the EAP booking flow, where the user reviews the session
 * and fills in their own details. On view creation it asks BookingConfirmationViewModel for a
 * summary built from the choices held in the activity-scoped BookingFlowViewModel. The resulting
 * states drive onViewStateChange, which fills the therapist card, currency popup, personal form
 * and location dropdown, and wires the submit button. Edits made through text watchers, the
 * month-year dialog and the adapter callbacks are written into the shared view model, and its
 * name, email, location and birthMonth observers keep the Next button's enabled state in step with
 * checkAllFieldsValid. The binding and adapters are created once and reused when the view is
 * rebuilt. monthYearPickerDialog only exists after a loaded state has passed through
 * updatePersonDetails.
 */
package com.dravinix.eap.presentation.booking_confirmation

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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.person.EAPPersonDetails
import com.dravinix.domain.models.eap.person.EAPSingleLocation
import com.dravinix.eap.R
import com.dravinix.eap.adapter.DropdownFieldAdapter
import com.dravinix.eap.databinding.BookingConfirmationFragmentBinding
import com.dravinix.eap.dialogs.MonthYearPickerDialog
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectChangeCurrencyAdapter
import com.dravinix.eap.utilis.openExitBookingDialog
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Implements the date-set, currency and location callbacks itself and passes itself to the popup
 * adapter, the dropdown adapter and the month-year dialog, so every user pick comes back through
 * onDateSet, onCurrencyClick or onDropdownFieldClick.
 */
@AndroidEntryPoint
class BookingConfirmationFragment :
    Hilt_BookingConfirmationFragment(), DatePickerDialog.OnDateSetListener,
    SelectChangeCurrencyAdapter.SelectChangeCurrencyListener,
    DropdownFieldAdapter.SelectLocationListener {
    /**
     * Scoped to this fragment and used only for this screen's load and submit requests and their
     * state.
     */
    private val viewModel: BookingConfirmationViewModel by viewModels()
    /**
     * Activity-scoped, so selections from earlier steps and values typed here outlive this
     * fragment's view and are still present when the user comes back.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private lateinit var binding: BookingConfirmationFragmentBinding
    private lateinit var changeCurrencyAdapter: SelectChangeCurrencyAdapter
    private lateinit var dropdownFieldAdapter: DropdownFieldAdapter
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * Assigned only in updatePersonDetails, so it exists only after a BookingConfirmationLoaded
     * state has been handled.
     */
    private lateinit var monthYearPickerDialog: MonthYearPickerDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment instance can outlive its view on back navigation; keeping the first binding
        // lets the watchers and adapters below be attached exactly once, which is why they are
        // gated on firstCreate.
        val firstCreate = !::binding.isInitialized
        if (firstCreate) {
            binding = BookingConfirmationFragmentBinding.inflate(inflater, container, false)
            initRecycleViews()
        }

        DraviNixTracking.getInstance(requireContext())
            .logEAPUserDetails(requireActivity())

        // Each !! requires the earlier steps to have set that value. The request is sent on every
        // view creation, so returning to this screen reloads the summary.
        viewModel.getBookingConfirmation(
            bookingFlowViewModel.selectedBookingId.value!!,
            bookingFlowViewModel.selectedTherapistId.value!!,
            bookingFlowViewModel.selectedDate.value!!.displayDate,
            bookingFlowViewModel.selectedTimeslot.value!!.timeslotId,
            bookingFlowViewModel.selectedTopics.value!!.map { it.id },
            bookingFlowViewModel.selectedConsultationFee.value!!.currencyCode,
            bookingFlowViewModel.frequency.value
        )

        binding.includeEapForm.etEapFormBirth.setOnClickListener {
            // The dialog is pointed back at this fragment before every show so that its result
            // reaches onDateSet.
            monthYearPickerDialog.setListener(this)
            monthYearPickerDialog.show(parentFragmentManager, "MonthYearPickerDialog")
        }

        if (firstCreate) binding.includeEapForm.etEapFormName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs for typing and also for setText in updatePersonDetails. Either way the name
            // reaches both view models, and the shared name observer then re-checks the Next
            // button.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setName(s.toString())
                bookingFlowViewModel.setName(s.toString())
            }

        })

        if (firstCreate) binding.includeEapForm.etEapFormEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same path as the name watcher: the shared email observer re-evaluates the Next
            // button after each change.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
                bookingFlowViewModel.setEmail(s.toString())
            }
        })

        binding.includeChangeCurrency.tvChangeCurrencyChangeCurrency.setOnClickListener {
            // The popup's rows come from updateConsultationFee, so it is empty until a loaded
            // state has arrived.
            listPopupWindow.show()
        }

        setupObservers()
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_bookingConfirmation)
        binding.toolbar.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.buttonClose.openExitBookingDialog(
            requireContext(),
            requireActivity()
        )
    }

    /**
     * Runs only on the first view creation. The currency popup is anchored to the change-currency
     * text, and its adapter reports picks to onCurrencyClick; the location adapter reports to
     * onDropdownFieldClick.
     */
    private fun initRecycleViews() {
        listPopupWindow = ListPopupWindow(
            requireContext(),
            null,
            R.attr.listPopupWindowStyle
        ).apply {
            anchorView = binding.includeChangeCurrency.tvChangeCurrencyChangeCurrency
            changeCurrencyAdapter = SelectChangeCurrencyAdapter(requireContext(), this@BookingConfirmationFragment).apply {
                setAdapter(this)
            }
            // set width of the popup
            width = 500
        }

        dropdownFieldAdapter = DropdownFieldAdapter(requireContext(), R.layout.eap_change_currency_item,this)
        binding.includeEapForm.etEapFormLocation.setAdapter(dropdownFieldAdapter)
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        bookingFlowViewModel.selectedConsultationFee.observe(viewLifecycleOwner) {
            bookingFlowViewModel.setSelectedConsultationFee(it)
        }
        // Each of these observers recomputes only the enabled flag and ignores the message in the
        // returned pair.
        bookingFlowViewModel.name.observe(viewLifecycleOwner) {
            binding.buttonBookingConfirmationNext.isEnabled = checkAllFieldsValid().first
        }
        bookingFlowViewModel.email.observe(viewLifecycleOwner) {
            binding.buttonBookingConfirmationNext.isEnabled = checkAllFieldsValid().first
        }
        bookingFlowViewModel.location.observe(viewLifecycleOwner) {
            binding.buttonBookingConfirmationNext.isEnabled = checkAllFieldsValid().first
        }
        bookingFlowViewModel.birthMonth.observe(viewLifecycleOwner) {
            binding.buttonBookingConfirmationNext.isEnabled = checkAllFieldsValid().first
        }
    }

    private fun onViewStateChange(viewState: BookingConfirmationViewState) {
        // Loading hides the content and bottom bar. A failure shows a toast, hides the progress
        // bar and shows the content and bottom bar again.
        if (viewState == BookingConfirmationViewState.Loading) {
            binding.pbBookingConfirmation.isVisible = true
            binding.svBookingConfirmation.isVisible = false
            binding.clBookingConfirmationBottom.isVisible = false
        } else if (viewState is BookingConfirmationViewState.BookingConfirmationLoaded) {
            // A loaded state must carry therapist, sessionDetails and personDetails. The views are
            // filled before the progress bar is hidden and the content is shown.
            updateTherapistCard(viewState.therapist!!, viewState.sessionDetails!!)
            viewState.creditPaymentFeeCurrencies?.let { updateConsultationFee(it) }
            updatePersonDetails(viewState.personDetails!!)
            updateLocationField(
                viewState.personDetails.location?.locations,
                viewState.personDetails.location?.currentLocation
            )
            updateCTAButton(
                viewState.confirmButton,
                viewState.paymentAmount,
                viewState.paymentRequired,
                viewState.paymentUrl
            )
            binding.pbBookingConfirmation.isVisible = false
            binding.svBookingConfirmation.isVisible = true
            binding.clBookingConfirmationBottom.isVisible = true
        } else if (viewState is BookingConfirmationViewState.BookingConfirmationFailure) {
            Timber.e("Error in booking")
            Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
            binding.pbBookingConfirmation.isVisible = false
            binding.svBookingConfirmation.isVisible = true
            binding.clBookingConfirmationBottom.isVisible = true
        } else if (viewState is BookingConfirmationViewState.SubmitBookingConfirmationLoaded) {
            val bookingConfirmationPayment = viewState.eapBookingConfirmationPayment
            Timber.e("bookingConfirmationPayment: $bookingConfirmationPayment")
            // Stores the id returned by the submission in the shared model so that later screens
            // can use it.
            bookingFlowViewModel.setBookingId(bookingConfirmationPayment.bookingId)
            DraviNixTracking.getInstance(requireContext())
                .logEventEAPUserDetailsProceedClick(
                bookingConfirmationPayment.paymentRequired
            )
            // paymentRequired picks the route: the payment graph, which receives the payment URL
            // and booking id as arguments, or straight to the confirmed screen.
            if (bookingConfirmationPayment.paymentRequired) {
                val action =
                    BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToNavGraphPaymentConfirmedBookingFlow(
                        bookingConfirmationPayment.paymentUrl,
                        bookingConfirmationPayment.bookingId
                    )
                findNavController().navigate(action)
            } else {
                findNavController().navigate(R.id.action_bookingConfirmationFragment_to_bookingConfirmedFragment)
            }
        }
    }

    /**
     * The label falls back to "Book now" when the server sends none. The click listener is
     * replaced on each loaded state.
     */
    private fun updateCTAButton(
        confirmButton: String?,
        paymentAmount: Double?,
        paymentRequired: Boolean,
        paymentUrl: String?
    ) {
        binding.buttonBookingConfirmationNext.text = confirmButton ?: "Book now"
        binding.buttonBookingConfirmationNext.setOnClickListener {
            // Name, email and comments are read from the text fields at click time, while
            // location, birth date, frequency and duration come from the shared model. A missing
            // location is sent as an empty code and a missing duration as 60.
            viewModel.submitBookingConfirmation(
                bookingFlowViewModel.selectedTherapistId.value!!,
                bookingFlowViewModel.selectedTimeZone.value!!,
                bookingFlowViewModel.selectedDate.value!!.displayDate,
                bookingFlowViewModel.selectedTimeslot.value!!.timeslotId,
                bookingFlowViewModel.selectedTopics.value!!.map { it.id }.toList(),
                bookingFlowViewModel.selectedConsultationFee.value!!.currencyCode,
                binding.includeEapForm.etEapFormName.text.toString(),
                binding.includeEapForm.etEapFormEmail.text.toString(),
                binding.includeEapForm.etEapFormComments.text.toString(),
                bookingFlowViewModel.location.value?.code ?: "",
                bookingFlowViewModel.birthMonth.value,
                bookingFlowViewModel.birthYear.value,
                bookingFlowViewModel.frequency.value,
                bookingFlowViewModel.duration.value ?: 60 // Default value
            )
        }
    }

    /**
     * Checks name, then email, then birth date, and the first check that fails supplies the
     * message. For example, name "Ana" with an empty email gives (false, "Please enter your email
     * address"). The birth check fails only when month and year are both null.
     */
    private fun checkAllFieldsValid(): Pair<Boolean, String> {
        if (bookingFlowViewModel.name.value.isNullOrEmpty()) {
            return Pair(false, "Please enter your name")
        } else if (bookingFlowViewModel.email.value.isNullOrEmpty()) {
            return Pair(false, "Please enter your email address")
        } else if (bookingFlowViewModel.birthYear.value == null && bookingFlowViewModel.birthMonth.value == null) {
            return Pair(false, "Please select your birth month and year")
        } else {
            return Pair(true, "")
        }
    }

    private fun updateConsultationFee(consultationFees: List<CreditPaymentFeeCurrency>) {
        // Keeps a fee already chosen in the shared model and otherwise selects the first entry; an
        // empty list makes first() throw NoSuchElementException.
        changeCurrencyAdapter.setData(consultationFees)
        if (bookingFlowViewModel.selectedConsultationFee.value != null) {
            bookingFlowViewModel.setSelectedConsultationFee(
                bookingFlowViewModel.selectedConsultationFee.value!!
            )
        } else {
            bookingFlowViewModel.setSelectedConsultationFee(consultationFees.first())
        }
    }

    private fun updateTherapistCard(
        therapist: EAPTherapist,
        sessionDetails: EAPSessionDetails
    ) {
        // Glide loads the profile picture asynchronously into the card image. The other lines are
        // a localized prefix, a space and the server text, for example the speaks string followed
        // by " " and the language.
        Glide.with(requireContext())
            .load(therapist.profilePic)
            .into(binding.layoutBookingConfirmationTherapistCard.ivTherapistCardComponentProfileImage)
        binding.layoutBookingConfirmationTherapistCard.tvTherapistCardComponentName.text =
            therapist.name
        binding.layoutBookingConfirmationTherapistCard.tvTherapistCardComponentSpeaks.text =
            resources.getString(com.dravinix.resources.R.string.global_speaks) + " " + therapist.language
        binding.layoutBookingConfirmationTherapistCard.tvTherapistCardComponentSpecialization.text =
            resources.getString(com.dravinix.resources.R.string.global_specialiseIn_title) + " " + therapist.specialization
        binding.layoutBookingConfirmationTherapistCard.tvTherapistCardComponentDatetime.text =
            sessionDetails.displayDatetime
        binding.layoutBookingConfirmationTherapistCard.tvTherapistCardComponentTopics.text =
            resources.getString(com.dravinix.resources.R.string.eap_topics) + " " + sessionDetails.topics
    }

    private fun updatePersonDetails(personDetails: EAPPersonDetails) {
        // A value already in the shared model that differs from the server's is kept, so an edit
        // survives leaving and returning. If shared holds "Sam" and the server says "Samuel", the
        // field shows "Sam". Otherwise the server value is shown and copied into the shared model.
        if (bookingFlowViewModel.name.value != null && bookingFlowViewModel.name.value != personDetails.name) {
            binding.includeEapForm.etEapFormName.setText(bookingFlowViewModel.name.value)
        } else {
            binding.includeEapForm.etEapFormName.setText(personDetails.name)
            bookingFlowViewModel.setName(personDetails.name)
        }

        if (bookingFlowViewModel.email.value != null && bookingFlowViewModel.email.value != personDetails.email) {
            binding.includeEapForm.etEapFormEmail.setText(bookingFlowViewModel.email.value)
        } else {
            binding.includeEapForm.etEapFormEmail.setText(personDetails.email)
            bookingFlowViewModel.setEmail(personDetails.email)
        }

        // The email field can be edited only when the server says so.
        binding.includeEapForm.etEapFormEmail.isEnabled = personDetails.isPrimaryEmailEditable

        var month = bookingFlowViewModel.birthMonth.value
        var year = bookingFlowViewModel.birthYear.value

        // Birth month and year follow the same keep-or-adopt rule, but a server value is written
        // to the shared model only when it is non-null.
        if (month == null || month == personDetails.birthMonth) {
            personDetails.birthMonth?.let { bookingFlowViewModel.setBirthMonth(it) }
            month = personDetails.birthMonth
        }
        if (year == null || year == personDetails.birthYear) {
            personDetails.birthYear?.let { bookingFlowViewModel.setBirthYear(it) }
            year = personDetails.birthYear
        }

        // The text is filled only when both parts are known, as "month year", for example "5
        // 1990".
        if (month != null && year != null) {
            binding.includeEapForm.etEapFormBirth.setText("$month $year")
        }
        // A new dialog is built on every loaded state, seeded with the resolved month and year,
        // either of which may be null.
        monthYearPickerDialog = MonthYearPickerDialog(
            month,
            year
        )

    }

    /**
     * The location input is shown only for a non-empty list. A shared location that differs from
     * the server's current one wins. Otherwise the server's current location is shown and stored.
     * When both are null the text is left as it is.
     */
    private fun updateLocationField(
        locations: List<EAPSingleLocation>?,
        selectedLocation: EAPSingleLocation?
    ) {
        if (locations != null && locations.isNotEmpty()) {
            binding.includeEapForm.timeInputLayout.isVisible = true
            dropdownFieldAdapter.setData(locations)
        } else {
            binding.includeEapForm.timeInputLayout.isVisible = false
        }

        if (bookingFlowViewModel.location.value != null && bookingFlowViewModel.location.value != selectedLocation) {
            binding.includeEapForm.etEapFormLocation.setText(bookingFlowViewModel.location.value?.name ?: "")
        } else if (selectedLocation != null) {
            binding.includeEapForm.etEapFormLocation.setText(selectedLocation.name)
            bookingFlowViewModel.setLocation(selectedLocation)
        }
    }

    /**
     * Result of the month-year dialog. dayOfMonth is not used. The text uses the same "month year"
     * form as updatePersonDetails, and the birthMonth observer re-checks the Next button.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Timber.e("p1: $year, p2: $month, p3: $dayOfMonth")
        binding.includeEapForm.etEapFormBirth.setText("$month $year")
        bookingFlowViewModel.setBirthMonth(month)
        bookingFlowViewModel.setBirthYear(year)
    }

    /**
     * Called by the dropdown adapter. Storing the location triggers the location observer and the
     * button check, and the dropdown is then closed.
     */
    override fun onDropdownFieldClick(location: EAPSingleLocation) {
        binding.includeEapForm.etEapFormLocation.setText(location.name)
        bookingFlowViewModel.setLocation(location)
        binding.includeEapForm.etEapFormLocation.dismissDropDown()
    }

    /**
     * Called by the popup adapter. The chosen fee's currencyCode is what the submit click sends,
     * and the popup is then closed.
     */
    override fun onCurrencyClick(currency: CreditPaymentFeeCurrency) {
        bookingFlowViewModel.setSelectedConsultationFee(currency)
        listPopupWindow.dismiss()
    }
}
