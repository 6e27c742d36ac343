/*
 * Turns each circle post result into home state, posting onSuccessVotedPoll only for a successful
 * result that has data.
 */
package com.dravinix.home

import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import kotlinx.coroutines.flow.FlowCollector

internal class VotePollResultCollector<T>(
    private val viewModel: HomeViewModel,
) : FlowCollector<Resource<CirclePostModel?>> {
    override suspend fun emit(value: Resource<CirclePostModel?>) {
        // Success with null data, and every non-success status, posts nothing.
        return when (value.status) {
            Resource.Status.SUCCESS -> value.data?.let {
                viewModel._state.postValue(HomeViewState.onSuccessVotedPoll(it))
            } ?: Unit

            else -> Unit
        }
    }
}
