package com.dravinix.eap.presentation.select_topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isGroupCounsellingEnabled
import com.dravinix.foundation.manager.getMaximumTopicSelections
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectTopicsViewModel @Inject constructor(
  private val userManager: UserManager,
  private val appUseCase: AppUseCase,
  private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
  private val _state: MutableLiveData<SelectTopicsViewState> = MutableLiveData()

  val state: LiveData<SelectTopicsViewState>
    get() = _state

  private val _navigate = SingleLiveData<Boolean>()

  public val navigation: LiveData<Boolean>
    get() = _navigate

  private val _skipAssessment = SingleLiveData<Boolean>()

  val skipAssessment: LiveData<Boolean>
    get() = _skipAssessment

  fun setNavigation(value: Boolean) {
    _navigate.value = value
  }

  fun getTopics() {
    // postValue is used because the work below runs on the IO dispatcher. Loading is posted before
    // the user id is read.
    _state.postValue(SelectTopicsViewState.Loading)
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // first() reads the current user id once; later id changes do not restart this load.
        val userId = userManager.getUserId().first()
        // An exception thrown by the topics flow is logged, posts the Error state and ends
        // collection, as a Resource ERROR does.
        appUseCase.getTopics(userId).catch {
          Timber.e("Error catch ${it.message} ${it.cause}")
          _state.postValue(SelectTopicsViewState.Error)
        }.collect {
          when (it.status) {
            Resource.Status.LOADING -> {
              Timber.e("Loading")
              _state.postValue(SelectTopicsViewState.Loading)
            }

            Resource.Status.SUCCESS -> {
              // Missing data gives empty lists, so TopicsLoaded never holds null lists.
              _state.postValue(
                SelectTopicsViewState.TopicsLoaded(
                  it.data?.topics ?: emptyList(),
                  it.data?.groupTopics ?: emptyList()
                )
              )
            }

            Resource.Status.ERROR -> {
              Timber.e("Error")
              _state.postValue(SelectTopicsViewState.Error)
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

  /**
   * On failure nothing is posted, so skipAssessment keeps its previous value.
   */
  fun checkValidation(){
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val userId = userManager.getUserId().first()
        val skipAssessment = appUseCase.eapValidation(userId)
        _skipAssessment.postValue(skipAssessment)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  /**
   * This returns a snapshot of the setting and does not observe later changes.
   */
  suspend fun getMaxTopics(): Int = userManager.getMaximumTopicSelections().first()

  suspend fun isGroupEnabled(): Boolean = userManager.isGroupCounsellingEnabled().first()
}
