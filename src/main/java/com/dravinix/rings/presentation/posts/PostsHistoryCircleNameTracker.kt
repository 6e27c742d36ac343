/*
 * Sends a tracking event when a post's circle name is clicked, tagged with the current user's uid
 * and the post id.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.getUser
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class PostsHistoryCircleNameTracker constructor(private val fragment: PostsHistoryFragment, private val data: CirclePostModel) {
  // Logs the circle name click for the current user.
  suspend fun execute() {
    val tracking : DraviNixTracking = DraviNixTracking.getInstance(this.fragment.requireContext())
    // Only the first emitted user is read, so this call does not see later user changes.
    val user : UserModel = this.fragment.userManager.getUser().first()
    tracking.logEventCirclesPostCircleClicked(user.uid, this.data.postId)
  }
}
