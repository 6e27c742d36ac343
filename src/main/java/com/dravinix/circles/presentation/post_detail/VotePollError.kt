/*
 * Logs a failed poll vote's message and cause; no state is posted.
 */
package com.dravinix.circles.presentation.post_detail

import timber.log.Timber

internal fun PostDetailViewModel.votePollError(e: Throwable) {
    Timber.e("Error catch ${e.message} ${e.cause}")
}
