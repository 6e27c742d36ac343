/*
 * Suspends 100 ms, then applies fadeIn(500) to the fragment's name view and returns the
 * ObjectAnimator that call produces.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import com.dravinix.common.extensions.fadeIn
import kotlinx.coroutines.delay

internal class FadeInAnimatedLayout(
    private val fragment: QuizOnBoardingWelcomeFragment
) {

    suspend fun animate(): ObjectAnimator {
        delay(100)
        val view = fragment.viewBinding.name
        return view.fadeIn(500)
    }
}
