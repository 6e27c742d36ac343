/*
 * Sends a report-comment click event for one circle post, keyed by the current user's uid and that
 * post's id.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class ReportCommentTracking(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) {

    suspend operator fun invoke() = with(fragment) {
        // requireContext() throws if the fragment is not attached.
        val tracking = DraviNixTracking.getInstance(requireContext())
        val user = userManager.user.first()
        tracking.logEventCirclesReportCommentClicked(user.uid, data.postId)
    }
}
