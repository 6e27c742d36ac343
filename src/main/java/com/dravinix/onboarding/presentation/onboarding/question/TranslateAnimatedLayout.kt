/*
 * Moves the welcome fragment's name view through translateY after a short pause and returns that
 * animator.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

suspend fun translateAnimatedLayout(fragment: QuizOnBoardingWelcomeFragment): ObjectAnimator =
    with(fragment) {
        delay(100)
        // 22dp is half of the 44dp offset used in repositionLayouts.
        viewBinding.name.translateY(800, 22.dpToPx())
    }
