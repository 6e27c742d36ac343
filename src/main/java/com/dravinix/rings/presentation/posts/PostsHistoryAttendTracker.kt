package com.dravinix.rings.presentation.posts

import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first

class PostsHistoryAttendTracker constructor(private val fragment: com.dravinix.rings.presentation.posts.PostsHistoryFragment, private val data: com.dravinix.domain.models.circles.CirclePostModel) {
  // Logs the attend click for the current user.
  suspend fun execute() {
    // requireContext throws IllegalStateException if the fragment has detached before this
    // coroutine runs.
    val tracking : com.dravinix.tracking.DraviNixTracking = com.dravinix.tracking.DraviNixTracking.getInstance(this.fragment.requireContext())
    // Waits for the first user emission only.
    val user : com.dravinix.domain.models.UserModel = (this.fragment).userManager.getUser().first()
    tracking.logEventCirclesAttendPostClicked(user.uid, this.data.postId)
  }
}
