/*
 * Onboarding page that lets the user connect a Fitbit account, connect the phone's own activity
 * data, or skip ahead. The phone path is a chain: battery optimization check, then the activity
 * recognition permission request (Android 10 and later only), then the view model is told phone
 * syncing is on, the collection service is started and the boot receiver is enabled. The page
 * moves on when the skip button is tapped or when the view model's state becomes
 * PhoneDeviceSyncSuccess. All navigation and the Fitbit launch go through the hosting
 * QuizOnBoardingActivity, so this fragment must be attached to one.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.FragmentQuizOnBoardingRingsBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingViewState
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizOnBoardingRingsFragment : Hilt_QuizOnBoardingRingsFragment(R.layout.fragment_quiz_on_boarding_rings) {
    private lateinit var sharedPreference: SharedPreferences
    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. A denial logs the unsuccessful event and shows a toast without
     * starting anything; a grant continues the phone path.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            DraviNixTracking.getInstance(requireContext()).logEventOnboardingConnectionUnsuccessful()
            Toast.makeText(
                requireContext(),
                "Activity Recognition permissions is required for this feature.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            startPhoneDataCollectionService()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened in onCreate rather than at declaration because requireContext throws before the
        // fragment is attached.
        sharedPreference = requireContext().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
    }

    override fun onInitDataBinding() {
        viewBinding.apply {
            notRightNowButton.setOnClickListener {
                DraviNixTracking.getInstance(requireContext()).logEventOnboardingDidNotConnect()
                (activity as QuizOnBoardingActivity).onNextPage()
            }
            fitbitCard.setOnClickListener {
                // When the activity has no user info yet, this asks the view model to fetch it and
                // yields null, so the tap does nothing; a later tap can use the URL once the
                // activity holds it.
                val url =
                    if ((activity as QuizOnBoardingActivity).userInfoModel != null) {
                        (activity as QuizOnBoardingActivity).userInfoModel?.fitbit?.fitbitAuthorizationUrl
                    } else {
                        (activity as QuizOnBoardingActivity).viewModel.getUserInfo()
                        null
                    }
                url?.let {
                    DraviNixTracking.getInstance(requireContext()).logEventConnectToFitbit("fitbit")
                    (activity as QuizOnBoardingActivity).startFitbit(it)
                }
            }
            phoneCard.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventOnboardingConnectToPhone()
                verifyBatteryOptimization()
            }
            descriptionTextView.text = HtmlCompat.fromHtml(
                getString(com.dravinix.resources.R.string.onboarding_rings_descp_1),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
        // Only PhoneDeviceSyncSuccess advances the page here; every other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is QuizOnBoardingViewState.PhoneDeviceSyncSuccess -> (activity as QuizOnBoardingActivity).onNextPage()
                else -> {}
            }
        }
    }

    private fun verifyBatteryOptimization() {
        requireContext().verifyBatteryOptimization(
            R.string.deviceSyncing_batteryOptimization
        ) {
            // The flag is written only in the callback, before the permission step, so it is saved
            // even if the permission is later denied.
            sharedPreference.edit().putBoolean("batteryOptimization", true).apply()
            checkActivityPermission()
        }
    }

    private fun checkActivityPermission() {
        // ACTIVITY_RECOGNITION is a runtime permission from API 29 (Q); on older versions the
        // service starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            startPhoneDataCollectionService()
        }
    }

    private fun startPhoneDataCollectionService() {
        // The phone connection is recorded with the view model before the service starts.
        viewModel.updateDeviceSyncingConnection(APHONE, true)
        // Class.forName throws ClassNotFoundException if the named class is not present in the
        // app.
        val intent = Intent(requireContext(), Class.forName(PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME))
        requireContext().startService(intent)
        enableBootReceiver()
    }

    private fun enableBootReceiver() {
        // DONT_KILL_APP keeps the package manager from stopping the running app when the
        // receiver's enabled state changes.
        val receiver = ComponentName(requireContext(), Class.forName(BOOT_RECEIVER_CLASS_NAME))
        requireContext().packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {
        fun createFragment(): Fragment {
            return QuizOnBoardingRingsFragment()
        }

        const val TAG = "QuizOnBoardingRingsFragment"
        /**
         * Device tag passed to updateDeviceSyncingConnection for the phone connection.
         */
        private const val APHONE = "APHONE"
        private const val BOOT_RECEIVER_CLASS_NAME = "com.dravinix.setting.presentation.syncing.BootReceiver"
        private const val PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME =
            "com.dravinix.setting.presentation.syncing.PhoneDataCollectionService"
    }
}
