/*
 * Shows the review step of a session booking: it loads the booking's details and price, lets the
 * user pick a fee currency and enter a comment, asks for informed consent, and then submits,
 * changes or pays for the booking. onViewCreated reads topic ids and a payment flag from the host
 * activity's intent, wires the UI, and asks NewBookingConfirmationViewModel for either a
 * confirmation quote or payment info, using selections held in the activity-scoped
 * BookingFlowViewModel. Results arrive as BookingConfirmationViewState values in
 * onViewStateChange, which fills the therapist card, fee summary, currency list and consent
 * banner, and after a submit or change routes to the payment graph or the confirmed screen. The
 * comment watcher, the consent checkbox and the not-enough-sessions state each set the confirm
 * button's enabled state, each recomputing it from its own inputs.
 */
package com.dravinix.eap.presentation.booking_confirmation

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.addCredits
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.startWebView
import com.dravinix.domain.models.eap.CreditPaymentDetails
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.PaymentSummary
import com.dravinix.eap.databinding.FragmentNewBookingConfirmationBinding
import com.dravinix.eap.presentation.booking_confirmation.adapter.ConfirmationSummaryAdapter
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectChangeCurrencyAdapter
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the currency adapter's listener, so a tap on a row in the currency popup comes back
 * through onCurrencyClick.
 */
@AndroidEntryPoint
class NewBookingConfirmationFragment : Hilt_NewBookingConfirmationFragment(), SelectChangeCurrencyAdapter.SelectChangeCurrencyListener {

    /**
     * A bookingId of 0 starts a new booking; any other value names an existing booking, whose
     * quote or payment info is loaded instead and which is used for the change and payment routes.
     */
    private val args: NewBookingConfirmationFragmentArgs by navArgs()

    /**
     * The fragment-scoped view model loads and submits, while the activity-scoped one keeps the
     * choices made on earlier steps of the flow and outlives this screen.
     */
    private val viewModel: NewBookingConfirmationViewModel by viewModels()
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so it is usable from onViewCreated onward.
     */
    private lateinit var binding: FragmentNewBookingConfirmationBinding
    /**
     * Created in setupPopup, which initUI runs before the currency label gets its click listener
     * that opens it.
     */
    private lateinit var listPopupWindow: ListPopupWindow

    /**
     * Shown while a submit or booking change is in flight and dismissed on its success or failure
     * state.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Starts true and is overwritten by the loaded state and by a change response;
     * onRequestBookingPaymentConfirm reads it to choose between the payment graph and the
     * confirmed screen.
     */
    private var isPaymentRequired = true
    /**
     * Taken from the loaded session details or the change response and passed on to the payment
     * graph; it may stay null.
     */
    private var paymentUrl: String? = null
    private lateinit var changeCurrencyAdapter: SelectChangeCurrencyAdapter
    /**
     * Read from the intent; when true, confirming skips any submit and goes straight to the
     * payment route for args.bookingId.
     */
    private var isRequestBookingRequiresPayment = false

    /**
     * Topic ids parsed from the intent; when none were given, the ids held in bookingFlowViewModel
     * are used instead.
     */
    private val selectedTopics = mutableListOf<Int>()

