/*
 * Shows one existing booking and lets the user cancel it or move it to another time. The booking
 * id comes from the host activity's intent extras, and a fragment argument can override it. That
 * id drives a single load through NewEditBookingViewModel, whose state stream updates the
 * therapist card and the buttons. Each loaded state stores the booking details in editBookingInfo,
 * which the reschedule button later reads. Rescheduling copies the current duration, time zone,
 * date and slot into the activity-scoped BookingFlowViewModel before moving to the calendar
 * screen. Cancelling goes through CancelBookingDialogFragment, which hands the chosen reason back
 * through onDialogPositiveClick.
 */
package com.dravinix.eap.presentation.edit_booking

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentNewEditBookingBinding
import com.dravinix.eap.presentation.bottom_sheet.CancellationPolicyBottomSheet
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isSessionBased
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewEditBookingFragment : Hilt_NewEditBookingFragment(), CancelBookingDialogFragment.CancelDialogListener {
    private lateinit var binding : FragmentNewEditBookingBinding
    /**
     * Set first from the activity's navigation args, then replaced by the "booking_id" fragment
     * argument when one is present. If it stays null, nothing is loaded and onDialogPositiveClick
     * would throw on its !!.
     */
    private var bookingId: Int? = null
    /**
     * Holds the load to once per fragment instance. onViewCreated runs again when the view is
     * recreated, for example on returning from the calendar, and the booking info is not fetched a
     * second time then.
     */
    private var hasInit: Boolean = false
    /**
     * Stays null until the first loaded state arrives. Until then the reschedule handler falls
     * back to 60 minutes, empty date and time strings, and therapist id 0.
     */
    private var editBookingInfo: EAPEditBookingInfo? = null
    /**
     * Decides how leaving works: true pops back to the previous screen, false finishes the whole
     * activity.
     */
    private var isFromUpcoming: Boolean = false
    private lateinit var args: NewEditBookingFragmentArgs
    private lateinit var dialog: CancelBookingDialogFragment
    @Inject @Named("EapFeature") lateinit var progressDialog: ProgressBarDialog
    @Inject lateinit var userManager: UserManager

    /**
     * Scoped to the activity, so the calendar and later booking steps read the values this screen
     * writes into it.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private val viewModel: NewEditBookingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewEditBookingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the activity was started without extras. fromBundle can also fail if
        // the required arguments are missing from those extras.
        args = NewEditBookingFragmentArgs.fromBundle(requireActivity().intent?.extras!!)
        bookingId = args.bookingId

        arguments?.let {
            if (it.containsKey("booking_id")) {
                bookingId = it.getInt("booking_id")
            }

            if (it.containsKey("from_upcoming")) {
                // The tracking label shows whether the screen was opened from the sessions list
                // ("all sessions") or from elsewhere ("null").
                DraviNixTracking.getInstance(requireContext()).logEventViewEditBooking("all sessions")
                isFromUpcoming = it.getBoolean("from_upcoming")
            } else {
                DraviNixTracking.getInstance(requireContext()).logEventViewEditBooking("null")
            }
        }

        initUI()

        bookingId?.let { bookingId ->
            bookingFlowViewModel.setBookingId(bookingId)

            // The activity-scoped booking id is set on every view creation, but the fetch happens
            // only the first time.
            if (!hasInit) {
                viewModel.getEditBookingInfo(bookingId)
                hasInit = true
            }
        }

        // Marks the shared flow as an edit, so the screens that follow can tell a reschedule apart
        // from a new booking.
        bookingFlowViewModel.setIsFromEditBooking(true)
    }

    private fun initUI() {
        setupToolbar()
        setupObservers()
        setupNeedHelpButton()
        var isSessionBased = false
        binding.cancelMaterialButton.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventEAPCancelBookingClicked()
            // The session-based flag is read as the first value of the user flow on every tap. It
            // is not cached, so the dialog always gets the current value.
            lifecycleScope.launch {
                isSessionBased = userManager.isSessionBased().first()
                // Created on each tap, with this fragment as the listener that receives the cancel
                // reason.
                dialog = CancelBookingDialogFragment(this@NewEditBookingFragment, isSessionBased = isSessionBased)
                dialog.show(childFragmentManager,"CancelBookingDialogFragment")
            }
        }

        binding.rescheduleMaterialButton.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventRescheduleSession()
            // These setters seed the shared flow so the calendar opens with the current booking's
            // slot already selected.
            bookingFlowViewModel.setSingleView(true)
            with(editBookingInfo) {
                bookingFlowViewModel.setDuration(this?.sessionDuration ?: 60)
                bookingFlowViewModel.setTimeZone(this?.selectedTimeZone)
                bookingFlowViewModel.setSelectedDate(
                    EAPDate(displayDate = this?.currentDate ?: "")
                )
                bookingFlowViewModel.setSelectedTime(
                    EAPTimeslot(
                        timeslotId = this?.currentTimeslotId ?: "",
                        displayTime = this?.currentDisplayTime ?: "",
                        singleDisplayTime = getSingleDisplayTime(this?.currentDisplayTime),
                        isSelected = true
                    )
                )
                // currentDuration is read back from the view model, which the setDuration call
                // above has just set. In practice it equals sessionDuration, or 60 when that is
                // missing.
                val action = NewEditBookingFragmentDirections.actionToSessionCalendarFragment(
                    therapistId = this?.therapist?.therapistId ?: 0,
                    isReschedule = true,
                    bookingId = bookingId ?: 0,
                    currentDuration = bookingFlowViewModel.duration.value ?: 60
                )
                findNavController().navigate(action)
            }
        }

        val htmlReadPolicy = getString(com.dravinix.resources.R.string.eap_readPolicy)

        val spannableString = SpannableString(htmlReadPolicy)

        val underLineSpan = UnderlineSpan()
        // The underline covers the whole policy text.
        spannableString.setSpan(underLineSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // This span only styles the text, making it bold and colouring it. Taps are handled by the
        // text view's onSingleClick below, not by onClick.
        val boldClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                val typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                textPaint.color = ContextCompat.getColor(requireContext(), com.dravinix.sendbird.R.color.color_8083E8)
                textPaint.typeface = typeface
            }
            override fun onClick(widget: View) {
            }
        }
        // indices.first is 0 for a non-empty string, so the span covers the full text. An empty
        // string would make indices.first throw.
        spannableString.setSpan(
            boldClickableSpan,
            spannableString.indices.first,
            htmlReadPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val policyTextView = binding.policyTextView
        policyTextView.setText(spannableString)
        policyTextView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logCancelationReadPolicy(requireActivity(), "edit_booking")
            var isSessionBased = false
            lifecycleScope.launch {
                isSessionBased = userManager.isSessionBased().first()
                // The callback runs when the user confirms the bottom sheet, and it logs that the
                // policy was acknowledged.
                CancellationPolicyBottomSheet.show(childFragmentManager, isSessionBased = isSessionBased) {
                    DraviNixTracking.getInstance(requireContext()).logCancelationUnderstandPolicy(requireActivity(), "edit_booking")
                }
            }
        }

    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_yourBooking)

        binding.toolbar.buttonClose.hide()

        // This matches the exit path used after a successful cancellation.
        binding.toolbar.buttonBack.onSingleClick {
            if (isFromUpcoming) {
                requireActivity().onBackPressed()
            } else {
                requireActivity().finish()
            }
        }
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
    }

    private fun setupNeedHelpButton() {
        val htmlNeedHelp = getString(com.dravinix.resources.R.string.eap_needHelp)
        val spannableString = SpannableString(htmlNeedHelp)

        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
    }

    /**
     * Maps each state to the UI. Loading hides the content, and the two loaded states show it
     * again. Action states cover the cancel request and use the modal progress dialog instead of
     * the inline progress bar.
     */
    private fun onViewStateChange(viewState: EditBookingViewState) {
        when(viewState) {
            is EditBookingViewState.Loading -> {
                binding.progressBar.show()
                binding.contentScrollView.hide()
            }
            is EditBookingViewState.EditBookingRescheduleEnabledLoaded -> {
                binding.progressBar.hide()
                binding.contentScrollView.show()
                binding.cantRescheduleGroup.hide()
                // When rescheduling is allowed, the button gets the accent colour and is enabled.
                // In the disabled state it turns white and unclickable, and the group explaining
                // why is shown.
                binding.rescheduleMaterialButton.setTextColor(binding.rescheduleMaterialButton.resources.getColor(R.color.color_F37979))
                binding.rescheduleMaterialButton.isEnabled = true
                updateTherapistCard(viewState.editBookingInfo)
            }
            is EditBookingViewState.EditBookingRescheduleDisabledLoaded -> {
                binding.progressBar.hide()
                binding.contentScrollView.show()
                binding.cantRescheduleGroup.show()
                binding.rescheduleMaterialButton.setTextColor(binding.rescheduleMaterialButton.resources.getColor(R.color.white))
                binding.rescheduleMaterialButton.isEnabled = false
                updateTherapistCard(viewState.editBookingInfo)
            }
            is EditBookingViewState.EditBookingFailure -> {
                binding.progressBar.hide()
                // The content scroll view stays hidden here, because only the loaded states show
                // it.
                Toast.makeText(context, viewState.message, Toast.LENGTH_LONG).show()
            }
            is EditBookingViewState.ActionLoading -> {
                progressDialog.show()
            }
            is EditBookingViewState.ActionSuccess -> {
                progressDialog.dismiss()
                // After a successful cancel, the user returns the same way the back button would
                // take them. When the activity is finished, it reports RESULT_OK to its caller.
                if (isFromUpcoming) {
                    requireActivity().onBackPressed()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
            is EditBookingViewState.ActionFailure -> {
                progressDialog.dismiss()
                Toast.makeText(context, viewState.message, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Called by both loaded states. It stores the info for the reschedule handler, fills the card,
     * and pushes the duration and the current slot into the shared flow.
     */
    private fun updateTherapistCard(editBookingInfo: EAPEditBookingInfo) {
        val selectedTimeZone = editBookingInfo.selectedTimeZone

        // Runs after the loaded state has enabled the button, so in-person sessions never show a
        // reschedule option. The delivery type must match the exact string "in_person".
        if (editBookingInfo.deliveryType == TYPE_IN_PERSON) {
            binding.rescheduleMaterialButton.hide()
        }

        binding.therapistCardView.apply {
            // The qualified this is needed because inside apply the receiver is the card view, not
            // the fragment.
            this@NewEditBookingFragment.editBookingInfo = editBookingInfo
            setImage(editBookingInfo.therapist?.profilePic)
            setName(editBookingInfo.therapist?.name)
            setTopics(editBookingInfo.topics)
            setDate(editBookingInfo.currentDisplayDateV2)
            setTime(editBookingInfo.currentDisplayTime, selectedTimeZone)
            setLength((editBookingInfo.sessionDuration ?: 60).toString() + " " + getString(com.dravinix.resources.R.string.home_breathe_minutes))
            bookingFlowViewModel.setDuration(editBookingInfo.sessionDuration ?: 60)
        }

        editBookingInfo.apply {
            val currentTimeslotId = editBookingInfo.currentTimeslotId
            val currentDisplayTime = editBookingInfo.currentDisplayTime

            // A slot is seeded only when both its id and its display time are non-empty. Otherwise
            // the shared flow keeps whatever slot it already had.
            if (!currentTimeslotId.isNullOrEmpty() && !currentDisplayTime.isNullOrEmpty()) {
                val eapTimeslot = EAPTimeslot(
                    timeslotId = currentTimeslotId,
                    displayTime = currentDisplayTime,
                    singleDisplayTime = getSingleDisplayTime(currentDisplayTime),
                    isSelected = true
                )
                // The same slot is stored as both the default and the current selection, so the
                // calendar starts on the booked time.
                bookingFlowViewModel.setDefaultTimeslot(
                    timeslot = eapTimeslot
                )
                bookingFlowViewModel.setSelectedTime(
                    timeslot = eapTimeslot
                )
            }
        }

        binding.therapistCardView.setSessionType(editBookingInfo.deliveryType)
        // The address comes from the booking itself, with the therapist's upcoming-session address
        // as a fallback. The flag tells the card whether the session is in person.
        binding.therapistCardView.setLocation(editBookingInfo.sessionAddress
            ?: editBookingInfo.therapist?.upcomingSessionDetail?.sessionAddress, editBookingInfo.deliveryType == TYPE_IN_PERSON)
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, data: Any) {
        // The dialog's data is cast to String as the cancel reason, and a non-String value would
        // throw. The request's progress and result come back through the Action states.
        viewModel.cancelBooking(bookingId!!, reason = data as String)
        DraviNixTracking.getInstance(requireContext()).logEventEAPAtDialogClicked(bookingId!!)
        // The dialog is dismissed right away, without waiting for the cancel request to finish.
        dialog.dismiss()
    }

    // Start time of a "start - end" display range
    private fun getSingleDisplayTime(time: String?): String {
        // If the delimiter is missing, split returns the whole string. A null time becomes "",
        // which gives "".
        return time.orEmpty().split(TIME_DELIMETER).first()
    }

    companion object {
        /**
         * The separator between start and end times, spaces included, in the display string.
         */
        private const val TIME_DELIMETER = " - "
        private const val TYPE_IN_PERSON = "in_person"
    }
}
