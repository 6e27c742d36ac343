/*
 * Forwards each view state, unchanged, to the activity's onViewStateChange.
 */
package com.dravinix.circles.presentation.post.creator

internal class ViewStateChangeHandler(private val activity: AddPostActivity) : (AddPostViewState) -> Unit {
    override fun invoke(viewState: AddPostViewState) {
        activity.onViewStateChange(viewState)
    }
}
