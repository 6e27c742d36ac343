/*
 * Logs an unlike click on one circle post to DraviNixTracking, with the user's uid and the post
 * id.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class PostUnlikeTracking(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) {

    /**
     * Suspends until userManager yields its first user.
     */
    suspend operator fun invoke() = with(fragment) {
        val tracking = DraviNixTracking.getInstance(requireContext())
        val user = userManager.user.first()
        tracking.logEventCirclesUnlikePostClicked(user.uid, data.postId)
    }
}
