/*
 * Suspends 900 ms, then applies fadeIn(500) to the fragment's first description text view and
 * returns the ObjectAnimator that call produces.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

internal class FadeInFirstDescription(
    private val fragment: QuizOnBoardingWelcomeFragment
) {

    suspend fun animate(): ObjectAnimator {
        delay(900)
        val view = fragment.viewBinding.firstDescriptionTextView
        return view.fadeIn(500)
    }
}
