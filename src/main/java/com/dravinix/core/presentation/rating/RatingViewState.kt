/*
 * Lists the states the rating screen can be in as singleton objects, so observers can match them
 * in a when expression on RatingViewState.
 */
package com.dravinix.core.presentation.rating

import com.dravinix.common.bases.BaseViewState

sealed class RatingViewState : BaseViewState {

    object Loading : RatingViewState()

    object SyncRatingSuccess : RatingViewState()

    object Success : RatingViewState()

    object Error : RatingViewState()

    object DisableShowSessionSuccess : RatingViewState()

    object DisableShowSessionFailure : RatingViewState()

    object SyncRatingFailure : RatingViewState()
}
