/*
 * Suspends 3.6 seconds, 900 ms later than the first checklist item's delay, then applies
 * fadeIn(500) to the second checklist item view and returns the animator.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

internal class FadeInSecondCheckListItem(
    private val fragment: QuizOnBoardingWelcomeFragment
) {

    suspend fun animate(): ObjectAnimator {
        delay(3_600)
        val view = fragment.viewBinding.secondCheckListItem
        return view.fadeIn(500)
    }
}
