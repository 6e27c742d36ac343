/*
 * Reports a like click on a post to tracking, combining the signed-in user's uid with the id of
 * the liked post.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.getUser
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class PostsHistoryLikeTracker constructor(private val fragment: PostsHistoryFragment, private val data: CirclePostModel) {
  // Logs the like click for the current user.
  suspend fun execute() {
    val tracking : DraviNixTracking = DraviNixTracking.getInstance(this.fragment.requireContext())
    val user : UserModel = this.fragment.userManager.getUser().first()
    // The post id comes from the model given to the constructor, so one instance always reports
    // the same post.
    tracking.logEventCirclesLikePostClicked(user.uid, this.data.postId)
  }
}
