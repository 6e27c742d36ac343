/*
 * Handles a skip click on the welcome fragment by logging the skip with a source tag, then either
 * going back when the fragment was opened from home or asking the onboarding activity's view model
 * to skip onboarding.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.view.View
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.tracking.DraviNixTracking

internal class SkipClickAction(
    private val fragment: QuizOnBoardingWelcomeFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (fragment.isFromHome) {
            DraviNixTracking.getInstance(fragment.requireContext())
                .logScreenOnBoardingSkipped(fragment.requireActivity(), "home")
            fragment.requireActivity()
                .onBackPressed()
        } else {
            // The host activity must be a QuizOnBoardingActivity; the cast below throws if the
            // activity is null or of another type.
            DraviNixTracking.getInstance(fragment.requireContext())
                .logScreenOnBoardingSkipped(fragment.requireActivity(), "signup")
            (fragment.activity as QuizOnBoardingActivity)
                .viewModel
                .skipOnBoarding()
        }
    }
}
