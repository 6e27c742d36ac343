/*
 * Runs a suspend block repeatedly in a coroutine launched on the receiver scope and returns its
 * Job for cancelling. timer waits a fixed interval after each run, so the block's own running time
 * adds to the period. timerExact times every run from one monotonic start mark, so runs stay on a
 * fixed schedule. With a zero or negative interval, both run the block once.
 */
package com.dravinix.common.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource

@OptIn(ExperimentalTime::class)
fun CoroutineScope.timer(
    interval: Duration = Duration.ZERO,
    startDelay: Duration = interval,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Unit,
) = launch(context) {
    delay(startDelay)

    block()
    delay(interval)

    while (interval > Duration.ZERO) {
        block()
        delay(interval)
    }
}

@OptIn(ExperimentalTime::class)
fun CoroutineScope.timerExact(
    interval: Duration = Duration.ZERO,
    startDelay: Duration = interval,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Unit,
) = launch(context) {
    val start = TimeSource.Monotonic.markNow()
    delay(startDelay)

    var count = 0

    block()
    while (true) {
        // Run n is due at start + startDelay + interval × n. With startDelay 1s and interval 2s,
        // runs land at 1s, 3s and 5s even if the block takes 0.5s, and an overrun gives a negative
        // wait that returns at once.
        val target = start + startDelay
        count++
        delay((target + interval * count).remaining())
        if (interval <= Duration.ZERO) return@launch
        block()
    }
}

@OptIn(ExperimentalTime::class)
fun TimeMark.remaining(): Duration {
    return -this.elapsedNow()
}
