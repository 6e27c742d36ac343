/*
 * Checks an email address locally, then asks the authentication use case to start single sign-on
 * and publishes the result through a LiveData state that the screen observes. Every call first
 * posts Loading. An invalid email ends with Error, which holds a string resource. A returned model
 * or a thrown exception ends with SuccessDirectToClientBrowser or ApiError, posted from the IO
 * dispatcher.
 */
package com.dravinix.authentication.presentation.sso

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.AuthenticationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SingleSignOnViewModel @Inject constructor(
  private val authenticationUseCase: AuthenticationUseCase,
  private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
  private val _state = MutableLiveData<SingleSignOnViewState>()
  val state: LiveData<SingleSignOnViewState>
    get() = _state

  fun singleSignOn(email: String) {
    // postValue is used because later posts come from a background thread. Posts made before the
    // main thread runs can be merged, so observers may never see Loading.
    _state.postValue(SingleSignOnViewState.Loading)
    if (!FieldValueValidator.checkEmailIsValid(email)) {
      _state.postValue(SingleSignOnViewState.Error(com.dravinix.resources.R.string.error_pleaseEnterAValidEmailAddress))
      return
    }
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val model = authenticationUseCase.singleSignOnEmail(email, getAppOffset().toLong())
        // A success flag alone is not enough. If the url is null or empty, the result is treated
        // as a failure because there is nothing to open.
        if (model.isSuccess && model.url?.isNotEmpty() == true) {
          _state.postValue(SingleSignOnViewState.SuccessDirectToClientBrowser(model))
        } else {
          // Uses an empty message when the model carries no error.
          _state.postValue(SingleSignOnViewState.ApiError(model.error?.message ?: ""))
        }
      } catch (e: Exception) {
        Timber.e("Error logging in: ${e.message} : ${e.cause} , ${e.localizedMessage} , $e")
        _state.postValue(SingleSignOnViewState.ApiError(e.message ?: ""))
      }
    }
  }
}
