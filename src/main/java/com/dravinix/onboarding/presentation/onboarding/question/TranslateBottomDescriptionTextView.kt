/*
 * Moves the bottom description text through translateY after the longest pause here and returns
 * that animator.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

suspend fun translateBottomDescriptionTextView(fragment: QuizOnBoardingWelcomeFragment): ObjectAnimator {
    with(fragment) {
        // 5,400 ms is later than the 4,500 ms wait before the third checklist item fades in.
        delay(5_400)
        return viewBinding.bottomDescriptionTextView.translateY(500, 22.dpToPx())
    }
}
