/*
 * Waits 900 ms, then returns the animator that translateY builds for the first description text
 * view.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

internal suspend fun QuizOnBoardingWelcomeFragment.translateFirstDescription(): ObjectAnimator {
    // This is the earliest of the five delays, which step up by 900 ms each, ending at 4500 ms.
    delay(900)
    return viewBinding.firstDescriptionTextView.translateY(
        800,
        22.dpToPx()
    )
}
