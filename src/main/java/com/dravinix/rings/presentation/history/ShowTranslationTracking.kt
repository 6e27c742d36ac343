/*
 * Logs a show-translation click for one circle post, matching HideTranslationTracking except for
 * the tracking method called.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class ShowTranslationTracking(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) {

    suspend operator fun invoke() = with(fragment) {
        val tracking = DraviNixTracking.getInstance(requireContext())
        // Suspends until userManager.user emits, reading only that first value.
        val user = userManager.user.first()
        tracking.logEventCirclesShowTranslationClicked(user.uid, data.postId)
    }
}
