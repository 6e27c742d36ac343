/*
 * Suspends 5.4 seconds, the longest delay of these fade-in classes, then applies fadeIn(500) to
 * the bottom description text view and returns the resulting ObjectAnimator.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

internal class FadeInBottomDescriptionTextView(
    private val fragment: QuizOnBoardingWelcomeFragment
) {

    suspend fun animate(): ObjectAnimator {
        delay(5_400)
        val view = fragment.viewBinding.bottomDescriptionTextView
        return view.fadeIn(500)
    }
}
