/*
 * Sends a class rating on a background dispatcher and reports the outcome as a Boolean through
 * ratingLiveData. rateClass reads the current user id, passes it with the space id, appOffset,
 * rating and comment to AppUseCase, and posts the result's success flag.
 */
package com.dravinix.spaces.main.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SpaceRatingViewModel @Inject constructor(
  private val appUseCase: AppUseCase,
  private val userManager: UserManager,
  private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
  private val _ratingLiveData = MutableLiveData<Boolean>()
  val ratingLiveData: LiveData<Boolean> = _ratingLiveData

  fun rateClass(spaceId: Int, rating: Int, comment: String? = "") {
    // The work runs on the io dispatcher, so results are delivered with postValue rather than
    // setValue.
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // first() takes one value and suspends until the userId flow emits.
        val userId = userManager.userId.first()
        // A null comment is sent as an empty string.
        val result = appUseCase.rateClass(
          spaceId,
          userId,
          appOffset,
          rating,
          comment ?: ""
        )
        _ratingLiveData.postValue(result.success)
      } catch (e: Exception) {
        // When the call throws, false is posted, so observers still receive a value.
        _ratingLiveData.postValue(false)
        Timber.e(e)
      }
    }
  }
}