    /** Set from the loaded state. While true, confirming stays disabled. */
    private var moreSessionsNeeded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, since the fragment manager attaches the returned root
        // itself.
        binding = FragmentNewBookingConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).logEAPUserDetails(this.requireActivity())

        // A missing extra becomes an empty string, which the parsing below turns into no ids at
        // all.
        val topicsString = requireActivity().intent.extras?.getString(EXTRA_SELECTED_TOPICS) ?: ""
        isRequestBookingRequiresPayment =
            requireActivity().intent.extras?.getBoolean(EXTRA_REQUEST_BOOKING_PAYMENT) ?: false
        // Cleared first because onViewCreated can run again for the same fragment instance, which
        // would otherwise append the ids a second time.
        selectedTopics.clear()
        // For example "3, 7,x," splits into "3", " 7", "x" and ""; trimming and toIntOrNull keep 3
        // and 7 and drop the rest. An empty string yields one empty piece and adds nothing.
        val topicIds = topicsString.split(",")
        topicIds.forEach { service ->
            service.trim().toIntOrNull()?.let { selectedTopics.add(it) }
        }
        // Runs before the load requests, so the popup adapter exists and the observers are
        // registered before any state reaches onViewStateChange.
        initUI()
        // The non-null assertion throws if the intent gave no topics and the flow holds no topic
        // list either.
        var topicStrings = if (selectedTopics.isEmpty()) {
            bookingFlowViewModel.selectedTopics.value!!.map { it.id }
        } else {
            selectedTopics
        }
        // New booking: the quote is requested without a booking id, and the timeslot falls back to
        // an empty string.
        if (args.bookingId == 0) {
            viewModel.getBookingConfirmation(
                timezone = bookingFlowViewModel.selectedTimeZone.value!!,
                therapistId = bookingFlowViewModel.selectedTherapistId.value!!,
                dateSelected = bookingFlowViewModel.selectedDate.value!!.displayDate,
                timeslotId = bookingFlowViewModel.selectedTimeslot.value?.timeslotId
                    ?: "",
                topicIds = topicStrings,
                frequency = bookingFlowViewModel.frequency.value,
            )
        } else {
            // For an existing booking, only an explicit false requests a full quote, which uses
            // the booking id stored in the flow view model; true or null loads payment info for
            // args.bookingId instead.
            if(bookingFlowViewModel.isReducedDuration.value == false){
                viewModel.getBookingConfirmation(
                    bookingId = bookingFlowViewModel.selectedBookingId.value!!,
                    timezone = bookingFlowViewModel.selectedTimeZone.value!!,
                    therapistId =  bookingFlowViewModel.selectedTherapistId.value!!,
                    dateSelected = bookingFlowViewModel.selectedDate.value!!.displayDate,
                    timeslotId = bookingFlowViewModel.selectedTimeslot.value?.timeslotId
                        ?: "",
                    topicIds = topicStrings,
                    frequency = bookingFlowViewModel.frequency.value,
                )
            }else{
                viewModel.getBookingPaymentInfo(args.bookingId)
            }
        }
        // Group sessions (isIndividualSession false) make the comment required; true or null get
        // the optional prompt.
        if (bookingFlowViewModel.isIndividualSession.value == false) {
            binding.commentsLabelTextView.text =
                getString(com.dravinix.resources.R.string.eap_commentBox_title)
            binding.commentsEditText.hint =
                getString(com.dravinix.resources.R.string.eap_commentBox_placeholder)
            // The button is disabled only if the box starts empty; text already present leaves it
            // as it is.
            if (binding.commentsEditText.text.isBlank()) {
                binding.confirmMaterialButton.isEnabled = false
            }
            binding.commentsEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Text made only of whitespace counts as empty. Consent and the
                        // not-enough-sessions state are also respected.
                        val status = s?.isBlank() == true // check the required field
                        // For example, with the comment "hi" and no shortage of sessions, a first
                        // booking whose consent box is unticked still stays disabled; a later tick
                        // is handled by the consent listener.
                        binding.confirmMaterialButton.isEnabled = !status && !moreSessionsNeeded &&
                            (bookingFlowViewModel.isFirstBooking.value != true || binding.consentCheckBox.isChecked)
                    }
                },
            )
            // The required marker is shown only in this group-session branch.
            binding.requiredTextView.text =
                getString(com.dravinix.resources.R.string.eap_required)
            binding.requiredTextView.show()
        } else {
            binding.commentsLabelTextView.text =
                getString(com.dravinix.eap.R.string.textfield_isThereAnythingThatYouWouldLikeToShare)
            binding.commentsEditText.hint =
                getString(com.dravinix.eap.R.string.eap_share)
            binding.requiredTextView.hide()
        }
    }

    /**
     * setupPopup must precede setupObservers because loaded fee data is pushed into the popup's
     * adapter. The click listener set here is replaced by updateFee once credit details load.
     */
    private fun initUI() {
        setupToolbar()
        setupPopup()
        setupObservers()
        binding.currencyTextView.setOnClickListener {
            listPopupWindow.show()
        }
        // Routes in priority order: a requested booking that needs payment, then an edited
        // booking, then a new submit.
        binding.confirmMaterialButton.setOnClickListener {
            val topicStrings = if (selectedTopics.isEmpty()) {
                bookingFlowViewModel.selectedTopics.value!!.map { it.id }
            } else {
                selectedTopics
            }
            // No network call on this path; it relies on isPaymentRequired and paymentUrl already
            // set by a loaded or change state.
            if (isRequestBookingRequiresPayment) {
                binding.confirmMaterialButton.text =
                    getString(com.dravinix.resources.R.string.button_proceedToPayment)
                onRequestBookingPaymentConfirm()
            } else if (bookingFlowViewModel.isFromEditBooking.value == true) {
                viewModel.changeBooking(
                    args.bookingId,
                    duration = bookingFlowViewModel.duration.value ?: 60,
                    timeslotId = bookingFlowViewModel.selectedTimeslot.value?.timeslotId
                        ?: "",
                    selectedDate = bookingFlowViewModel.selectedDate.value?.displayDate
                        ?: "",
                    timeZone = bookingFlowViewModel.selectedTimeZone.value,
                )
            } else {
                // Payment happens after the submit, through the URL returned in the loaded state.
                viewModel.submitBookingConfirmation(
                    therapistId = bookingFlowViewModel.selectedTherapistId.value!!,
                    timezone = bookingFlowViewModel.selectedTimeZone.value!!,
                    dateSelected = bookingFlowViewModel.selectedDate.value!!.displayDate,
                    timeslotId = bookingFlowViewModel.selectedTimeslot.value!!.timeslotId,
                    topicIds = topicStrings,
                    selectedCurrencyCode = bookingFlowViewModel.selectedConsultationFee.value?.currencyCode
                        ?: "",
                    name = bookingFlowViewModel.name.value ?: "",
                    email = bookingFlowViewModel.email.value ?: "",
                    reason = binding.commentsEditText.text.toString(),
                    currentLocation = bookingFlowViewModel.location.value?.code
                        ?: "",
                    birthMonth = bookingFlowViewModel.birthMonth.value,
                    birthYear = bookingFlowViewModel.birthYear.value,
                    frequency = bookingFlowViewModel.frequency.value,
                    duration = bookingFlowViewModel.duration.value ?: 60
                )
            }
        }
    }

    /**
     * Only the back button is active; it hands back handling to the host activity.
     */
    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_reviewYourBooking)
        binding.toolbar.buttonClose.hide()
        binding.toolbar.buttonBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * For example, a selected fee with code "EUR" and amount 50 shows "EUR" on the currency label
     * and "EUR 50" as the total. A null selection leaves both texts unchanged.
     */
    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        observe(bookingFlowViewModel.selectedConsultationFee) { currency ->
            if (currency != null) {
                binding.currencyTextView.text = currency.currencyCode
                binding.totalToPayValueTextView.text =
                    "${currency.currencyCode} ${currency.feeAmount}"
            }
        }
    }

    /**
     * The adapter gets this fragment as its listener, and the width constant is passed as a pixel
     * value.
     */
    private fun setupPopup() {
        listPopupWindow =
            ListPopupWindow(requireContext(), null, com.dravinix.eap.R.attr.listPopupWindowStyle)
        listPopupWindow.anchorView = binding.currencyTextView
        changeCurrencyAdapter = SelectChangeCurrencyAdapter(requireContext(), this)
        listPopupWindow.setAdapter(changeCurrencyAdapter)
        listPopupWindow.width = POPUP_WINDOW_WIDTH
    }

    /**
     * Maps each state to the UI; states not listed fall to the empty else branch and change
     * nothing.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun onViewStateChange(viewState: BookingConfirmationViewState) = viewState.run {
        when (this) {
            // The content is hidden while loading so stale values are not shown.
            BookingConfirmationViewState.Loading -> {
                binding.progressBar.show()
                binding.contentScrollView.hide()
            }

            is BookingConfirmationViewState.BookingConfirmationLoaded -> {
                binding.progressBar.hide()
                binding.contentScrollView.show()
                // Stored even when null; the payment route later passes it on unchanged.
                this@NewBookingConfirmationFragment.paymentUrl = sessionDetails?.paymentUrl
                isPaymentRequired = paymentRequired
                // The card, fees, currencies and consent are filled only when both therapist and
                // session are present; otherwise the content is shown with whatever it held
                // before.
                if (therapist != null && sessionDetails != null) {
                    updateTherapistCard(therapist, sessionDetails)
                    val currencies = creditPaymentFeeCurrencies
                    // A null or empty currency list leaves the popup's rows and the selected fee
                    // untouched.
                    if (currencies?.isNotEmpty() == true) {
                        updateConsultationFee(currencies)
                    }

                    // The order matters: updateFee may relabel the button for payment,
                    // updateRequestSession may then override that label and disable it, and
                    // showConsentForm disables it again for first bookings. A null
                    // requestMoreSession counts as false.
                    updateFee(creditDetails)
                    updateRequestSession(requestMoreSession ?: false)
                    showConsentForm(requestMoreSession ?: false)
                }
            }

            is BookingConfirmationViewState.BookingConfirmationFailure -> {
                // Only the spinner is hidden here; the content stays hidden as Loading left it.
                binding.progressBar.hide()
                Timber.e("Error in booking $message")
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }

            is BookingConfirmationViewState.SubmitBookingConfirmationLoading -> {
                progressDialog.show()
            }

            is BookingConfirmationViewState.SubmitBookingConfirmationLoaded -> {
                progressDialog.dismiss()
                // On success the new booking id and its payment decision drive navigation.
                onConfirmBooking(this)
            }

            is BookingConfirmationViewState.SubmitBookingConfirmationFailure -> {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }

            is BookingConfirmationViewState.RescheduleLoading -> {
                progressDialog.show()
            }

            is BookingConfirmationViewState.RescheduleLoaded -> {
                progressDialog.dismiss()
                // A null response just closes the dialog. Otherwise a null payment flag counts as
                // false, and the same route as a requested booking is taken with the new values.
                changeResponse?.let {
                    isPaymentRequired = it.isPaymentRequired ?: false
                    paymentUrl = it.payment_url
                    onRequestBookingPaymentConfirm()
                }
            }

            is BookingConfirmationViewState.RescheduleFailure -> {
                progressDialog.dismiss()
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Stores the new booking id in the flow view model so later payment steps can use it, logs the
     * proceed event, then opens the payment graph with the returned URL and id, or the confirmed
     * screen when no payment is needed.
     */
    private fun onConfirmBooking(state: BookingConfirmationViewState.SubmitBookingConfirmationLoaded) {
        val confirmation = state.eapBookingConfirmationPayment
        //save booking id for payment
        bookingFlowViewModel.setBookingId(confirmation.bookingId)
        DraviNixTracking.getInstance(requireContext())
            .logEventEAPUserDetailsProceedClick(confirmation.paymentRequired)
        if (confirmation.paymentRequired) {
            //make payment
            findNavController().navigate(
                NewBookingConfirmationFragmentDirections
                    .actionToNavGraphPaymentConfirmedBookingFlow(
                        confirmation.paymentUrl,
                        confirmation.bookingId,
                    ),
            )
        } else {
            findNavController().navigate(com.dravinix.eap.R.id.action_to_newBookingConfirmedFragment)
        }
    }

    /**
     * Uses the id from the navigation arguments, not a newly created one. If no loaded or change
     * state has arrived yet, the defaults apply: payment required and a null URL.
     */
    private fun onRequestBookingPaymentConfirm() {
        bookingFlowViewModel.setBookingId(args.bookingId)
        DraviNixTracking.getInstance(requireContext())
            .logEventEAPUserDetailsProceedClick(isPaymentRequired)
        if (isPaymentRequired) findNavController().navigate(
            NewBookingConfirmationFragmentDirections.actionToNavGraphPaymentConfirmedBookingFlow(
                paymentUrl,
                args.bookingId,
            ),
        ) else {
            findNavController().navigate(com.dravinix.eap.R.id.action_to_newBookingConfirmedFragment)
        }
    }

    /**
     * The time zone comes from the session first and falls back to the flow view model's
     * selection.
     */
    private fun updateTherapistCard(
        therapist: EAPTherapist,
        session: EAPSessionDetails,
    ) {
        val timeZone = session.selectedTimeZone ?: bookingFlowViewModel.selectedTimeZone.value
        binding.therapistCard.apply {
            // displayDatetimeV2 wins unless it is null or blank, in which case displayDatetime is
            // used.
            val display = session.displayDatetimeV2?.ifBlank {
                session.displayDatetime
            } ?: session.displayDatetime
            setImage(therapist.profilePic)
            setName(therapist.name)
            setTopics(session.topics)
            // For example "D | T" gives date "D" and time "T"; a string without the delimiter
            // gives the whole string as both date and time.
            setDate(display.split(DATE_TIME_DELIMETER).first())
            setTime(
                display.split(DATE_TIME_DELIMETER).last(),
                timeZone,
            )
            setLength("${session.sessionDuration} ${getString(com.dravinix.resources.R.string.home_breathe_minutes)}")
            // A null session type is shown as virtual.
            setSessionType(session.sessionType ?: TYPE_VIRTUAL)
        }
    }

    /**
     * Fills the popup and preselects the first entry; the fee observer then updates the currency
     * label and the total.
     */
    private fun updateConsultationFee(consultationFees: List<CreditPaymentFeeCurrency>) {
        if (consultationFees.isNotEmpty()) {
            changeCurrencyAdapter.setData(consultationFees)
            bookingFlowViewModel.setSelectedConsultationFee(consultationFees.first())
        }
    }

    /**
     * Applies only to first bookings: the banner appears and confirming is disabled until the box
     * is ticked. For example, ticking it on a group session with a blank comment still leaves the
     * button disabled.
     */
    private fun showConsentForm(needMoreSession: Boolean) {
        if (bookingFlowViewModel.isFirstBooking.value == true) {
            binding.consentBannerView.show()
            binding.confirmMaterialButton.isEnabled = false
            binding.consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    DraviNixTracking.getInstance(requireContext()).logEventInformedConsentTicked()
                }
                binding.confirmMaterialButton.isEnabled = isChecked && !needMoreSession &&
                    !(bookingFlowViewModel.isIndividualSession.value == false && binding.commentsEditText.text.isBlank())
            }
            val spannableStringBuilder = SpannableStringBuilder()
            // The consent string is split on "<link>" markers: the text before the first marker
            // becomes a grey prefix and the text between the first and second becomes the link.
            // For example "Read <link>terms<link>." yields "Read " and "terms", and the trailing
            // "." is not shown.
            val first = getString(com.dravinix.resources.R.string.eap_informedConsent).substringBefore("<link>")
            val last = getString(com.dravinix.resources.R.string.eap_informedConsent).substringAfter("<link>").substringBefore("<link>")

            SpannableString(first).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dravinix.eap.R.color.color_565656,
                        ),
                    ),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }.also { spannableStringBuilder.append(it) }

            // A tap logs the tap, opens the consent page in a web view and logs the view;
            // updateDrawState forces the underline.
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DraviNixTracking.getInstance(requireContext()).logEventInformedConsentTapped()
                    activity?.startWebView("https://consent.example/informed-consent/")
                    DraviNixTracking.getInstance(requireContext()).logEventInformedConsentViewed()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }.run {
                // The link text gets the colour, bold style and this clickable span, each over its
                // full length.
                SpannableString(last).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                com.dravinix.eap.R.color.color_8083E8,
                            ),
                        ),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        this@run,
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }.also { spannableStringBuilder.append(it) }

            binding.infoTextView.apply {
                setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Records the flag that the comment watcher reads. When true it hides the total, relabels and
     * disables the button, and shows the notice; false changes nothing that is on screen.
     */
    private fun updateRequestSession(needMoreSession: Boolean) {
        moreSessionsNeeded = needMoreSession
        if (needMoreSession) {
            binding.toPayGroup.hide()
            binding.confirmMaterialButton.text =
                getString(com.dravinix.eap.R.string.eap_confirmSession)
            binding.confirmMaterialButton.isEnabled = false
            binding.notEnoughSessionTextView.show()
        }
    }

    /**
     * Null details give the adapter a null summary and skip the total, button label and listener
     * updates below. The recycler's layout manager and adapter are replaced on every call.
     */
    private fun updateFee(creditDetails: CreditPaymentDetails?) {
        val fee = PaymentSummary(
            summary = creditDetails?.summary,
            showTotalPay = creditDetails?.show_total_pay,
        )
        binding.summaryRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.summaryRecyclerView.adapter = ConfirmationSummaryAdapter().also {
            it.setData(fee.summary)
        }
        creditDetails?.run {
            // Only an explicit false hides the total; true or null shows it.
            if (fee.showTotalPay == false) {
                binding.toPayGroup.hide()
            } else {
                binding.toPayGroup.show()
                // A selected currency fee takes precedence over the credit total. For example, a
                // selection of "USD" 40 shows "USD 40" even when totalToPay is present; otherwise
                // totalToPay is formatted with addCredits.
                if (bookingFlowViewModel.selectedConsultationFee.value != null) {
                    bookingFlowViewModel.selectedConsultationFee.value?.let { value ->
                        binding.totalToPayValueTextView.text =
                            "${value.currencyCode} ${value.feeAmount}"
                    }
                } else {
                    binding.totalToPayValueTextView.text = this.totalToPay?.addCredits(requireContext())
                }
            }
            // The payment label is set when either the intent flag or the details'
            // isPaymentRequired is true; otherwise the current label is kept.
            if (isRequestBookingRequiresPayment) {
                binding.confirmMaterialButton.text =
                    getString(com.dravinix.resources.R.string.button_proceedToPayment)
            } else if (this.isPaymentRequired == true) {
                binding.confirmMaterialButton.text =
                    getString(com.dravinix.resources.R.string.button_proceedToPayment)
            }

            // Replaces the listener from initUI with the same three-way routing; the
            // requested-booking path no longer relabels, since the label was set just above.
            binding.confirmMaterialButton.setOnClickListener {
                val topicStrings = if (selectedTopics.isEmpty()) {
                    bookingFlowViewModel.selectedTopics.value!!.map { it.id }
                } else {
                    selectedTopics
                }
                if (isRequestBookingRequiresPayment) {
                    onRequestBookingPaymentConfirm()
                }else if (bookingFlowViewModel.isFromEditBooking.value == true) {
                    viewModel.changeBooking(
                        args.bookingId,
                        duration = bookingFlowViewModel.duration.value ?: 60,
                        timeslotId = bookingFlowViewModel.selectedTimeslot.value?.timeslotId
                            ?: "",
                        selectedDate = bookingFlowViewModel.selectedDate.value?.displayDate
                            ?: "",
                        timeZone = bookingFlowViewModel.selectedTimeZone.value,
                    )
                } else {
                    viewModel.submitBookingConfirmation(
                        therapistId = bookingFlowViewModel.selectedTherapistId.value!!,
                        timezone = bookingFlowViewModel.selectedTimeZone.value!!,
                        dateSelected = bookingFlowViewModel.selectedDate.value!!.displayDate,
                        timeslotId = bookingFlowViewModel.selectedTimeslot.value!!.timeslotId,
                        topicIds = topicStrings,
                        selectedCurrencyCode = bookingFlowViewModel.selectedConsultationFee.value?.currencyCode
                            ?: "",
                        name = bookingFlowViewModel.name.value ?: "",
                        email = bookingFlowViewModel.email.value ?: "",
                        reason = binding.commentsEditText.text.toString(),
                        currentLocation = bookingFlowViewModel.location.value?.code
                            ?: "",
                        birthMonth = bookingFlowViewModel.birthMonth.value,
                        birthYear = bookingFlowViewModel.birthYear.value,
                        frequency = bookingFlowViewModel.frequency.value,
                        duration = bookingFlowViewModel.duration.value ?: 60
                    )
                }
            }
        }
    }

    /**
     * Updating the flow view model lets the fee observer refresh the label and total; the popup is
     * then closed.
     */
    override fun onCurrencyClick(currency: CreditPaymentFeeCurrency) {
        bookingFlowViewModel.setSelectedConsultationFee(currency)
        listPopupWindow.dismiss()
    }

    companion object {
        /**
         * The delimiter used to split the session's display string into date and time.
         */
        private const val DATE_TIME_DELIMETER = " | "
        private const val EXTRA_SELECTED_TOPICS = "topic_ids"
        private const val EXTRA_REQUEST_BOOKING_PAYMENT = "request_booking_payment"
        private const val TYPE_VIRTUAL = "virtual"
        /**
         * The popup width in pixels.
         */
        private const val POPUP_WINDOW_WIDTH = 500
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A RESULT_OK from the launched activity finishes the host
     * activity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }
}
