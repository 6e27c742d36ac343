/*
 * Logs a show-translation click on a circle post with the current user's uid.
 */
package com.dravinix.home

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking

import kotlinx.coroutines.flow.first

suspend fun DynamicHomeFragment.logShowTranslationClicked(post: CirclePostModel) {
    val tracking = DraviNixTracking.getInstance(requireContext())
    // Suspends until the user flow first emits.
    val user = userManager.user.first()
    tracking.logEventCirclesShowTranslationClicked(user.uid, post.postId)
}
