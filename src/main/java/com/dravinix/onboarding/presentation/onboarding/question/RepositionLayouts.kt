/*
 * Applies translateY to seven binding views of the welcome fragment and returns a single animator.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.translateY

// Moves every layout down by 44dp almost instantly, one after another.
suspend fun repositionLayouts(fragment: QuizOnBoardingWelcomeFragment): ObjectAnimator =
    with(fragment) {
        // There is no suspension point, so every call runs back to back despite the suspend
        // modifier.
        viewBinding.name.translateY(1, 44.dpToPx())
        viewBinding.firstDescriptionTextView.translateY(1, 44.dpToPx())
        viewBinding.secondDescriptionTextView.translateY(1, 44.dpToPx())
        viewBinding.firstCheckListItem.translateY(1, 44.dpToPx())
        viewBinding.secondCheckListItem.translateY(1, 44.dpToPx())
        viewBinding.thirdCheckListItem.translateY(1, 44.dpToPx())
        // As the last expression of the with block, this bottomDescriptionTextView animator is
        // what the function returns; the other six are discarded.
        viewBinding.bottomDescriptionTextView.translateY(1, 44.dpToPx())
    }
