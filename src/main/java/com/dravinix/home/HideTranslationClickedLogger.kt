/*
 * Sends a tracking event when a circle post's translation is hidden, tagged with the current
 * user's uid and the post id.
 */
package com.dravinix.home

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

internal class HideTranslationClickedLogger(
    private val fragment: HomeFragment,
    private val data: CirclePostModel
) {

    /**
     * Suspends until the user flow first emits; requireContext throws if the fragment is detached.
     */
    suspend fun logHideTranslationClicked() {
        DraviNixTracking.getInstance(fragment.requireContext()).logEventCirclesHideTranslationClicked(
            fragment.userManager.user.first().uid,
            data.postId
        )
    }

}
