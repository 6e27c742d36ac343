/*
 * Drives a quiz-style onboarding flow: it loads the onboarding assessment, saves answers, reads
 * the user's profile and info, lists and follows circles, records phone data syncing and chosen
 * goals, and finishes or skips onboarding. Each public call starts a coroutine in viewModelScope,
 * mostly on the use-case IO dispatcher, reads the current user id from UserManager with first(),
 * calls a use case, and reports the outcome as a QuizOnBoardingViewState on the shared state
 * LiveData. UserManager is the shared store: identity is read from it, and settings such as Fitbit
 * config, ring flags and the onboarding-completed flag are written back to it. Goals must be
 * stored with setSelectedGoals before saveSelectedGoals sends them.
 */
package com.dravinix.onboarding.presentation.onboarding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.data.models.requests.AddAnswerRequest
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getToken
import com.dravinix.foundation.manager.getUser
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every call reports through the one shared state LiveData, which hands each posted value to the
 * main thread in turn, so observers get every state in the order posted.
 */
@HiltViewModel
class QuizOnboardingViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val circleUseCase: CirclesUseCase,
    private val deviceSyncingUseCase: DeviceSyncingUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Stock postValue keeps only the latest pending value, so a Loading posted just before a
     * result could be lost; posting a separate setValue through a main-looper Handler for each
     * call keeps every value, and setValue then runs on the main thread as LiveData requires.
     */
    private val _state: MutableLiveData<QuizOnBoardingViewState> = object : MutableLiveData<QuizOnBoardingViewState>() {
        override fun postValue(value: QuizOnBoardingViewState?) {
            Handler(Looper.getMainLooper()).post { setValue(value) }
        }
    }
    val state: LiveData<QuizOnBoardingViewState>
        get() = _state

    /**
     * Only posted when a getUserInfo response carries a SendBird model; otherwise it keeps
     * whatever it held before, or stays empty.
     */
    private val _storeSendBirdData: MutableLiveData<SendBirdModel> = MutableLiveData()
    val storeSendBirdModel: LiveData<SendBirdModel> get() = _storeSendBirdData

    private val _userInfoModel = MutableLiveData<UserInfoModel>()
    val userInfoModel: LiveData<UserInfoModel> get() = _userInfoModel

    /**
     * Held between setSelectedGoals and saveSelectedGoals; it starts empty, so saving before any
     * goals are set sends an empty list.
     */
    var selectedGoalsList = listOf<Int>()

    /**
     * Runs once per view model instance, turning the rings feature announcement off whenever this
     * screen's view model is created.
     */
    init {
        viewModelScope.launch {
            userManager.setShowRingsFeatureAnnouncement(false)
        }
    }

    fun setFitbitConfig(fitbitModel: FitbitModel) {
        viewModelScope.launch {
            userManager.setFitbitConfig(fitbitModel)
        }
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it ahead of ResultData or
     * Error.
     */
    fun getData() {
        _state.postValue(QuizOnBoardingViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val response = appUseCase.getAssessmentQuizOnBoarding(
                    userManager.getUserId().first(),
                    "ONBOARD"
                )
                // A BUTTONS screen with no scale text of its own gets the response-level scale
                // text and values appended, changing the response's lists in place before it is
                // posted. A screen that has its own scale text keeps its lists unchanged.
                response.screens.forEach {
                    if (it.answerType == AnswerType.BUTTONS.type && it.scaleText.isEmpty()) {
                        it.scaleText.addAll(response.scaleText)
                        it.scaleValues.addAll(response.scaleValues)
                    }

                }
                _state.postValue(QuizOnBoardingViewState.ResultData(response))
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizOnBoardingViewState.Error)
            }
        }
    }

    /**
     * Answers are sent in the given order under the same "ONBOARD" code that getData uses to load
     * the quiz.
     */
    fun saveData(answers: List<Int>) {
        _state.postValue(QuizOnBoardingViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val response = appUseCase.addAssessmentAnswersOnBoarding(
                    AddAnswerRequest(
                        answers,
                        "ONBOARD", userManager.getUserId().first()
                    )
                )
                _state.postValue(QuizOnBoardingViewState.SaveDataSuccess(response))
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizOnBoardingViewState.Error)
            }
        }
    }

    /**
     * Unlike getData and saveData, no Loading is posted here, so observers go straight to UserData
     * or Error.
     */
    fun getUserProfile() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userProfile = userManager.getUser().first()
                _state.postValue(QuizOnBoardingViewState.UserData(userProfile))
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizOnBoardingViewState.Error)
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userManager.getUser().first()
                val response = authenticationUseCase
                    .getUserInfo(userManager.getUserId().first(), userManager.getUuid().first(), userManager.getToken().first())

                // A response without ring settings turns both ring flags off rather than leaving
                // the stored values alone.
                userManager.setEnableActivityRings(response.ringSettings?.enableActivityRings ?: false)
                userManager.setShowRingsOnHomeScreen(response.ringSettings?.showOnHomeScreen ?: false)

                // A missing Fitbit section replaces the stored config with a default FitbitModel.
                userManager.setFitbitConfig(response.fitbit ?: FitbitModel())

                // The side LiveData are filled before UserInfo is posted on the shared state.
                response.sendBirdModel?.let { _storeSendBirdData.postValue(it) }
                _userInfoModel.postValue(response)

                _state.postValue(QuizOnBoardingViewState.UserInfo(response))

            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizOnBoardingViewState.Error)
            }
        }

    }

    fun getCircles() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val response = circleUseCase.getCircleListOnBoarding(
                    userManager.getUserId().first()
                )
                _state.postValue(QuizOnBoardingViewState.CircleData(response))
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizOnBoardingViewState.Error)
            }
        }
    }

    /**
     * Follows are sent one at a time in list order. If one fails, the rest are not sent, the ones
     * already sent stay in effect, and Error is posted; an empty list posts FollowCircleSuccess at
     * once.
     */
    fun followCircle(circleIds: List<Int>) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                circleIds.forEach { circleId ->
                    circleUseCase.followCircle(userId, circleId.toString())
                }
                _state.postValue(QuizOnBoardingViewState.FollowCircleSuccess)
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizOnBoardingViewState.Error)
            }
        }
    }

    /**
     * The local completed flag is set before the server call. Both branches post
     * CompleteOnboardingSuccess, so the observer moves on whether or not the server call succeeds.
     */
    fun completeSignUp() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userManager.updateSignUpOnboardingCompleted(true)
                val user = userManager.getUser().first()
                authenticationUseCase.completeOnboarding(user.userId)
                _state.postValue(QuizOnBoardingViewState.CompleteOnboardingSuccess)
            } catch (ex: Exception) {
                Timber.e("Error completing sign up: $ex")
                _state.postValue(QuizOnBoardingViewState.CompleteOnboardingSuccess)
            }
        }
    }

    /**
     * The local phone data collection flag is stored before the request is sent, whatever the
     * server later answers.
     */
    fun updateDeviceSyncingConnection(providerCode: String, isConnected: Boolean) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            val userId = userManager.getUserId().first()
            userManager.setIsPhoneDataCollectionEnabled(isConnected)
            val request =
                UpdateDeviceSyncingConnectionRequest(
                    userId,
                    providerCode,
                    isConnected,
                    listOf(PEDOMETER, ACCELEROMETER)
                )
            // Only SUCCESS and ERROR produce a state; LOADING and any other status are ignored, so
            // no Loading is shown for this call.
            deviceSyncingUseCase.updateDeviceSyncingConnection(request).collect { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        _state.postValue(QuizOnBoardingViewState.PhoneDeviceSyncSuccess)
                    }

                    Resource.Status.ERROR -> {
                        _state.postValue(QuizOnBoardingViewState.Error)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only stores the list in memory; nothing is sent until saveSelectedGoals runs.
     */
    fun setSelectedGoals(goals: List<Int>) {
        this.selectedGoalsList = goals
    }

    /**
     * selectedGoalsList is read inside the coroutine when the request is built, so it uses the
     * list held at that moment, not at the moment of the call.
     */
    fun saveSelectedGoals() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            appUseCase.saveSelectedGoals(
                userManager.getUserId().first(),
                selectedGoalsList,
                appOffset.toLong()
            )
                .collect { result ->
                    when (result.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(QuizOnBoardingViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            _state.postValue(QuizOnBoardingViewState.SaveGoalsSuccess)
                        }
                        Resource.Status.ERROR -> {
                            _state.postValue(QuizOnBoardingViewState.Error)
                        }
                    }
                }
        }
    }

    /**
     * Each status from the flow maps to one state, so observers normally see Loading and then
     * either SkipOnBoardingSuccess or Error.
     */
    fun skipOnBoarding() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            appUseCase.skipOnBoarding(
                userManager.getUserId().first(),
                true
            )
                .collect { result ->
                    when (result.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(QuizOnBoardingViewState.Loading)
                        }

                        Resource.Status.SUCCESS -> {
                            _state.postValue(QuizOnBoardingViewState.SkipOnBoardingSuccess)
                        }

                        Resource.Status.ERROR -> {
                            _state.postValue(QuizOnBoardingViewState.Error)
                        }
                    }
                }
        }
    }

    /**
     * Sensor names sent with every device syncing request, pedometer first and accelerometer
     * second.
     */
    companion object {
        private const val ACCELEROMETER = "accelerometer"
        private const val PEDOMETER = "pedometer"
    }

}
