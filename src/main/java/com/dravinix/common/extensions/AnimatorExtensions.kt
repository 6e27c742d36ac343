package com.dravinix.common.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this animator ends. Cancelling the coroutine cancels the animation, and a
 * cancelled animation cancels the coroutine.
 */
suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { cancel() }

    addListener(object : AnimatorListenerAdapter() {
        private var endedSuccessfully = true

        override fun onAnimationCancel(animation: Animator) {
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            if (continuation.isActive) {
                if (endedSuccessfully) continuation.resume(Unit) else continuation.cancel()
            }
        }
    })
}
