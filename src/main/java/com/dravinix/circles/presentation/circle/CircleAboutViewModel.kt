/*
 * Loads a circle's therapists and then its detail on the IO dispatcher. It stores them in data and
 * details before posting Success, so an observer reacting to Success can read both.
 */
package com.dravinix.circles.presentation.circle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleDetail
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class CircleAboutViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    var data = listOf<UserModel>()
    var longIntro = ""

    private val _state = MutableLiveData<CircleViewState>()
    val state: LiveData<CircleViewState>
        get() = _state

    var details: CircleDetail? = null

    fun getAllTherapistInCircle(circleId: Int) {
        _state.postValue(CircleViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // userId.first() suspends until the user id flow emits, then uses only that first
            // value.
            data =
                circlesUseCase.getAllTherapistInCircle(circleId, userManager.userId.first()).therapists
            details = circlesUseCase.getCircleDetail(circleId, userManager.userId.first())
            // postValue is needed here because this coroutine runs on the IO dispatcher, not the
            // main thread.
            _state.postValue(CircleViewState.Success)
        }
    }

}
