/*
 * Models each state of a calendar view as one sealed type. It has plain Loading, Error and Success
 * markers, a whole RingsModel result, and separate loading, loaded and failure cases for daily
 * ring data and for paged posts.
 */
package com.dravinix.rings.presentation.calendardrop

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.rings.RingsModel

sealed class RingsCalendarViewState: BaseViewState {
	/**
	 * Only the three plain objects set these flags, so the ring and post cases, loaded or failed,
	 * report false for all three.
	 */
	val isLoading: Boolean get() = this is Loading
	val isError: Boolean get() = this is Error
	val isSuccess: Boolean get() = this is Success

	object Loading: RingsCalendarViewState()
	object Error: RingsCalendarViewState()
	object Success: RingsCalendarViewState()

	data class ResultData(val data: RingsModel): RingsCalendarViewState()

	object RingCalendarDataLoading: RingsCalendarViewState()
	data class RingCalendarDataLoaded(val rings: List<DailyRingModel>): RingsCalendarViewState()
	data class RingCalendarDataFailure(val message: String): RingsCalendarViewState()

	object PostsCalendarDataLoading: RingsCalendarViewState()
	/**
	 * Pairs the fetched posts with the pagination details for that page.
	 */
	data class PostsCalendarDataLoaded(val data: List<CirclePostModel>, val page: PaginationModel): RingsCalendarViewState()
	data class PostsCalendarDataFailure(val message: String): RingsCalendarViewState()
}
