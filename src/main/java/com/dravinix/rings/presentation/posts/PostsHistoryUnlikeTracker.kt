package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first

class PostsHistoryUnlikeTracker constructor(private val fragment: com.dravinix.rings.presentation.posts.PostsHistoryFragment, private val data: com.dravinix.domain.models.circles.CirclePostModel) {
  // Logs the unlike click for the current user.
  suspend fun execute() {
    val tracking : com.dravinix.tracking.DraviNixTracking = com.dravinix.tracking.DraviNixTracking.getInstance(this.fragment.requireContext())
    // Only the first emitted user is used; tracking is fetched earlier, so detaching while waiting
    // still logs.
    val user : com.dravinix.domain.models.UserModel = (this.fragment).userManager.getUser().first()
    tracking.logEventCirclesUnlikePostClicked(user.uid, this.data.postId)
  }
}
