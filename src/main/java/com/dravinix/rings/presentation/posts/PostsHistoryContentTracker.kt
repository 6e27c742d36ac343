package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first

class PostsHistoryContentTracker constructor(private val fragment: com.dravinix.rings.presentation.posts.PostsHistoryFragment, private val data: com.dravinix.domain.models.circles.CirclePostModel) {
  // Logs the post content click for the current user.
  suspend fun execute() {
    val tracking : com.dravinix.tracking.DraviNixTracking = com.dravinix.tracking.DraviNixTracking.getInstance(this.fragment.requireContext())
    // first() waits for one user and cancels the flow; if it never emits, no event is logged.
    val user : com.dravinix.domain.models.UserModel = (this.fragment).userManager.getUser().first()
    tracking.logEventCirclesViewPostClicked(user.uid, this.data.postId)
  }
}
