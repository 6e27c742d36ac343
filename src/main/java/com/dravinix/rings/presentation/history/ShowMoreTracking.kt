/*
 * Records a show-more click on one circle post, getting the tracker from the fragment's context
 * and the uid from userManager.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class ShowMoreTracking(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) {
    suspend operator fun invoke() = with(fragment) {
        val tracking = DraviNixTracking.getInstance(requireContext())
        // Waits for the first emitted user.
        val user = userManager.user.first()
        tracking.logEventCirclesShowMoreClicked(user.uid, data.postId)
    }
}
