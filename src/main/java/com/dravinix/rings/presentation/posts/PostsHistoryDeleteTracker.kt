/*
 * Emits a delete-post tracking event for a post, after first waiting for the current user so that
 * the user's uid can be included.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.getUser
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class PostsHistoryDeleteTracker constructor(private val fragment: PostsHistoryFragment, private val data: CirclePostModel) {
  // Logs the delete click for the current user.
  suspend fun execute() {
    val tracking : DraviNixTracking = DraviNixTracking.getInstance(this.fragment.requireContext())
    // The flow is read with first(), so the call waits here until a user value is available.
    val user : UserModel = this.fragment.userManager.getUser().first()
    tracking.logEventCirclesDeletePostClicked(user.uid, this.data.postId)
  }
}
