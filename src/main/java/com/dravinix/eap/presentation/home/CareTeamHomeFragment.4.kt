package com.dravinix.eap.presentation.home

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.CareteamCardEmptyBinding
import com.dravinix.eap.databinding.CareteamCardPendingrequestBinding
import com.dravinix.eap.databinding.CareteamCardTherapistBinding
import com.dravinix.eap.databinding.CareteamCardTherapistSessionBinding
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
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
import java.io.Serializable

@AndroidEntryPoint
class CareTeamHomeFragment : Hilt_CareTeamHomeFragment(), FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener, CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener, ExclusiveAdapter.ExclusiveListener {

    private lateinit var binding: FragmentCareTeamHomeBinding
    var isProviderProfile: Boolean = false
    private var therapist: EAPTherapist? = null
    private lateinit var assessmentScreenLauncher: ActivityResultLauncher<Intent>

    private fun navigateToCalendar(viewState: EapHomeViewState.TherapistLoaded){
        // A null, empty or "individual" sessionTopicType counts as an individual session. For
        // example, null and "" give true, and "group" gives false.
        val isIndividualSession = viewState.therapist.newBookingOptions?.sessionTopicType.isNullOrEmpty() || viewState.therapist.newBookingOptions?.sessionTopicType == "individual"
        val bookingIntent = Intent(context, BookingFlowActivity::class.java)
            .apply {
                putExtra("enable_multiple_bookings", viewState.therapist.newBookingOptions?.enableMultipleBookings ?: false)
                putExtra("first_booking", viewState.therapist.newBookingOptions?.isFirstBooking ?: false)
                putExtra("skip_therapist", true)
                putExtra("is_individual_session", isIndividualSession)
                // Casting to Serializable? selects the Serializable putExtra overload, so a null
                // id can still be passed.
                putExtra("therapist_id", viewState.therapist.therapistId as Serializable?)
                putExtra("topic_ids", viewState.therapist.newBookingOptions?.selectedTopicIds)
                putExtra("start_destination", StartDestination.EAPBooking.CALENDAR)
            }
        // All three booking launches use request code 1, so one result handler cannot tell them
        // apart.
        startActivityForResult(bookingIntent, 1)
    }

    private fun navigateToUpcomingSessions(providerId: Int?) {
        DraviNixTracking.getInstance(requireContext()).logEventSeeAllSessions()
        val upcomingSessionsIntent = Intent(context, BookingFlowActivity::class.java)
            .apply {
                // When providerId is null the extra is left out entirely, and the booking flow
                // reads its default for "therapist_id".
                if (providerId != null){
                    putExtra("therapist_id", providerId)
                }
                putExtra("skip_therapist", true)
                putExtra("start_destination", StartDestination.EAPBooking.UPCOMING_SESSIONS)
            }
        startActivityForResult(upcomingSessionsIntent, 1)
    }

    private fun navigateToRequestBooking(viewState: EapHomeViewState.TherapistLoaded) {
        val requestBookingIntent = Intent(context, BookingFlowActivity::class.java)
            .apply {
                putExtra("skip_therapist", true)
                putExtra("therapist_id", viewState.therapist.therapistId as Serializable?)
                putExtra("topic_ids", viewState.therapist.newBookingOptions?.selectedTopicIds)
                // Falls back to "in_person" when the therapist has no booking options or no
                // session type.
                putExtra("sessionType", viewState.therapist.newBookingOptions?.sessionType ?: "in_person")
                putExtra("start_destination", StartDestination.EAPBooking.NEW_REQUEST_BOOKING)
            }
        startActivityForResult(requestBookingIntent, 1)
    }

    private fun navigateToEAPAssessment() {
        // Opens the quiz for the "EAP" data id with its intro skipped. The result returns through
        // assessmentScreenLauncher, so that launcher must be registered before this is called.
        NavigationManager.navQuiz(requireActivity(), bundleOf(
            "DATA_ID" to "EAP",
            "IS_SKIP_QUIZ_INTRO" to true,
        ), assessmentScreenLauncher)
    }

    /**
     * Takes a card binding typed as Any? and dispatches on its class. The progress bar is cleared
     * first, so it shows only when viewState matches no card and showCardLoading is true. In that
     * case, the card visibilities stay as they were.
     */
    private fun setCardState(viewState: Any?, showCardLoading: Boolean) {
        binding.careTeamCardProgressBar.visibility = View.GONE
        when (viewState) {
            is CareteamCardEmptyBinding -> {
                viewState.root.visibility = View.VISIBLE
                viewState.emptyTitleTextView.text = getString(R.string.eap_got30mins)
                binding.yourProviderTextView.hide()
                binding.therapistContainer.hide()
                binding.changeProviderButton.hide()
                binding.careteamCardNoSession.root.visibility = View.GONE
                binding.careteamCardPendingrequest.root.visibility = View.GONE
                binding.careteamCardTherapistSession.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            is CareteamCardTherapistBinding -> {
                viewState.root.visibility = View.VISIBLE
                // When the upcoming-session header is visible, the "your provider" label stays
                // hidden, so only one header shows above the card.
                if (binding.upcomingSessionHeaderContainer.visibility == View.VISIBLE){
                    binding.yourProviderTextView.hide()
                } else {
                    binding.yourProviderTextView.show()
                }
                binding.therapistContainer.show()
                binding.changeProviderButton.show()
                binding.careteamCardEmpty.root.visibility = View.GONE
                binding.careteamCardPendingrequest.root.visibility = View.GONE
                binding.careteamCardTherapistSession.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            is CareteamCardTherapistSessionBinding -> {
                viewState.root.visibility = View.VISIBLE
                if (binding.upcomingSessionHeaderContainer.visibility == View.VISIBLE){
                    binding.yourProviderTextView.hide()
                } else {
                    // On a provider profile the label is always hidden here, even without the
                    // upcoming-session header.
                    binding.yourProviderTextView.setVisible(!isProviderProfile)
                }
                binding.therapistContainer.show()
                binding.changeProviderButton.hide()
                binding.careteamCardEmpty.root.visibility = View.GONE
                binding.careteamCardNoSession.root.visibility = View.GONE
                binding.careteamCardPendingrequest.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            is CareteamCardPendingrequestBinding -> {
                viewState.root.visibility = View.VISIBLE
                binding.yourProviderTextView.show()
                binding.therapistContainer.show()
                binding.changeProviderButton.hide()
                binding.careteamCardEmpty.root.visibility = View.GONE
                binding.careteamCardNoSession.root.visibility = View.GONE
                binding.careteamCardTherapistSession.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            else -> {
                if (showCardLoading) {
                    binding.careTeamCardProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Re-registers the click handler each time a therapist is bound, so it always opens the
     * profile of the latest therapist.
     */
    private fun setViewProfile(therapist: EAPTherapist) {
        if (therapist.enableViewProfile){
            binding.viewProfileButton.show()
            binding.viewProfileButton.onSingleClick {
                NavigationManager.navTherapistProfile(requireContext(),
                    UserModel(userId = therapist.userId.toString()))
            }
        } else{
            binding.viewProfileButton.hide()
        }
    }

    private fun updateTherapistCard(therapist: EAPTherapist) {
        // Keeps the last bound therapist in the field so later callbacks can use it.
        this.therapist = therapist
        binding.languagesTextView.text = therapist.language
        // The verified mark is shown only when this is not a provider profile.
        binding.therapistNameTextView.setVerified(therapist.name, !isProviderProfile)
        binding.therapistImageView.load(therapist.avatarUrl)
        setViewProfile(therapist)
    }
}
