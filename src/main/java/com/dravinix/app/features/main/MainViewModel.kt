package com.dravinix.app.features.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * State of the main screen: the stored family-sharing flag and the therapist profiles that deep
 * links ask for.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val userManager: UserManager,
    private val authenticationUseCase: AuthenticationUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase
) : ViewModel() {

    private val _state = MutableLiveData<MainViewState>()
    val state: LiveData<MainViewState> get() = _state

    /**
     * The stored family-onboarding flag, read once when the model is created; false until then.
     */
    var showFamilyOnBoard = false
        private set

    init {
        viewModelScope.launch {
            showFamilyOnBoard = userManager.showFamilyOnBoard.first()
        }
    }

    /**
     * Fetches the therapist's profile; the result arrives as ResultTherapistProfile, a failure as
     * Error.
     */
    fun getTherapistProfileById(id: String) {
        _state.value = MainViewState.Loading
        viewModelScope.launch {
            try {
                val profile = withContext(useCaseDispatchers.ioDispatcher) {
                    userUseCase.getProfileById(id)
                }
                _state.value = MainViewState.ResultTherapistProfile(profile)
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = MainViewState.Error
            }
        }
    }
}
