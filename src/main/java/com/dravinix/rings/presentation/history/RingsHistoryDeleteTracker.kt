/*
 * Logs a delete-post click with the current user's uid and the post id, and must be called from a
 * coroutine.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class RingsHistoryDeleteTracker(
    private val fragment: RingsHistoryFragment,
    private val post: CirclePostModel
) {
    suspend operator fun invoke() {
        val tracking = DraviNixTracking.getInstance(fragment.requireContext())
        // Suspends until the user flow emits, so logging waits until a user is available.
        val user = fragment.userManager.user.first()
        tracking.logEventCirclesDeletePostClicked(user.uid, post.postId)
    }
}
