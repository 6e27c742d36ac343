/*
 * Final onboarding page that only shows its layout, since onInitDataBinding sets nothing up;
 * createFragment returns a new instance with no arguments.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import androidx.fragment.app.Fragment
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingFinalFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizOnBoardingFinalFragment : Hilt_QuizOnBoardingFinalFragment(R.layout.quiz_on_boarding_final_fragment) {

    companion object {
        const val TAG = "QuizOnBoardingFinalFragment"
        fun createFragment(): Fragment {
            return QuizOnBoardingFinalFragment()
        }

    }

    /**
     * Left empty, so any wiring of views in this layout is done outside this class.
     */
    override fun onInitDataBinding() {}


}
