/*
 * Loads the current user's referral details and publishes the outcome through state. Loading comes
 * at once, then ResultData, Error or Failure when the work on the I/O dispatcher ends.
 */
package com.dravinix.gmc.presentation.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class ShareTheLoveViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _state = MutableLiveData<ShareTheLoveViewState>()
    val state: LiveData<ShareTheLoveViewState> get() = _state

    fun getReferralDetails() {
        // Set directly so observers see Loading before the background work starts; later updates
        // use postValue because they run off the calling thread.
        _state.value = ShareTheLoveViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val user = userManager.user.first()
                val userId = user.userId
                // Null data yields Error with the returned message. An exception, even one from
                // reading the user, yields Failure.
                val (data, message) = gmcUseCase.getReferralDetails(userId)
                if (data != null) {
                    _state.postValue(ShareTheLoveViewState.ResultData(data))
                } else {
                    _state.postValue(ShareTheLoveViewState.Error(message))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                _state.postValue(ShareTheLoveViewState.Failure)
            }
        }
    }
}
