/*
 * Shows the outcome of a completed booking and ends the booking activity when the user is done. On
 * creation it posts a booking-complete event. It then asks BookingConfirmedViewModel to load the
 * confirmation for a booking id, taken from the activity-scoped BookingFlowViewModel or else from
 * the navigation argument. The view model's state drives onViewStateChange, which switches between
 * a progress bar and the content, fills in therapist and session details, and wires a button that
 * opens the system calendar insert screen. Back presses and the done button both finish the host
 * activity with RESULT_OK.
 */
package com.dravinix.eap.presentation.booking_confirmed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.BookingConfirmedFragmentBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.events.EventBookingComplete
import com.dravinix.events.EventBookingCompleteType
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BookingConfirmedFragment : Hilt_BookingConfirmedFragment() {

    /**
     * Kept across view recreations, because onCreateView inflates it only when it is not yet
     * initialized and otherwise returns the same root.
     */
    private lateinit var binding: BookingConfirmedFragmentBinding

    private val viewModel: BookingConfirmedViewModel by viewModels()
    private val args: BookingConfirmedFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it is shared with the other screens of the booking flow, and its
     * values take precedence over this fragment's arguments.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted from onCreate rather than onCreateView, so recreating only the view does not post
        // it a second time.
        EventBus.getDefault().post(
            EventBookingComplete(
                EventBookingCompleteType.REQUEST_BOOKING
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = BookingConfirmedFragmentBinding.inflate(inflater, container, false)
        }
        // The state observer is registered before the load request below is made.
        setupObserver()

        // A booking id held by the shared flow model wins, and args.bookingId is used only when
        // that value is null.
        val bookingIdToUse = bookingFlowViewModel.selectedBookingId.value
            ?: args.bookingId
        // A missing value is treated as false.
        val isSingleView = bookingFlowViewModel.isSingleView.value
            ?: false

        viewModel.getConfirmedBookingConfirmation(
            bookingIdToUse,
            isSingleView
        )

        // region Tracking
        DraviNixTracking.getInstance(requireContext())
            .logEAPBookingConfirmed(requireActivity(), bookingIdToUse)
        // endregion

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Consumes the back press instead of popping the back stack. The callback is tied
                // to viewLifecycleOwner, so it is removed when the view is destroyed.
                override fun handleOnBackPressed() {
                    finishBooking()
                }
            }
        )

        binding.buttonBookingConfirmedImGood.setOnClickListener {
            // region Tracking
            DraviNixTracking.getInstance(
                requireContext()
            ).logEventEAPDoneWithScheduling()
            // endregion

            finishBooking()
        }

        return binding.root
    }

    private fun setupObserver() {
        observe(
            viewModel.state
        ) {
            onViewStateChange(it)
        }
    }

    /**
     * Finishes the whole activity with RESULT_OK and no data intent, rather than navigating back
     * within it.
     */
    private fun finishBooking() {
        val returnIntent = Intent()
        var resultCode = Activity.RESULT_OK
        requireActivity().setResult(resultCode)
        requireActivity().finish()
    }

    @SuppressLint("SetTextI18n")
    internal fun onViewStateChange(viewState: BookingConfirmedViewState) {
        // Only Loading and BookingConfirmationLoaded change the views; the failure and any other
        // state leave them as they are.
        when (viewState) {
            BookingConfirmedViewState.Loading -> {
                binding.svBookingConfirmed.visibility = View.GONE
                binding.pbBookingConfirmed.visibility = View.VISIBLE
                binding.clBookingConfirmedBottom.visibility = View.GONE
            }
            is BookingConfirmedViewState.BookingConfirmationLoaded -> {
                // A loaded state must carry a therapist, displayDatetime and topics, and a null in
                // any of them throws NullPointerException.
                updateTherapist(viewState.confirmedBookingInfo.therapist!!)
                updateSessionDetails(
                    viewState.confirmedBookingInfo.displayDatetime!!,
                    viewState.confirmedBookingInfo.topics!!
                )

                binding.svBookingConfirmed.visibility = View.VISIBLE
                binding.pbBookingConfirmed.visibility = View.GONE
                binding.clBookingConfirmedBottom.visibility = View.VISIBLE

                // The listener is replaced on every loaded state, so it always reads the most
                // recent confirmation's calendar data.
                binding.buttonBookingConfirmedNext.setOnClickListener {
                    // region Tracking
                    DraviNixTracking.getInstance(
                        requireContext()
                    ).logEventEAPAddToCalendarAfterSchedulingASession()
                    // endregion

                    val dateFormat = SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss zzz",
                        Locale.US
                    )
                    dateFormat.timeZone = TimeZone.getDefault()

                    val beginCal = Calendar.getInstance()
                    // The start and end strings pass through
                    // DravinixDateUtils.convertUTCtoLocalDate, and each Calendar serves only to
                    // yield the epoch milliseconds the intent needs.
                    beginCal.time =
                        DravinixDateUtils.convertUTCtoLocalDate(viewState.confirmedBookingInfo.calendarData!!.start_datetime!!)
                    val endCal = Calendar.getInstance()
                    endCal.time =
                        DravinixDateUtils.convertUTCtoLocalDate(viewState.confirmedBookingInfo.calendarData!!.end_datetime!!)
                    // ACTION_INSERT on Events.CONTENT_URI opens the calendar app's event editor
                    // prefilled with these extras; nothing is written until the user saves it
                    // there.
                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginCal.timeInMillis)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.timeInMillis)
                        .putExtra(CalendarContract.Events.TITLE, viewState.confirmedBookingInfo.calendarData!!.title)
                        .putExtra(CalendarContract.Events.DESCRIPTION, viewState.confirmedBookingInfo.calendarData!!.description)
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, viewState.confirmedBookingInfo.calendarData!!.location)
                        .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                    // If no installed app handles the insert intent, startActivity throws
                    // ActivityNotFoundException.
                    startActivity(intent)
                }
            }
            is BookingConfirmedViewState.BookingConfirmationFailure -> {

            }
            else -> {}
        }
    }

    private fun updateTherapist(therapist: EAPTherapist) {
        // Glide loads the picture asynchronously into the image view, bound to the lifecycle of
        // the context given.
        Glide.with(requireContext())
            .load(therapist.profilePic)
            .into(binding.ivBookingConfirmedProfileImage)

        binding.tvBookingConfirmedName.text = therapist.name
        // Joins the localized label and the language with one space, so a label "Speaks" and a
        // language "English" give "Speaks English".
        binding.tvBookingConfirmedSpeaks.text = "${resources.getString(R.string.global_speaks)} ${therapist.language}"
        binding.tvBookingConfirmedBio.text = therapist.longBio
    }

    private fun updateSessionDetails(displayDateTime: String, topics: String) {
        binding.tvBookingConfirmedTimeslot.text = displayDateTime
        binding.tvBookingConfirmedTopics.text = topics
    }
}
