/*
 * Logs a view-post event when a post's content is clicked, using the current user's uid and the
 * post's id.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.getUser
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class PostsHistoryContentTracker constructor(private val fragment: PostsHistoryFragment, private val data: CirclePostModel) {
  // Logs the post content click for the current user.
  suspend fun execute() {
    // requireContext throws IllegalStateException if the fragment is not attached when execute
    // starts.
    val tracking : DraviNixTracking = DraviNixTracking.getInstance(this.fragment.requireContext())
    val user : UserModel = this.fragment.userManager.getUser().first()
    tracking.logEventCirclesViewPostClicked(user.uid, this.data.postId)
  }
}
