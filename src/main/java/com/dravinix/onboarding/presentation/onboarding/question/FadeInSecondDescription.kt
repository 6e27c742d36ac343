/*
 * Fades in the welcome fragment's second description after a fixed pause and returns the animator
 * from fadeIn.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

suspend fun fadeInSecondDescription(fragment: QuizOnBoardingWelcomeFragment): ObjectAnimator {
    with(fragment) {
        // Suspends 1,800 ms; cancelling the coroutine here skips the fade.
        delay(1800)
        return viewBinding.secondDescriptionTextView.fadeIn(500)
    }
}
