package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first

class PostsHistoryLikeTracker constructor(private val fragment: com.dravinix.rings.presentation.posts.PostsHistoryFragment, private val data: com.dravinix.domain.models.circles.CirclePostModel) {
  // Logs the like click for the current user.
  suspend fun execute() {
    val tracking : com.dravinix.tracking.DraviNixTracking = com.dravinix.tracking.DraviNixTracking.getInstance(this.fragment.requireContext())
    // Suspends until the user flow emits; requireContext above throws once the fragment is
    // detached.
    val user : com.dravinix.domain.models.UserModel = (this.fragment).userManager.getUser().first()
    tracking.logEventCirclesLikePostClicked(user.uid, this.data.postId)
  }
}
