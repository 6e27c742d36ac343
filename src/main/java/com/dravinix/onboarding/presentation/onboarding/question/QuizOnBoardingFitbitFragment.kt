/*
 * Fitbit page of onboarding with two choices: skip ahead or connect a Fitbit account. Skipping
 * calls the activity's onNextPage. Connecting needs the activity's userInfoModel; when it is
 * there, its Fitbit authorization URL is logged as a tracking event and passed to startFitbit.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import androidx.fragment.app.Fragment
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingFitBitFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizOnBoardingFitbitFragment : Hilt_QuizOnBoardingFitbitFragment(R.layout.quiz_on_boarding_fit_bit_fragment) {

    companion object {

        const val TAG = "QuizOnBoardingFitbitFragment"
        fun createFragment(): Fragment {
            return QuizOnBoardingFitbitFragment()
        }

    }

    override fun onInitDataBinding() {
        // Skipping leaves no Fitbit state behind; it only moves to the next page.
        viewBinding.notRightNow.setOnClickListener {
            (activity as QuizOnBoardingActivity).onNextPage()
        }

        viewBinding.conectToFitbit.setOnClickListener {
            // When user info has not loaded yet, the tap only asks the view model for it, so the
            // user must tap again after it arrives.
            if ((activity as QuizOnBoardingActivity).userInfoModel != null) {
                val url = (activity as QuizOnBoardingActivity).userInfoModel?.fitbit?.fitbitAuthorizationUrl
                // A null URL, from a missing fitbit block or a missing URL, makes the tap do
                // nothing.
                if (url != null) {
                    // The event is logged only when a URL exists, right before the Fitbit flow
                    // starts.
                    DraviNixTracking.getInstance(requireContext()).logEventConnectToFitbit("fitbit")
                    (activity as QuizOnBoardingActivity).startFitbit(url)
                }
            } else {
                (activity as QuizOnBoardingActivity).viewModel.getUserInfo()
            }
        }
    }

}
