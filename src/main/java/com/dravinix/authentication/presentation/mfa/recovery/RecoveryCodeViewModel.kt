/*
 * Fetches or regenerates MFA recovery codes through the authentication use case on the IO
 * dispatcher, and reports each step to observers as a RecoveryCodeViewState through LiveData. Both
 * load paths post Loading, then either the loaded codes or an Error, and replace the cached list
 * on success. getCopyCodes reads that cached list, so it relies on an earlier successful load.
 */
package com.dravinix.authentication.presentation.mfa.recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.authentication.presentation.mfa.recovery.RecoveryCodeViewState.CopyRecoveryCodes
import com.dravinix.authentication.presentation.mfa.recovery.RecoveryCodeViewState.Error
import com.dravinix.authentication.presentation.mfa.recovery.RecoveryCodeViewState.Loading
import com.dravinix.authentication.presentation.mfa.recovery.RecoveryCodeViewState.RecoveryCodesLoaded
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.authentication.RecoveryCodeModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecoveryCodeViewModel @Inject constructor(
    private val useCase: AuthenticationUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Set only on a successful response; calling getCopyCodes before any success throws, because
     * this lateinit field is still unset.
     */
    private lateinit var recoveryCodeList : List<RecoveryCodeModel>

    private val _state: MutableLiveData<RecoveryCodeViewState> = MutableLiveData()
    val state: LiveData<RecoveryCodeViewState> = _state

    fun initRecoveryCodes(){
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // postValue is needed off the main thread; LiveData may merge quick successive posts,
            // so an observer can miss Loading if the result arrives fast.
            _state.postValue(Loading)
            try {
                val response = useCase.getRecoveryCodes()
                // success is nullable, so a null flag counts as failure.
                if(response.success == true){
                    recoveryCodeList = response.data?.recoveryCodes.orEmpty()
                    // A successful response can still carry an error message, which is passed on
                    // here as null when absent.
                    _state.postValue(RecoveryCodesLoaded(recoveryCodeList, response.error?.message, response.data?.lastCreated))
                }else{
                    _state.postValue(Error(response.error?.message.orEmpty()))
                }
            } catch (e: Exception) {
                _state.postValue(Error(e.message.orEmpty()))
            }
        }
    }

    fun getNewRecoveryCodes(){
        // Unlike initRecoveryCodes, Loading is posted before the coroutine starts.
        _state.postValue(Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val response = useCase.getNewRecoveryCodes()
                if(response.success == true){
                    recoveryCodeList = response.data?.recoveryCodes.orEmpty()
                    // Here an absent message becomes an empty string rather than null.
                    val message = response.error?.message.orEmpty()
                    _state.postValue(RecoveryCodesLoaded(recoveryCodeList, message, response.data?.lastCreated))
                }else{
                    _state.postValue(Error(response.error?.message.orEmpty()))
                }
            } catch (e: Exception) {
                _state.postValue(Error(e.message.orEmpty()))
            }
        }
    }

    fun getCopyCodes(){
        var codes = ""
        // Each code is followed by a comma and space, so codes A and B give "A, B, ".
        recoveryCodeList.forEach {
            codes += it.code + ", "
        }
        _state.postValue(CopyRecoveryCodes(codes))
    }
}
