/*
 * Records an attend click on a post as a tracking event that pairs the signed-in user's uid with
 * the post's id.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.getUser
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class PostsHistoryAttendTracker constructor(private val fragment: PostsHistoryFragment, private val data: CirclePostModel) {
  // Logs the attend click for the current user.
  suspend fun execute() {
    val tracking : DraviNixTracking = DraviNixTracking.getInstance(this.fragment.requireContext())
    // first() suspends until the user flow emits once, then stops collecting, so execute must run
    // inside a coroutine.
    val user : UserModel = this.fragment.userManager.getUser().first()
    tracking.logEventCirclesAttendPostClicked(user.uid, this.data.postId)
  }
}
