/*
 * Turns each poll-vote result into state: only a successful result is posted, and every other
 * status is ignored.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel

internal suspend fun PostDetailViewModel.votePollCollected(resource: Resource<CirclePostModel>) {
    when(resource.status){
        Resource.Status.SUCCESS -> {
            // A success without data posts nothing; this path uses postValue, unlike the setValue
            // calls in the other files.
            resource.data?.let {
                _state.postValue(PostDetailViewState.onSuccessVotedPoll(it))
            }
        }
        else -> {

        }
    }
}
