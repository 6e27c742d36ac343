package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first

class PostsHistoryDeleteTracker constructor(private val fragment: com.dravinix.rings.presentation.posts.PostsHistoryFragment, private val data: com.dravinix.domain.models.circles.CirclePostModel) {
  // Logs the delete click for the current user.
  suspend fun execute() {
    val tracking : com.dravinix.tracking.DraviNixTracking = com.dravinix.tracking.DraviNixTracking.getInstance(this.fragment.requireContext())
    val user : com.dravinix.domain.models.UserModel = (this.fragment).userManager.getUser().first()
    // Logs with the post id captured at construction and the uid of the first emitted user.
    tracking.logEventCirclesDeletePostClicked(user.uid, this.data.postId)
  }
}
