/*
 * Sends the current user's rating for a class and reports the outcome through ratingLiveData.
 * rateClass runs on the IO dispatcher. It reads the user id once from the user manager's flow,
 * then calls the rating use case with the app offset, rating and comment. It posts the result's
 * success flag. Any exception posts false instead and is logged, so observers always get a value
 * for each call.
 */
package com.dravinix.classes.presentation.main.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ClassRatingViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _ratingLiveData = MutableLiveData<Boolean>()
    val ratingLiveData: LiveData<Boolean> = _ratingLiveData

    fun rateClass(
        classId: Int,
        rating: Int,
        comment: String? = ""
    ) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Get user ID
                val userId = userManager.userId.first()

                // Call the rating service
                val rating = appUseCase.rateClass(classId, userId, getAppOffset(), rating, comment ?: "")
                // postValue is used because this runs on the IO dispatcher rather than the main
                // thread.
                _ratingLiveData.postValue(rating.success)
            } catch (ex: Exception) {
                _ratingLiveData.postValue(false)
                Timber.e(ex)
            }
        }
    }
}
