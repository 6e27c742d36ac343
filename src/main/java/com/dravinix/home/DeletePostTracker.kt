/*
 * Logs a tap on a circle post's delete action, pairing the post id with the current user's uid.
 */
package com.dravinix.home

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.tracking.DraviNixTracking
import kotlinx.coroutines.flow.first

class DeletePostTracker(private val fragment: DynamicHomeFragment, private val data: CirclePostModel) {
    suspend fun run() {
        // Suspends until the user flow emits, and reads only that first value.
        DraviNixTracking.getInstance(fragment.requireContext()).logEventCirclesDeletePostClicked(fragment.userManager.user.first().uid, data.postId)
    }
}
