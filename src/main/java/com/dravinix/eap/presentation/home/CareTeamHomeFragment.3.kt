package com.dravinix.eap.presentation.home

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.orFalse
import com.dravinix.common.extensions.show
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.dialogs.SessionRatingDialog
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CareTeamHomeFragment : BaseFragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener,
    ExclusiveAdapter.ExclusiveListener {

    private lateinit var binding: FragmentCareTeamHomeBinding

    private var therapist: EAPTherapist? = null

    private var viewStateTherapistLoaded: EapHomeViewState.TherapistLoaded? = null

    /**
     * Reschedules itself after every refresh, so one post keeps the timer and status labels
     * updating every COUNTDOWN_TIMER. It reads the therapist field on each run, not the state it
     * was started from.
     */
    private val updateTextTask = object : Runnable {
        override fun run() {
            setSessionTimer(therapist)
            setSessionStatusLabels(therapist)
            mainHandler.postDelayed(this, SessionDateUtils.COUNTDOWN_TIMER)
        }
    }

    private var isProviderProfile = false

    private var shouldResetCard = false

    private fun onViewStateChange(viewState: EapHomeViewState?) {
        // Card binding handed to setCardState once the state has been rendered
        var cardState: Any? = null

        // shouldResetCard is set only after a follow-up booking is cancelled or confirmed. The
        // render that follows then hides the session card and message button instead of restoring
        // the default buttons.
        if (!shouldResetCard) {
            hide(binding.careTeamFindProviderButton)
            show(binding.careTeamBookingActionButton)
            hide(binding.recommendedProvidersActionButton)
        } else {
            hide(binding.careteamCardTherapistSession.root)
            hide(binding.careTeamMessageActionButton)
        }

        // Every render starts with these hidden, whatever the previous state showed.
        hide(binding.careteamCardTherapistSession.bookingNoticeTextView)
        hide(binding.careTeamCompleteActionButton)

        when (viewState) {
            is EapHomeViewState.Loading -> {
                // While a reset is pending, the booking card and therapist container stay on
                // screen during the reload. The flag is cleared here, so only one Loading render
                // is affected.
                if (!shouldResetCard) {
                    hide(binding.careTeamBookContainerCardView)
                    hide(binding.therapistContainer)
                }
                binding.careTeamCardProgressBar.visibility = View.VISIBLE
                hide(binding.careTeamBookingActionButton)
                shouldResetCard = false
            }

            is EapHomeViewState.NoSessionLoaded -> {
                hide(binding.careTeamMessageActionButton)
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardEmpty
                    hide(therapistDetailsContainer)
                    // True when the topic type is null or empty, or exactly "individual". A null
                    // bookingOption also gives true.
                    val isIndividualSession = viewState.bookingOption?.sessionTopicType.isNullOrEmpty() ||
                            viewState.bookingOption?.sessionTopicType == "individual"
                    show(recommendedProvidersActionButton)
                    recommendedProvidersActionButton.onSingleClick {
                        draviNixTracking.logEventEAPSeeRecommendedProviders()
                        val intent = Intent(
                            recommendedProvidersActionButton.context,
                            BookingFlowActivity::class.java
                        )
                        intent.putExtra(
                            "start_destination",
                            StartDestination.EAPBooking.PROVIDER_LIST
                        )
                        // Default only. When bookingOption is present, its isFirstBooking replaces
                        // this value, and a null isFirstBooking becomes false.
                        intent.putExtra("first_booking", true)
                        intent.putExtra("is_individual_session", isIndividualSession)
                        viewState.bookingOption?.let { bookingOption ->
                            val isFirstBookingValue = bookingOption.isFirstBooking ?: false
                            intent.putExtra("first_booking", isFirstBookingValue)
                        }
                        intent.putExtra("from_recommendation", true)
                        // Every booking-flow launch in this method uses request code 1.
                        startActivityForResult(intent, 1)
                    }
                    show(careTeamFindProviderButton)
                    careTeamFindProviderButton.onSingleClick {
                        DraviNixTracking.getInstance(requireContext()).logEAPFindYourProvider(requireActivity())
                        val intent = Intent(
                            careTeamFindProviderButton.context,
                            BookingFlowActivity::class.java
                        )
                        intent.putExtra(
                            "start_destination",
                            StartDestination.EAPBooking.SELECT_TOPICS
                        )
                        intent.putExtra("first_booking", true)
                        startActivityForResult(intent, 1)
                    }
                    hide(careTeamBookingActionButton)
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.TherapistLoaded -> {
                // A null flag leaves the header as the previous render left it.
                if (viewState.therapist.isMultipleUpcomingSession != null) {
                    if (viewState.therapist.isMultipleUpcomingSession!!) {
                        binding.seeAllContainer.onSingleClick {
                            navigateToUpcomingSessions(viewState.therapist.therapistId)
                        }
                        show(binding.upcomingSessionHeaderContainer)
                    } else {
                        hide(binding.upcomingSessionHeaderContainer)
                    }
                }
                viewStateTherapistLoaded = viewState
                hide(binding.careTeamMessageActionButton)
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardNoSession
                    updateTherapistCard(viewState.therapist)
                    show(changeProviderButton)
                    // The listener captures this viewState, so the next TherapistLoaded render
                    // replaces it with one for the new state.
                    changeProviderButton.onSingleClick {
                        DraviNixTracking.getInstance(requireContext()).logEventEAPChangeProvider()
                        val intent = Intent(
                            context,
                            BookingFlowActivity::class.java
                        )
                        // Missing booking options count as false for both extras.
                        intent.putExtra(
                            "enable_multiple_bookings",
                            viewState.therapist.newBookingOptions?.enableMultipleBookings ?: false
                        )
                        val isFirstBookingValue = viewState.therapist.newBookingOptions?.isFirstBooking ?: false
                        intent.putExtra("first_booking", isFirstBookingValue)
                        intent.putExtra(
                            "start_destination",
                            StartDestination.EAPBooking.SELECT_TOPICS
                        )
                        startActivityForResult(intent, 1)
                    }
                    careTeamBookingActionButton.apply {
                        isEnabled = true
                        text = getString(R.string.button_scheduleSession)
                        onSingleClick {
                            DraviNixTracking.getInstance(requireContext()).logEventEAPScheduleSessionClicked()
                            // Only the exact value "in_person" goes to the request flow. A null or
                            // any other session type opens the calendar.
                            if (viewState.therapist.newBookingOptions?.sessionType == "in_person") {
                                navigateToRequestBooking(viewState)
                            } else {
                                navigateToCalendar(viewState)
                            }
                        }
                    }
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.TherapistWithSessionLoaded -> {
                if (viewState.therapist.isMultipleUpcomingSession != null) {
                    if (viewState.therapist.isMultipleUpcomingSession!!) {
                        binding.seeAllContainer.onSingleClick {
                            navigateToUpcomingSessions(viewState.therapist.therapistId)
                        }
                        show(binding.upcomingSessionHeaderContainer)
                    } else {
                        hide(binding.upcomingSessionHeaderContainer)
                    }
                }
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.therapist)
                    updateTherapistSessions(viewState.meetingLink, viewState.therapist)
                    showRating()
                    // Checks the therapist field rather than viewState.therapist. A null
                    // confirmation flag counts as not required, so the countdown starts.
                    if (!therapist?.upcomingSessionDetail?.isUserConfirmationRequired.orFalse()) {
                        mainHandler.post(updateTextTask)
                    }
                    setupSOSTechnicalIssueCards()
                    viewState.assessmentPromptModel?.let {
                        showAssessmentPrompt(viewState.therapist, it)
                    }
                }
            }

            is EapHomeViewState.PendingRequestLoaded -> {
                binding.apply {
                    show(careTeamBookContainerCardView)
                    cardState = careteamCardPendingrequest
                    viewState.therapist?.let {
                        updateTherapistCard(it)
                    }
                    hide(careTeamMessageActionButton)
                    with(careTeamBookingActionButton) {
                        isEnabled = true
                        text = getString(R.string.button_viewYouRequest)
                        onSingleClick {
                            DraviNixTracking.getInstance(requireContext())
                                .logEventEAPViewYourRequestClicked(viewState.bookingRequestId)
                            val intent = Intent(this.context, BookingFlowActivity::class.java)
                            intent.putExtra(
                                "booking_request_id",
                                viewState.bookingRequestId
                            )
                            intent.putExtra(
                                "start_destination",
                                StartDestination.EAPBooking.VIEW_BOOKING_REQUEST
                            )
                            startActivityForResult(intent, 1)
                        }
                    }
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.BookingRequestPayment -> {
                binding.apply {
                    show(careTeamBookContainerCardView)
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.therapist)
                    updateTherapistSessions(therapist = viewState.therapist)
                    updateTherapistCardPayment(viewState.therapist)
                    setupSOSTechnicalIssueCards()
                }
            }

            is EapHomeViewState.BookingRequestApprove -> {
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.therapist)
                    updateTherapistSessions(viewState.meetingLink, viewState.therapist)
                    setViewProfile(viewState.therapist)
                    showRating()
                    // Unlike TherapistWithSessionLoaded, this posts the countdown without checking
                    // for user confirmation.
                    mainHandler.post(updateTextTask)
                    setupSOSTechnicalIssueCards()
                }
            }

            is EapHomeViewState.EAPMainScreenFailure -> {
            }

            is EapHomeViewState.RatingSessionLoading -> {
            }

            is EapHomeViewState.RatingSessionLoaded -> {
                // The progress bar is hidden whether or not a rating is required.
                binding.careTeamCardProgressBar.hide()
                if (viewState.isRatingRequired) {
                    SessionRatingDialog.show(
                        childFragmentManager,
                        viewState.therapist,
                        object : SessionRatingDialog.SessionRatingListener {
                            override fun onSubmit(rating: Int, comment: String) {
                                // The rating is submitted against the booking id of the state that
                                // opened the dialog.
                                viewModel.submitRating(viewState.bookingId, rating, comment)
                            }
                        }
                    )
                }
            }

            is EapHomeViewState.RatingSessionFailure -> {
            }

            is EapHomeViewState.ProviderProfileNoSession -> {
                // Once set, this is never cleared in this method. Later chat navigation keeps
                // opening in provider mode.
                isProviderProfile = true
                show(binding.careteamProviderNoSession.root)
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.ProviderProfileWithSession -> {
                if (viewState.clientDetails.isMultipleUpcomingSession != null) {
                    if (viewState.clientDetails.isMultipleUpcomingSession!!) {
                        binding.seeAllContainer.onSingleClick {
                            navigateToUpcomingSessions(viewState.clientDetails.therapistId)
                        }
                        show(binding.upcomingSessionHeaderContainer)
                    } else {
                        hide(binding.upcomingSessionHeaderContainer)
                    }
                }
                isProviderProfile = true
                // The provider view hides the user's session details and the schedule edit button.
                hide(binding.userSessionDetailsGroup)
                hide(binding.careteamCardTherapistSession.editScheduleButton)
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.clientDetails)
                    updateTherapistSessions(viewState.meetingLink, viewState.clientDetails)
                    mainHandler.post(updateTextTask)
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.CreateSendbirdTicketLoading -> {
                // No branch before this sets cardState, so the ticket states pass null with false.
                // Returning here skips the final setCardState(cardState, true).
                progressDialog.show()
                setCardState(cardState, false)
                return
            }

            is EapHomeViewState.CreateSendbirdTicketSuccess -> {
                progressDialog.dismiss()
                NavigationManager.navChatChannel(
                    requireContext(),
                    viewState.channelUrl,
                    "",
                    "",
                    false,
                    isProviderProfile,
                    false, viewModel.dedicatedHotline.value
                )
                setCardState(cardState, false)
                return
            }

            is EapHomeViewState.CreateSendbirdTicketFailure -> {
                progressDialog.dismiss()
                setCardState(cardState, false)
                return
            }

            is EapHomeViewState.CancelFollowUpBookingSuccess -> {
                // Sets the flag before reloading so the next render resets the card.
                shouldResetCard = true
                viewModel.getEapMainScreen()
            }

            is EapHomeViewState.ConfirmFollowUpBookingSuccess -> {
                shouldResetCard = true
                viewModel.getEapMainScreen()
                val intent = Intent(context, BookingFlowActivity::class.java)
                // Falls back to 0 when no upcoming session is held in the therapist field.
                intent.putExtra("booking_id", therapist?.upcomingSessionDetail?.bookingId ?: 0)
                intent.putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMED)
                startActivity(intent)
            }

            is EapHomeViewState.CancelFollowUpBookingError -> {
                // The message from the state is shown unchanged.
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
            }

            is EapHomeViewState.ConfirmFollowUpBookingError -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
            }

            else -> {
            }
        }
        // Reached by every state except the three ticket states. Empty branches still run the
        // hiding above and pass null.
        setCardState(cardState, true)
    }

    companion object
}
