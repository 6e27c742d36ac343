package com.dravinix.eap.presentation.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.domain.models.AssessmentPromptModel
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.explore.presentation.assess.bottomsheet.WellBeingBottomSheetFragment
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CareTeamHomeFragment : Fragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener, TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener , CancelBookingDialogFragment.CancelDialogListener ,
    ExclusiveAdapter.ExclusiveListener {

    private lateinit var binding: FragmentCareTeamHomeBinding
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreference: SharedPreferences

    /**
     * Callers must pass a therapist whose upcomingSessionDetail is non-null, because the first
     * check dereferences it with !!.
     */
    private fun showAssessmentPrompt(
        therapist: EAPTherapist,
        assessmentPromptModel: AssessmentPromptModel
    ) {
        // The prompt is not shown while the session still needs confirmation or payment
        val isBlocking =
            therapist.upcomingSessionDetail!!.isUserConfirmationRequired == true ||
                    therapist.upcomingSessionDetail?.isPaymentRequired == true

        // With a null or empty quizRefId, or a blocking session, the banner is neither shown nor
        // hidden here, so it keeps whatever visibility it had.
        if (!assessmentPromptModel.quizRefId.isNullOrEmpty() && !isBlocking) {
            binding.careteamCardTherapistSession.infoBannerView.apply {
                // The notice text wraps its action text in <link> markers
                val description = getString(R.string.notice_completeWellbeingAssessment)
                    .substringBefore("<link>")
                // For "Finish it <link>Start now<link>", description is "Finish it " and
                // actionText is "Start now". Without the marker, both take the whole string.
                val actionText = getString(R.string.notice_completeWellbeingAssessment)
                    .substringAfter("<link>")
                    .substringBefore("<link>")

                setDescription(description)
                setActionText(actionText)
                setAction {
                    // quizRefId is non-empty by the check above, so orEmpty only satisfies the
                    // nullable type.
                    DraviNixTracking.getInstance(requireContext()).logEventAssessmentReminderTapped(
                        "care_team",
                        assessmentPromptModel.quizRefId.orEmpty()
                    )
                    WellBeingBottomSheetFragment.show(
                        fmManager = childFragmentManager,
                        callBack = assessmentSheetCallback(this@CareTeamHomeFragment, assessmentPromptModel)
                    )
                }
                show()
            }
        }
    }

    private fun reloadRecommendations(){
        // The flag is one-shot: it is cleared with a synchronous commit before the banner is
        // hidden, so later calls do nothing until it is set again.
        if (sharedPreference.getBoolean("reloadRecommendations", false)) {
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            binding.careteamCardTherapistSession.infoBannerView.hide()
        }
    }

    /**
     * Declared inside the fragment so startActivity resolves to the fragment's method.
     */
    fun String.loadMeetingUrlToExternalBrowser() {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(this)
        startActivity(openURL)
    }

    private fun navigateToSupport() {
        Intercom.client().present()
        draviNixTracking.logEventEAPCareConcierge("intercom")
        DraviNixTracking.getInstance(requireContext()).logEventIntercomLinkViewed()
    }

    private fun loadNewAnnouncementCard() {
        viewModel.viewModelScope.launch {
            // Only the first emission of each flow is read, so later user or model changes are not
            // reflected.
            val user = userManager.getUser().first()
            if (user.isTherapist) {
                binding.webAnnouncementCard.root.hide()
                return@launch
            }
            // A null model leaves the card's visibility unchanged.
            userManager.newBookingAnnounceModel.first()?.let { model ->
                if (model.isEnable == true) {
                    binding.webAnnouncementCard.root.show()
                    binding.webAnnouncementCard.openButton.onSingleClick {
                        newAnnouncementClick(this@CareTeamHomeFragment, model)
                    }
                } else {
                    binding.webAnnouncementCard.root.hide()
                }
            }
        }
    }

    companion object
}
