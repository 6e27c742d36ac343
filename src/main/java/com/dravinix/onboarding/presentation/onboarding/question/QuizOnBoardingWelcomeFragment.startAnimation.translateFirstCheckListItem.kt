/*
 * Waits 2700 ms, then returns the animator that translateY builds for the first check-list item.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

internal suspend fun QuizOnBoardingWelcomeFragment.translateFirstCheckListItem(): ObjectAnimator {
    // Cancelling the coroutine during this wait throws CancellationException, so no animator is
    // built.
    delay(2700)
    return viewBinding.firstCheckListItem.translateY(
        700,
        22.dpToPx()
    )
}
