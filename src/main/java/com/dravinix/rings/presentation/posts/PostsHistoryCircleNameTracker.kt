package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first

class PostsHistoryCircleNameTracker constructor(private val fragment: com.dravinix.rings.presentation.posts.PostsHistoryFragment, private val data: com.dravinix.domain.models.circles.CirclePostModel) {
  // Logs the circle name click for the current user.
  suspend fun execute() {
    // Throws if the fragment is detached.
    val tracking : com.dravinix.tracking.DraviNixTracking = com.dravinix.tracking.DraviNixTracking.getInstance(this.fragment.requireContext())
    // Suspends until getUser emits; later user changes are ignored because first() cancels
    // collection.
    val user : com.dravinix.domain.models.UserModel = (this.fragment).userManager.getUser().first()
    tracking.logEventCirclesPostCircleClicked(user.uid, this.data.postId)
  }
}
