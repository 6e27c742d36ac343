/*
 * Logs a circles show-less click on a post to tracking, suspending until the user flow's first
 * value gives the uid sent with the post id.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

suspend fun PostsHistoryFragment.logCirclesShowLessClicked(data: CirclePostModel) {
    val instance = DraviNixTracking.getInstance(requireContext())
    val user = userManager.getUser().first()
    instance.logEventCirclesShowLessClicked(user.uid, data.postId)
}
