/*
 * Lists every state the home screen can show as one sealed hierarchy, so a consumer can branch on
 * it with an exhaustive when. Most features have their own loading, failure and loaded variants,
 * for example rings, dynamic home sections, recommendations, circles, classes, and breathe and
 * audio session creation. The remaining variants report finished post and class actions. Object
 * variants carry no data, while data class variants carry the result the screen needs.
 */
package com.dravinix.home

import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.home.enum_.BreatheType

import io.github.ponnamkarthik.richlinkpreview.MetaData

/**
 * Represents the different states of the home screen
 */
sealed class HomeViewState {
    object Loading : HomeViewState()
    object Success : HomeViewState()
    object Error : HomeViewState()

    /**
     * deviceSyncDetails defaults to an empty provider list paired with a default PrimaryProvider,
     * so callers without sync details can leave it out.
     */
    data class RingsDataSuccess(
        val data: DailyRingModel,
        val isForegroundSync: Boolean,
        val isStepsConnected: Boolean,
        val deviceSyncDetails: Pair<List<DeviceSyncingProvider>, PrimaryProvider> = Pair(
            emptyList(), PrimaryProvider()
        )
    ) : HomeViewState()

    object HomeV2Loading : HomeViewState()
    object HomeV2Failure : HomeViewState()
    /**
     * data is nullable, so a loaded state may still carry no sections; this differs from
     * HomeV2Failure.
     */
    data class HomeV2Loaded(
        val data: List<DynamicHomeSectionsModel>?,
    ) : HomeViewState()

    object MoodRecommendationsLoading : HomeViewState()
    data class MoodRecommendationsFailure(val message: String) : HomeViewState()
    /**
     * recommendationText is an Int rather than a string, and moodId records which mood the items
     * belong to.
     */
    data class MoodRecommendationsLoaded(
        val recommendationText: Int,
        val recommendationItems: List<RecommendationItemModel>,
        val moodId : Int
    ) : HomeViewState()

    object RecommendationLoading : HomeViewState()
    data class RecommendationFailure(val message: String) : HomeViewState()
    data class RecommendationLoaded(
        val data: List<RecommendationItemModel>
    ) : HomeViewState()

    /**
     * Carries one item after answers are sent, unlike RecommendationLoaded, which carries a list.
     */
    data class RecommendationSentAnswers(
        val data: RecommendationItemModel
    ) : HomeViewState()

    data class ResultUserProfile(
        val data: UserModel
    ) : HomeViewState()

    data class CirclesFailure(val message: String) : HomeViewState()
    data class CirclesLoaded(
        val circlePosts: List<CirclePostModel>
    ) : HomeViewState()

    data class ClassesFailure(val message: String) : HomeViewState()
    data class ClassesLoaded(
        val classes: List<ClassModel>
    ) : HomeViewState()

    /**
     * Reports a completed attend action for a class by its Int id; the post variants below use
     * String ids.
     */
    data class onSuccessAttendState(val classId: Int) : HomeViewState()

    object CreateBreatheSessionLoading : HomeViewState()
    object CreateBreatheSessionFailure : HomeViewState()
    /**
     * selectedDurationInSec is in seconds, so a one-minute session carries 60.
     */
    data class CreateBreatheSessionSuccess(
        val breatheWorkSessionId: Int,
        val selectedDurationInSec: Int,
        val breatheType: BreatheType
    ) : HomeViewState()

    object CreateAudioSessionLoading : HomeViewState()
    object CreateAudioSessionFailure : HomeViewState()
    data class CreateAudioSessionSuccess(
        val createdSessionId: Int,
        val track: TrackModel
    ) : HomeViewState()

    data class onSuccessDeletePost(val postId: String) : HomeViewState()
    /**
     * isLike tells whether the completed action was a like or an unlike for postId.
     */
    data class onSuccessLikeState(
        val isLike: Boolean,
        val postId: String
    ) : HomeViewState()

    data class onSuccessPreviewLink(
        val postId: String,
        val metaData: MetaData
    ) : HomeViewState()

    data class onSuccessTranslationPost(
        val id: String,
        val data: String
    ) : HomeViewState()

    data class onSuccessVotedPoll(val postDetail: CirclePostModel) : HomeViewState()

    /**
     * These checks match only the generic Loading, Error and Success objects, so HomeV2Loading or
     * CirclesFailure returns false for all three.
     */
    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isSuccess: Boolean get() = this is Success
}
