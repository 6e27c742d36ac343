/*
 * Waits 3600 ms, then returns the animator that translateY builds for the second check-list item.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

internal suspend fun QuizOnBoardingWelcomeFragment.translateSecondCheckListItem(): ObjectAnimator {
    delay(3600)
    // Check-list items pass 700 as the first translateY argument, while both descriptions pass
    // 800.
    return viewBinding.secondCheckListItem.translateY(
        700,
        22.dpToPx()
    )
}
