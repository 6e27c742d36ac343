/*
 * Shows the screen for requesting a booking with a therapist. It reads topic ids and a session
 * type from the hosting activity's intent, falling back to the activity-scoped
 * BookingFlowViewModel and the navigation args, and asks NewRequestBookingViewModel to load the
 * booking. It then renders each RequestBookingViewState that model emits. BookingFlowViewModel is
 * shared with the add-date screen and holds the therapist, topics, duration, consultation fee and
 * preferred timeslots, so choices survive the trip there and back. The submit button is enabled
 * only once three preferred timeslots exist, and a confirmed request navigates to the success
 * screen.
 */
package com.dravinix.eap.presentation.request_booking

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.extensions.addCredits
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.CreditPaymentDetails
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.PaymentSummary
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentNewRequestBookingBinding
import com.dravinix.eap.presentation.booking_confirmation.adapter.ConfirmationSummaryAdapter
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.request_booking.adapter.PreferredDateAdapter
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectChangeCurrencyAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewRequestBookingFragment : Hilt_NewRequestBookingFragment(),
    SelectChangeCurrencyAdapter.SelectChangeCurrencyListener,
    PreferredDateAdapter.PreferredDateListener {

    private lateinit var binding: FragmentNewRequestBookingBinding
    private val viewModel: NewRequestBookingViewModel by viewModels()

    @VisibleForTesting
    internal val bookingFlowViewModel by activityViewModels<BookingFlowViewModel>()

    private lateinit var listPopupWindow: ListPopupWindow
    private lateinit var changeCurrencyAdapter: SelectChangeCurrencyAdapter
    private lateinit var preferredDateAdapter: PreferredDateAdapter

    private val args: NewRequestBookingFragmentArgs by navArgs()
    /**
     * Topic ids parsed from the intent extra. It stays empty when the extra is missing or holds no
     * integers, and the load and submit steps then use the shared view model's topics.
     */
    private val selectedTopicIds = ArrayList<Int>()

    /**
     * Slot window taken from the loaded session details and passed to the add-date screen. It
     * stays null until a loaded state carries both a therapist and session details.
     */
    private var slotStartDate: String? = null
    private var slotEndDate: String? = null

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewRequestBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // A missing extra becomes "", which splits to [""] and yields no ids. The input " 3, x,7"
        // yields [3, 7] because each part is trimmed and non-numbers are dropped.
        val selectedTopics = requireActivity().intent.extras?.getString(EXTRA_SELECTED_TOPICS) ?: ""
        val topicIdsArray = selectedTopics.split(",")

        // The view is made again on each return from adding a time: the ids are read afresh.
        selectedTopicIds.clear()
        for (topicId in topicIdsArray) {
            val id = topicId.trim().toIntOrNull()
            if (id != null) {
                selectedTopicIds.add(id)
            }
        }
        val preloadedTopics = if (selectedTopicIds.isEmpty()) {
            bookingFlowViewModel.selectedTopics.value!!.map { it.id }
        } else {
            selectedTopicIds
        }
        // A non-empty session type in the intent wins over the navigation argument.
        val sessionType = (requireActivity().intent.extras?.getString(EXTRA_SESSION_TYPE) ?: "")
            .ifEmpty { args.sessionType }
        // Duration falls back to 60 when the shared model has none yet.
        viewModel.getRequestBooking(
            bookingFlowViewModel.duration.value ?: 60,
            bookingFlowViewModel.selectedTherapistId.value!!,
            preloadedTopics,
            sessionType = sessionType
        )
    }

    /**
     * The adapter and popup must exist before setupObservers, because the timeslot observer calls
     * preferredDateAdapter as soon as it receives data.
     */
    private fun initUI() {
        // Reading the property makes the lazy activity-scoped view model get created at this
        // point.
        bookingFlowViewModel
        setupToolbar()
        setupPopup()
        setupPreferredDates()
        setupObservers()
        // Sets the button state once before any timeslot emission arrives.
        updateSubmitButtonState()
        binding.currencyTextView.onSingleClick {
            listPopupWindow.show()
        }
        binding.addDateCardView.setOnClickListener {
            findNavController().navigate(
                NewRequestBookingFragmentDirections.actionToAddPreferredDatetimeFragment(
                    slotStartDate, slotEndDate,
                )
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_button_requestBooking)
        binding.toolbar.buttonBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.buttonClose.hide()
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        // Keeps the currency label and the to-pay total in step with the currently selected fee. A
        // null fee leaves both untouched.
        observe(bookingFlowViewModel.selectedConsultationFee) {
            if (it != null) {
                binding.currencyTextView.text = it.currencyCode
                binding.totalToPayValueTextView.text = "${it.currencyCode} ${it.feeAmount}"
                bookingFlowViewModel.setSelectedConsultationFee(it)
            }
        }
        observe(bookingFlowViewModel.selectedRequestTimeslots) { data ->
            preferredDateAdapter.setData(data)
            // The add-date card is visible only while fewer than three slots are chosen. With
            // three slots it hides and the submit button becomes enabled.
            binding.addDateCardView.setVisible( data.size  < 3 )
            updateSubmitButtonState()
        }
    }

    private fun setupPopup() {
        // The popup is anchored under the currency label. Its rows come from
        // changeCurrencyAdapter, which is filled later by updateConsultationFee.
        listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle).apply {
            anchorView = binding.currencyTextView
            changeCurrencyAdapter = SelectChangeCurrencyAdapter(requireContext(), this@NewRequestBookingFragment)
            setAdapter(changeCurrencyAdapter)
            width = 500
        }
    }

    private fun setupPreferredDates() {
        preferredDateAdapter = PreferredDateAdapter(this@NewRequestBookingFragment)
        binding.preferredTimingsRecyclerView.adapter = preferredDateAdapter
    }

    /**
     * Maps each view state to the UI. The Loading and Loaded states swap the spinner and the
     * content. The confirmation states drive the modal progress dialog, and failures show a long
     * toast.
     */
    @VisibleForTesting
    internal fun onViewStateChange(state: RequestBookingViewState) {
        when (state) {
            RequestBookingViewState.Loading -> {
                binding.progressBar.show()
                binding.contentScrollView.hide()
            }
            is RequestBookingViewState.RequestBookingLoaded -> {
                binding.progressBar.hide()
                binding.contentScrollView.show()

                // Therapist, fee and summary sections are filled only when both the therapist and
                // the session details are present. Otherwise the content is shown but those parts
                // stay empty.
                if (state.therapist != null && state.sessionDetails != null) {
                    slotStartDate = state.sessionDetails.slotStartDate
                    slotEndDate = state.sessionDetails.slotEndDate
                    updateTherapistCard(
                        state.sessionType ?: TYPE_VIRTUAL,
                        state.therapist,
                        state.sessionDetails
                    )
                    updateConsultationFee(state.creditPaymentFeeCurrencies ?: emptyList())
                    updateFee(state.creditPaymentDetails)
                    binding.therapistCard.setSessionType(state.sessionType ?: TYPE_VIRTUAL)
                }
                // The listener is set again on every loaded state. It reads topics, fee, comments,
                // location and timeslots at tap time, so later changes to any of them are sent.
                binding.requestMaterialButton.onSingleClick {
                    val topicIds = selectedTopicIds.ifEmpty {
                        bookingFlowViewModel.selectedTopics.value!!.map { it.id }.toList()
                    }
                    val therapist = bookingFlowViewModel.selectedTherapistId.value!!
                    // The currency code is sent as an empty string when no fee has been selected.
                    val consultationFee = bookingFlowViewModel.selectedConsultationFee.value?.currencyCode.orEmpty()
                    val comments = binding.commentsEditText.text.toString()
                    val location = bookingFlowViewModel.location.value?.code ?: ""

                    viewModel.requestBooking(
                        therapist,
                        topicIds,
                        consultationFee,
                        "",
                        "",
                        comments,
                        location,
                        0,
                        0,
                        state.sessionType ?: TYPE_VIRTUAL,
                        bookingFlowViewModel.selectedRequestTimeslots.value!!
                    )
                }
                // Runs after the click listener is attached, so a state needing more sessions
                // leaves the button disabled regardless of the slot count.
                updateRequestSession(state.requestMoreSession ?: false)
            }

            is RequestBookingViewState.RequestBookingFailure -> {
                binding.progressBar.hide()
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            }

            is RequestBookingViewState.RequestBookingConfirmationLoading -> {
                progressDialog.show()
            }
            is RequestBookingViewState.RequestBookingConfirmationLoaded -> {
                progressDialog.dismiss()
                findNavController().navigate(
                    NewRequestBookingFragmentDirections.actionToRequestBookingSuccessFragment()
                )
            }

            is RequestBookingViewState.RequestBookingConfirmationError -> {
                progressDialog.dismiss()
                // Only the first form error is shown. An empty or null error list closes the
                // dialog without any message.
                if (state.formErrors?.isNotEmpty() == true) {
                    Toast.makeText(
                        requireContext(),
                        state.formErrors.first().message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            is RequestBookingViewState.RequestBookingConfirmationFailure -> {
                Toast.makeText(
                    requireContext(), state.message, Toast.LENGTH_LONG
                ).show()
                progressDialog.dismiss()
            }
            else -> {}
        }
    }

    /**
     * For example, two slots leave the button disabled and three enable it. A null list also
     * disables it.
     */
    private fun updateSubmitButtonState() {
        val timeslots = bookingFlowViewModel.selectedRequestTimeslots.value
        binding.requestMaterialButton.isEnabled = ! timeslots.isNullOrEmpty()
                && timeslots.size >= 3
    }

    /**
     * Also stores the session duration in the shared model, defaulting to 60. The address is shown
     * only for in-person sessions. The card's session type set here is overwritten after this call
     * by the state's own session type.
     */
    private fun updateTherapistCard(sessionType: String, therapist: EAPTherapist, sessionDetails: EAPSessionDetails) {
        binding.therapistCard.run {
            bookingFlowViewModel.setDuration(sessionDetails.sessionDuration ?: 60)
            setImage(therapist.profilePic)
            setName(therapist.name)
            setTopics(sessionDetails.topics)
            setSessionType(therapist.newBookingOptions?.sessionType ?: TYPE_VIRTUAL)
            setLocation(sessionDetails.sessionAddress, sessionType == TYPE_IN_PERSON)
        }
    }

    /**
     * Fills the currency popup and preselects the first currency. An empty list leaves both the
     * popup rows and the current selection unchanged.
     */
    private fun updateConsultationFee(consultationFees: List<CreditPaymentFeeCurrency>) {
        if (consultationFees.isNotEmpty()) {
            changeCurrencyAdapter.setData(consultationFees)
            bookingFlowViewModel.setSelectedConsultationFee(consultationFees.first())
        }
    }

    /**
     * Builds a fresh layout manager and summary adapter on each call. The to-pay group is hidden
     * only when show_total_pay is exactly false, so a null value still shows it. The total uses
     * the selected fee when there is one, otherwise totalToPay formatted with addCredits.
     */
    private fun updateFee(creditDetails: CreditPaymentDetails?) {
        val paymentSummary = PaymentSummary(creditDetails?.summary, creditDetails?.show_total_pay)
        binding.summaryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val summaryAdapter = ConfirmationSummaryAdapter()
        binding.summaryRecyclerView.adapter = summaryAdapter
        summaryAdapter.setData(paymentSummary.summary)
        if (paymentSummary.showTotalPay == false) {
            binding.toPayGroup.hide()
        } else {
            binding.toPayGroup.show()
            val consultationFee = bookingFlowViewModel.selectedConsultationFee.value
            if ( consultationFee != null ) {
                binding.totalToPayValueTextView.text = "${consultationFee.currencyCode} ${consultationFee.feeAmount}"
            } else {
                binding.totalToPayValueTextView.text = creditDetails?.totalToPay?.addCredits(requireContext())
            }
        }
    }

    /**
     * When more sessions are needed, it hides the to-pay group, disables and greys out both the
     * submit button and the add-date card, relabels the button and shows the notice. A false value
     * restores nothing, so this state persists for the life of the view.
     */
    private fun updateRequestSession(needMoreSession: Boolean) {
        if (needMoreSession) {
            binding.toPayGroup.hide()
            binding.requestMaterialButton.isEnabled = false
            binding.addDateCardView.isEnabled = false
            val colorDisabled = ContextCompat.getColor(requireContext(), R.color.color_text_disabled)
            binding.addDateCardView.setStrokeColor(colorDisabled)
            binding.addDateTextView.setTextColor(colorDisabled)
            binding.addDateImageView.setColorFilter(colorDisabled, PorterDuff.Mode.SRC_IN)
            binding.requestMaterialButton.text = getString(R.string.eap_confirmSession)
            binding.notEnoughSessionTextView.show()
        }
    }

    /**
     * Only the shared selection is updated here. The fee observer then refreshes the currency
     * label and the total.
     */
    override fun onCurrencyClick(currency: CreditPaymentFeeCurrency) {
        bookingFlowViewModel.setSelectedConsultationFee(currency)
        listPopupWindow.dismiss()
    }

    /**
     * Removes the slot from both the adapter and the shared list. The timeslot observer then
     * re-renders, shows the add-date card again and recomputes the button state.
     */
    override fun onClickRemove(requestTimeslot: EAPRequestTimeslot) {
        preferredDateAdapter.removePreferredTimeslot(requestTimeslot)
        bookingFlowViewModel.removeRequestTimeslot(requestTimeslot)
    }

    // Closes the hosting activity when a launched screen returns RESULT_OK
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * The two session-type strings are compared against the values carried by the loaded state.
     * The two extra keys are read from the hosting activity's intent.
     */
    companion object{
        private const val TYPE_IN_PERSON = "in_person"
        private const val TYPE_VIRTUAL = "virtual"

        private const val EXTRA_SESSION_TYPE = "sessionType"
        private const val EXTRA_SELECTED_TOPICS = "topic_ids"
    }
}
