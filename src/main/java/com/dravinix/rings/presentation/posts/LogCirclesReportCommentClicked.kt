/*
 * Logs a circles report-comment click on a post to tracking, suspending until the user flow's
 * first value gives the uid sent with the post id.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

suspend fun PostsHistoryFragment.logCirclesReportCommentClicked(data : CirclePostModel) {
    val instance = DraviNixTracking.getInstance(requireContext())
    val user = userManager.getUser().first()
    instance.logEventCirclesReportCommentClicked(user.uid, data.postId)
}
