/*
 * Logs a throwable's message and cause as an error for the circle post flow; it posts no state and
 * does not rethrow.
 */
package com.dravinix.home

import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun votePollErrorLogger(
    collector: FlowCollector<Resource<CirclePostModel>>,
    throwable: Throwable,
) {
    Timber.e("Error catch ${throwable.message} ${throwable.cause}")
}
