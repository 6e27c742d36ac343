/*
 * Suspends 2.7 seconds, then applies fadeIn(500) to the fragment's first checklist item view and
 * returns the ObjectAnimator that call produces.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

internal class FadeInFirstCheckListItem(
    private val fragment: QuizOnBoardingWelcomeFragment
) {

    suspend fun animate(): ObjectAnimator {
        delay(2_700)
        val view = fragment.viewBinding.firstCheckListItem
        return view.fadeIn(500)
    }
}
