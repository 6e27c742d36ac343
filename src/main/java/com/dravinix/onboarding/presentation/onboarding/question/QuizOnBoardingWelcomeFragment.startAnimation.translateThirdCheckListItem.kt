package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY
import kotlinx.coroutines.delay

internal suspend fun QuizOnBoardingWelcomeFragment.translateThirdCheckListItem(): ObjectAnimator {
    // Last step at 4500 ms; all five pass the same 22.dpToPx() offset.
    delay(4500)
    return viewBinding.thirdCheckListItem.translateY(
        700,
        22.dpToPx()
    )
}
