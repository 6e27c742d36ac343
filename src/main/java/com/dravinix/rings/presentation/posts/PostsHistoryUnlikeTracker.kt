/*
 * Reports an unlike click on a post, fetching the tracking instance and the current user before
 * logging with uid and post id.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.getUser
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class PostsHistoryUnlikeTracker constructor(private val fragment: PostsHistoryFragment, private val data: CirclePostModel) {
  // Logs the unlike click for the current user.
  suspend fun execute() {
    // The context is taken from the fragment each call, so the fragment must still be attached.
    val tracking : DraviNixTracking = DraviNixTracking.getInstance(this.fragment.requireContext())
    val user : UserModel = this.fragment.userManager.getUser().first()
    tracking.logEventCirclesUnlikePostClicked(user.uid, this.data.postId)
  }
}
