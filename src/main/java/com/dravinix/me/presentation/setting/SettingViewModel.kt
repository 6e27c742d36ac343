/*
 * Loads the data for a settings screen (user, settings, FAQs and family sharing) and handles
 * logout, emitting each outcome as a SettingViewState on one observable stream. Each loader
 * launches its own coroutine in viewModelScope on the IO dispatcher, so the work is cancelled when
 * the ViewModel is cleared. Loaders are independent and may be called in any order, and their
 * results arrive as separate states. The observer must therefore react to whichever variant comes
 * next, not to a combined snapshot.
 */
package com.dravinix.me.presentation.setting

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.FamilySharingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getEnableIntercom
import com.dravinix.foundation.manager.getUser
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val familySharingUseCase: FamilySharingUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
    private val authenticationUseCase: AuthenticationUseCase,
) : ViewModel() {

    /**
     * All loaders share one stream, which hands each posted value to the main thread in turn, so
     * results posted close together are all delivered in the order posted.
     */
    private val _state: SingleLiveData<SettingViewState> = object : SingleLiveData<SettingViewState>() {
        override fun postValue(value: SettingViewState?) {
            // A Handler bound to the main looper is created on each call, so setValue runs on the
            // main thread even though every loader posts from the IO dispatcher.
            Handler(Looper.getMainLooper()).post { setValue(value) }
        }
    }
    /**
     * Exposes the stream as read-only LiveData so only this class can emit states.
     */
    val state: LiveData<SettingViewState>
        get() = _state

    fun getUserInfo() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes the user flow's current value and stops collecting, so each call
                // yields exactly one result.
                val user = userManager.getUser().first()
                _state.postValue(SettingViewState.ResultUserInfo(data = user))
            } catch (e: Exception) {
                Timber.e("Error getUserInfo: $e")
                _state.postValue(SettingViewState.Error)
            }
        }
    }

    fun getSettingData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // The user id and the settings request share one try block; a failure in either
                // posts Error.
                val settingModel = appUseCase.getSettings(userManager.getUserId().first())
                // When mfa is null the stored MFA value is left as it was. The update happens
                // before the state is posted, so an observer that reads userManager sees the new
                // value.
                settingModel.mfa?.let {
                    userManager.updateMFA(it)
                }
                _state.postValue(SettingViewState.ResultSettingInfo(data = settingModel))
            } catch (e: Exception) {
                Timber.e("Error getting setting data $e")
                _state.postValue(SettingViewState.Error)
            }
        }
    }

    fun getFAQData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val models = appUseCase.getFAQs()
                _state.postValue(SettingViewState.ResultFAQInfo(data = models))
            } catch (e: Exception) {
                Timber.e("Error get faq data $e")
                _state.postValue(SettingViewState.Error)
            }
        }
    }

    /**
     * Reads a single value instead of observing. Exceptions reach the caller, which must call this
     * from a coroutine.
     */
    suspend fun getIntercomEnabled(): Boolean = userManager.getEnableIntercom().first()

    fun getFamilySharingData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            val id = userManager.getUserId().first()
            // Collecting continues for as long as the use case's flow emits, and each emission's
            // status is mapped to one state.
            familySharingUseCase.getFamilySharingData(id).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        _state.postValue(SettingViewState.Loading)
                    }

                    Resource.Status.SUCCESS -> {
                        // A SUCCESS whose data is null posts nothing, so the earlier Loading
                        // remains the latest state.
                        it.data?.let {
                            _state.postValue(SettingViewState.ResultFamilySharingData(it))
                        }
                    }

                    Resource.Status.ERROR -> {
                        _state.postValue(SettingViewState.Error)
                    }
                }
            }
        }
    }

    fun logoutAccount() {
        // Loading is queued on the main thread before the coroutine starts, so it arrives ahead of
        // the logout result.
        _state.postValue(SettingViewState.Loading)

        // The email is read before userManager.clear() runs; if logout throws, the stored user is
        // still cleared.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val email = userManager.getUser().first().email
                authenticationUseCase.logout(email)
                // The stored user is cleared only after logout returns without throwing.
                userManager.clear()

                _state.postValue(SettingViewState.LogoutAccountSuccess)
            } catch (e: Exception) {
                Timber.e("error logging account: $e")
                // Logout is reported as successful even when it fails, so the stored user is cleared
                userManager.clear()
                _state.postValue(SettingViewState.LogoutAccountSuccess)
            }
        }
    }
}
