/*
 * Fades in the welcome fragment's third checklist item after a fixed pause and returns that
 * animator.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

suspend fun fadeInThirdCheckListItem(fragment: QuizOnBoardingWelcomeFragment): ObjectAnimator {
    with(fragment) {
        // Suspends 4,500 ms, longer than the second description's 1,800 ms wait.
        delay(4_500)
        return viewBinding.thirdCheckListItem.fadeIn(500)
    }
}
