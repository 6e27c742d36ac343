/*
 * Defines the states QuizOnBoardingActivity receives from its view model: data-less objects for
 * loading, errors and step completions, and data classes carrying the quiz, saved answers, user
 * info, circle categories or profile.
 */
package com.dravinix.onboarding.presentation.onboarding

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCategoryModel

sealed class QuizOnBoardingViewState: BaseViewState {
    object Loading: QuizOnBoardingViewState()
    object Error: QuizOnBoardingViewState()
    object SaveGoalsSuccess: QuizOnBoardingViewState()
    /**
     * The activity's handler takes no action for PhoneDeviceSyncSuccess or Success.
     */
    object PhoneDeviceSyncSuccess: QuizOnBoardingViewState()
    object SkipOnBoardingSuccess: QuizOnBoardingViewState()
    object CompleteOnboardingSuccess: QuizOnBoardingViewState()
    object FollowCircleSuccess: QuizOnBoardingViewState()
    object Success: QuizOnBoardingViewState()

    data class SaveDataSuccess(val data: AnswerModel):
        QuizOnBoardingViewState()

    data class ResultData(val data: QuizModel):
        QuizOnBoardingViewState()

    data class UserInfo(val data: UserInfoModel):
        QuizOnBoardingViewState()

    data class CircleData(val data: List<CircleCategoryModel>):
        QuizOnBoardingViewState()

    data class UserData(val data: UserModel):
        QuizOnBoardingViewState()

    /**
     * These helpers match only the three objects, so every data class state returns false from all
     * three.
     */
    fun isLoading(): Boolean = this is Loading
    fun isError(): Boolean = this is Error
    fun isSuccess(): Boolean = this is Success
}
