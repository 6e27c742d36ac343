package com.dravinix.eap.presentation.home

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.common.permission.CallPermissionsUtil
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.domain.models.eap.FeaturedProvider
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter.TutorialType
import com.dravinix.eap.presentation.home.manager.CareTeamStringManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CareTeamHomeFragment : Hilt_CareTeamHomeFragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener,
    ExclusiveAdapter.ExclusiveListener {

    private lateinit var binding: FragmentCareTeamHomeBinding

    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    private var callId: String = ""
    private var meetingWebLink: String? = null
    private var shouldResetCard = false
    var isProviderProfile = false
    private var therapist: EAPTherapist? = null
    private val updateTextTask = UpdateTextTask()

    override fun onResume() {
        super.onResume()
        reloadCareTeam()
        // Set elsewhere after a refused permission dialog. The banner is restored on resume only
        // while permissions are still missing.
        val preferenceDialogError = sharedPreference.getBoolean("EXTRA_PREF_PERMISSION_ERROR", false)

        if (CallPermissionsUtil.hasPermissions(requireContext())) {
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
        } else if (preferenceDialogError) {
            showPermissionErrorBanner()
        }

        if (sharedPreference.getBoolean("endedCallSession", false)) {
            editor.putBoolean("endedCallSession", false)
            editor.commit()
        }

        if (CallPermissionsUtil.hasPermissions(requireContext())) {
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
        }

        // The countdown text is only refreshed when an upcoming session is loaded.
        viewModel.upcomingSession.value?.let {
            mainHandler.post(updateTextTask)
        }
        reloadRecommendations()
    }

    private fun showRating() {
        val preferences = sharedPreference
        val shouldRateSession = preferences.getBoolean("rateSession", false)

        // The flag is cleared before the rating check so the prompt is requested at most once. A
        // missing bookingId reads as 0.
        if (shouldRateSession && !isProviderProfile) {
            editor.putBoolean("rateSession", false)
            editor.commit()
            val bookingId = preferences.getInt("bookingId", 0)
            viewModel.checkIfRatingNeeded(bookingId)
        }
    }

    private fun reloadCareTeam() {
        // One-shot flag set elsewhere. It is cleared and committed before the reload so the screen
        // refetches only once per flag set, not on every resume.
        val reloadCareTeam = sharedPreference.getBoolean("reloadCareTeam", false)
        if (reloadCareTeam) {
            editor.putBoolean("reloadCareTeam", false)
            editor.commit()
            viewModel.getEapMainScreen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Cancelled or failed results leave the screen state unchanged.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        // Reload the care team so that the booking state gets the latest data
                        shouldResetCard = true
                        viewModel.getEapMainScreen()
                    }
                    2 -> {
                        // Without the extras, bookingId is 0 and shouldGetRating is null, so no
                        // rating check runs. The rating is only checked when the meeting was
                        // actually started.
                        val bookingId = data?.getIntExtra("bookingId", 0)
                        val shouldGetRating = data?.getBooleanExtra("startedMeeting", false)
                        if (shouldGetRating == true) {
                            bookingId?.let { viewModel.checkIfRatingNeeded(it) }
                        }
                    }

                }
            }
        }
    }

    override fun onClickedProvider(provider: FeaturedProvider) {
        DraviNixTracking.getInstance(requireContext()).logEventCareTeamActionFeaturedProviderCardClicked(
            provider.therapistId.toString()
        )
        NavigationManager.navTherapistProfile(
            requireContext(),
            UserModel(userId = provider.therapistUserId.toString())
        )
    }

    override fun onClickTutorial(tutorial: TutorialType) {
        when (tutorial) {
            TutorialType.CARE_TEAM -> DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionAboutCareCardClicked()
            TutorialType.COACHING -> DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionAboutCoachCardClicked()
            TutorialType.COUNSELING -> DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionAboutCounselCardClicked()
            TutorialType.CANCEL_POLICY -> DraviNixTracking.getInstance(requireContext())
                .logClickPolicyCard(requireActivity())
            else -> {}
        }

        // Navigation runs for every tutorial type, including ones that are not tracked. The enum
        // name is passed as the key.
        NavigationManager.navCareTeamTutorial(requireContext(), tutorial.name)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 101 matches the requestPermissions call in onDialogPositiveClick. The
            // meeting link opens only when the first result (RECORD_AUDIO) is granted and a callId
            // is set; any other outcome, including an empty result from a cancelled request, goes
            // to the banner.
            101 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && callId.isNotEmpty()
                ) {
                    meetingWebLink?.let { loadMeetingUrlToExternalBrowser(it) }
                } else {
                    showPermissionErrorBanner()
                }
            }
        }
    }

    override fun onDialogPositiveClick(showSettings: Boolean) {
        if (showSettings) {
            goToAppSettings()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                ), 101
            )
        }
    }

    override fun onDialogNegativeClick() = showPermissionErrorBanner()


    /**
     * This re-checks the live permission state, so calling it after a grant hides the banner
     * instead of showing a stale error.
     */
    private fun showPermissionErrorBanner() {
        // Hide the error when the permissions are granted, otherwise show it
        if (CallPermissionsUtil.hasPermissions(requireContext())) {
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
        } else {
            binding.careteamCardTherapistSession.permissionNoticeTextView.text =
                CareTeamStringManager.getPermissionError(requireContext())
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.show()
        }
    }

    private fun goToAppSettings() {
        // The "package" URI opens this app's own details page in system settings.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // NEW_TASK starts Settings in its own task instead of on top of this fragment's stack.
            addFlags(FLAG_ACTIVITY_NEW_TASK)
            data = uri
        }
        startActivity(appSettingsIntent)
    }

    private fun setupSOSTechnicalIssueCards() {
        // A null chat setting counts as disabled. The technical card is only shown here, never
        // hidden.
        val shouldShowTechnical = viewModel.enableCareTeamChat.value ?: false

        binding.sosCardView.show()

        if (shouldShowTechnical) binding.technicalCardView.show()

        binding.sosCardView.onSingleClick {
            draviNixTracking.logEventEAPEmergencyHelplines("main_care_team")
            NavigationManager.navHelpline(requireContext())
        }

        binding.technicalCardView.onSingleClick {
            navigateToSupport()
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, data: Any) {
        // With no upcoming session, 0 is sent as the booking id. The data argument must be a
        // String, or the cast throws ClassCastException.
        val bookingId = therapist?.upcomingSessionDetail?.bookingId ?: 0
        viewModel.cancelBooking(bookingId, data as String)
        dialog.dismiss()
    }

    override fun onClickedEmployeeBenefit(employeeBenefits: EmployeeBenefits) {
        DraviNixTracking.getInstance(requireContext()).logEventCareTeamEmployeeBenefitViewed(1)
        NavigationManager.navSettingEmployeeBenefits(requireContext())
    }

    override fun onClickedCustomEap(customEap: CustomEap) {
        DraviNixTracking.getInstance(requireContext()).logEventCareTeamEmployeeBenefitViewed(1)
        getActionFromCustomCareTeam(customEap)
    }
}
