/*
 * Fetches the user's info once at creation and exposes it as LiveData for the onboarding screens.
 * It also exposes a (visible, count) progress state. The fetch takes id, uuid and token from
 * UserManager and calls AuthenticationUseCase. It then writes ring and Fitbit settings back to
 * UserManager, falling back to false or a default FitbitModel. Finally it publishes the SendBird
 * data and the model; any exception is only logged, which leaves userInfoModel null.
 */
package com.dravinix.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getToken
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val userManager: UserManager,
    private val authenticationUseCase: AuthenticationUseCase
): ViewModel() {

    private val _storeSendBirdData = MutableLiveData<SendBirdModel>()
    val storeSendBirdModel: LiveData<SendBirdModel> = _storeSendBirdData

    /**
     * The non-null initial value keeps the !! in setProgress from failing, since nothing here ever
     * sets it to null.
     */
    private val _progress = MutableLiveData<Pair<Boolean, Int?>>(Pair(true, 0))
    val progress: LiveData<Pair<Boolean, Int?>> = _progress

    private val _userInfoModel = MutableLiveData<UserInfoModel?>(null)
    val userInfoModel: LiveData<UserInfoModel?> = _userInfoModel


    init {
        getUserInfo()
    }

    /**
     * A null count keeps the previous count: from (true, 3), setProgress(false) gives (false, 3),
     * while setProgress(false, 5) gives (false, 5).
     */
    fun setProgress(show: Boolean, count: Int? = null){
        if (count == null){
            _progress.value = Pair(
                show,
                _progress.value!!.second
            )
        } else {
            _progress.value = Pair(
                show,
                count
            )
        }
    }

    private fun getUserInfo(){
        viewModelScope.launch {
            try {
                // Each value is the first emission of its flow, so the call suspends until
                // UserManager has emitted all three.
                val userInfoModel = authenticationUseCase.getUserInfo(
                    userManager.getUserId().first(),
                    userManager.getUuid().first(),
                    userManager.getToken().first()
                )
                userManager.setEnableActivityRings(userInfoModel.ringSettings?.enableActivityRings ?: false)
                userManager.setShowRingsOnHomeScreen(userInfoModel.ringSettings?.showOnHomeScreen ?: false)
                userManager.setFitbitConfig(userInfoModel.fitbit ?: FitbitModel())
                userInfoModel.sendBirdModel?.let {
                    // postValue delivers on a later main-thread pass, so userInfoModel observers
                    // may be notified before storeSendBirdModel observers.
                    _storeSendBirdData.postValue(it)
                }
                _userInfoModel.value = userInfoModel
            } catch (e: Exception) {
                Timber.e("Error syncing user info: $e")
            }
        }

    }
}
