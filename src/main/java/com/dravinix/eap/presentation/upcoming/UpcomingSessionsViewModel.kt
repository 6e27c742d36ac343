/*
 * Loads the current user's upcoming sessions with one provider and exposes each step as an
 * UpcomingViewState through LiveData. getUpcomingSessions posts Loading at once. On the IO
 * dispatcher it then reads the user id and passes it, with the provider id and app offset, to the
 * use case. Each emitted Resource is mapped to a state by its status.
 */
package com.dravinix.eap.presentation.upcoming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class UpcomingSessionsViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<UpcomingViewState>()
    val state: LiveData<UpcomingViewState> get() = _state
    /**
     * Becomes true after the first success and is never reset here.
     */
    private var _hasInit = false

    fun getUpcomingSessions(providerId: Int) {
        // postValue is used throughout because later updates come from a background thread. If
        // several posts arrive before the main thread runs, only the last one is delivered.
        _state.postValue(UpcomingViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.getUpcomingSessions(
                    userManager.getUserId().first(),
                    providerId, getAppOffset().toLong()
                ).catch {
                    Timber.e(it)
                    _state.postValue(UpcomingViewState.UpcomingSessionsFailure(it.message ?: ""))

                }.collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(UpcomingViewState.Loading)
                        }

                        Resource.Status.SUCCESS -> {
                            _hasInit = true
                            _state.postValue(UpcomingViewState.UpcomingSessionsLoaded(it.data))
                        }

                        Resource.Status.ERROR -> {
                            _state.postValue(UpcomingViewState.UpcomingSessionsFailure(it.message ?: ""))
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
