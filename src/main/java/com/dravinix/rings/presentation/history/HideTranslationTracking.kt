/*
 * Logs a hide-translation click for one circle post, sending the current user's uid and the post
 * id to DraviNixTracking.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class HideTranslationTracking(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) {
    suspend operator fun invoke() = with(fragment) {
        // requireContext() throws when the fragment is detached.
        val tracking = DraviNixTracking.getInstance(requireContext())
        val user = userManager.user.first()
        tracking.logEventCirclesHideTranslationClicked(user.uid, data.postId)
    }
}
