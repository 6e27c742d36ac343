/*
 * Loads a therapist profile and follows or unfollows that therapist for the signed-in user,
 * publishing results through a single LiveData of TherapistProfileViewState. Each public method
 * launches on the IO dispatcher and reads the current user id with first() on UserManager's flow.
 * It then calls CirclesUseCase and posts a state, using postValue because the work runs off the
 * main thread. Failures are only logged with Timber, so the observer receives no state for them.
 * getData, follow and unFollow share _state, so the observer sees profile results and
 * FollowToggleSuccess in the order the coroutines finish.
 */
package com.dravinix.circles.presentation.therapist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getLanguage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TherapistProfileViewModel @Inject constructor(
    private val appUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    private val _state: MutableLiveData<TherapistProfileViewState> = MutableLiveData()
    val state: LiveData<TherapistProfileViewState> get() = _state

    /**
     * Either argument picks the profile to fetch. If both are given, both requests run and the
     * therapistId result wins because it is assigned last. If neither is given, therapistProfile
     * stays null, the !! throws, and the catch logs it without posting a state.
     */
    fun getData(
        userModel: UserModel? = null,
        therapistId: String? = null,
    ) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                var therapistProfile: UserModel? = null

                if (userModel != null) {
                    val userId = userManager.getUserId().first()
                    therapistProfile = appUseCase
                        .getTherapistProfile(userModel.userId.toString(), userId)
                }

                if (therapistId != null) {
                    val userId = userManager.getUserId().first()
                    therapistProfile = appUseCase
                        .getTherapistProfile(therapistId, userId)
                }

                val language = userManager.getLanguage()

                _state.postValue(
                    TherapistProfileViewState.ResultData(
                        therapistProfile!!,
                        language,
                    ),
                )
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    /**
     * The current user's id goes first and followerUserId second. FollowToggleSuccess carries no
     * data, so the screen must remember which toggle it asked for.
     */
    fun follow(followerUserId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                appUseCase.followTherapist(userId, followerUserId)
                _state.postValue(TherapistProfileViewState.FollowToggleSuccess)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    /**
     * Mirrors follow, posting the same FollowToggleSuccess state, so an observer cannot tell a
     * follow result from an unfollow result by the state alone.
     */
    fun unFollow(followerUserId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                appUseCase.unFollowTherapist(userId, followerUserId)
                _state.postValue(TherapistProfileViewState.FollowToggleSuccess)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }
}
