/*
 * Models every state the rings history screen can show as one value of a sealed hierarchy.
 * Screen-wide states (Loading, Error, Success, ResultData) sit beside separate loading, failure
 * and result states for activity history, mood recommendations, breathe and audio session
 * creation, and posts. States carrying data are data classes, so equal fields mean equal states,
 * while those without data are single shared objects.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.common.bases.BaseViewState
import com.dravinix.common.enum_.BreatheType
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.rings.presentation.holder.ActivityHistoryItemHolder

/**
 * Because the class is sealed, a when expression over these states can be exhaustive without an
 * else branch.
 */
sealed class RingsHistoryViewState : BaseViewState {

    object Loading : RingsHistoryViewState()

    object Error : RingsHistoryViewState()

    data class ResultData(val data: RingsModel) : RingsHistoryViewState()

    object Success : RingsHistoryViewState()

    object ActivityHistoryLoading : RingsHistoryViewState()

    data class ActivityHistoryFailure(val message: String) : RingsHistoryViewState()

    data class ActivityHistoryLoaded(val recentActivities: List<ActivityHistoryModel>) : RingsHistoryViewState()

    object MoodRecommendationsLoading : RingsHistoryViewState()

    data class MoodRecommendationsFailure(val message: String) : RingsHistoryViewState()

    data class MoodRecommendationsLoaded(val recommendationText: Int, val recommendationItems: List<RecommendationItemModel>) : RingsHistoryViewState()

    data class RingsDataSuccess(val data: DailyRingModel) : RingsHistoryViewState()

    data class CreateBreatheSessionSuccess(val breatheWorkSessionId: Int, val selectedDurationInSec: Int, val breatheType: BreatheType) : RingsHistoryViewState()

    /**
     * Differs from CreateBreatheSessionSuccess only in breatheType, which here is
     * ActivityHistoryItemHolder.BreatheHistory rather than the BreatheType enum.
     */
    data class CreateBreatheHistorySessionSuccess(val breatheWorkSessionId: Int, val selectedDurationInSec: Int, val breatheType: ActivityHistoryItemHolder.BreatheHistory) : RingsHistoryViewState()

    object CreateBreatheSessionLoading : RingsHistoryViewState()

    object CreateBreatheSessionFailure : RingsHistoryViewState()

    object CreateAudioSessionLoading : RingsHistoryViewState()

    object CreateAudioSessionFailure : RingsHistoryViewState()

    data class CreateAudioSessionSuccess(val createdSessionId: Int, val track: TrackModel) : RingsHistoryViewState()

    data class MyPostsData(val data: List<CirclePostModel>, val page: PaginationModel) : RingsHistoryViewState()

    object MyPostsDataLoading : RingsHistoryViewState()

    data class OnSuccessVotedPoll(val postDetail: CirclePostModel) : RingsHistoryViewState()

    /**
     * Matches only the screen-wide Loading object, so ActivityHistoryLoading,
     * MoodRecommendationsLoading and the other section loading states return false; isError and
     * isSuccess likewise ignore the section-specific states.
     */
    fun isLoading() = this is Loading

    fun isError() = this is Error

    fun isSuccess() = this is Success
}
