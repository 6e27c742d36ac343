/*
 * Waits 1800 ms, then returns the animator that translateY builds for the second description text
 * view.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

internal suspend fun QuizOnBoardingWelcomeFragment.translateSecondDescription(): ObjectAnimator {
    // At 1800 ms, this step falls between the first description at 900 ms and the first check-list
    // item at 2700 ms.
    delay(1800)
    return viewBinding.secondDescriptionTextView.translateY(
        800,
        22.dpToPx()
    )
}
