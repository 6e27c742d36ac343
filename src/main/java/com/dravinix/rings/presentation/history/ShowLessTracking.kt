/*
 * Records a show-less click on one circle post through DraviNixTracking, using the fragment's
 * context and userManager.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class ShowLessTracking(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) {
    suspend operator fun invoke() = with(fragment) {
        val tracking = DraviNixTracking.getInstance(requireContext())
        // first() takes a single user value and stops collecting.
        val user = userManager.user.first()
        tracking.logEventCirclesShowLessClicked(user.uid, data.postId)
    }
}
