/*
 * Loads a therapist's profile and follows or unfollows therapists for the signed-in user,
 * publishing each result as a ProviderProfileViewState through one LiveData. Each action launches
 * a coroutine on the injected IO dispatcher, reads the user id from UserManager's flow, calls
 * CirclesUseCase, then posts a state. Exceptions are only logged with Timber, so a failed call
 * posts nothing.
 */
package com.dravinix.circles.presentation.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getLanguage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

@HiltViewModel
class ProviderProfileViewModel @Inject constructor(private val circlesUseCase: CirclesUseCase, private val userManager: UserManager, private val useCaseDispatchers: UseCaseDispatchers): ViewModel() {

    /**
     * Only this class writes states; observers get the read-only state property below.
     */
    private val _state = MutableLiveData<ProviderProfileViewState>()

    val state: LiveData<ProviderProfileViewState>
        get() = _state

    fun getData(userModel: UserModel? = null, therapistId: String? = null) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher){
            try {
                // If neither argument is given, data stays null and the !! below throws; the catch
                // logs it and no state is posted.
                var data: UserModel? = null
                userModel?.let {
                    data = circlesUseCase.getTherapistProfile(it.userId, userManager.getUserId().first())
                }

                // A therapist id, when given, takes precedence over the user model's profile
                therapistId?.let {
                    data = circlesUseCase.getTherapistProfile(it, userManager.getUserId().first())
                }
                val language = userManager.getLanguage()
                // postValue is required because this runs off the main thread on the IO
                // dispatcher.
                _state.postValue(ProviderProfileViewState.Success(data = data!!, language = language))
            }catch (e: Exception){
                Timber.e(e)
            }
        }
    }

    fun follow(followerUserId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher){
            try {
                circlesUseCase.followTherapist(userManager.getUserId().first(), followerUserId)
                // follow and unFollow post the same FollowToggleSuccess object, so observers
                // cannot tell from the state which one succeeded.
                _state.postValue(ProviderProfileViewState.FollowToggleSuccess)
            }catch (e: Exception){
                Timber.e(e)
            }
        }
    }

    fun unFollow(followerUserId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher){
            try {
                circlesUseCase.unFollowTherapist(userManager.getUserId().first(), followerUserId)
                _state.postValue(ProviderProfileViewState.FollowToggleSuccess)
            }catch (e: Exception){
                Timber.e(e)
            }
        }
    }

    // Waits until the current user has been read, then returns its uid
    fun getUID(): Int{
        // runBlocking holds the calling thread while the IO dispatcher reads the first emitted
        // user.
        return runBlocking(useCaseDispatchers.ioDispatcher){
            userManager.getUser().first().uid
        }
    }
}
