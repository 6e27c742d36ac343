/*
 * Drives a referral screen: it loads the current user's referral data and sends a referral invite
 * by email. Both flows report progress and outcome through the single state LiveData. Each action
 * first sets a loading state, then inside viewModelScope reads the first emitted user for its id
 * and posts success or failure. The email domain LiveData is only stored and exposed; nothing here
 * reads it.
 */
package com.dravinix.setting.presentation.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.resources.R
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ReferralViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userUseCase: UserUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {
    /**
     * One stream serves both flows, so a send result replaces a loaded referral state and the
     * reverse.
     */
    private val _state: MutableLiveData<ReferralViewState> = MutableLiveData()
    val state: LiveData<ReferralViewState>
        get() = _state

    private val _emailDomain: MutableLiveData<String> = MutableLiveData()
    val emailDomain: LiveData<String>
        get() = _emailDomain

    fun setEmailDomain(email: String) {
        _emailDomain.value = email
    }

    fun getReferral() {
        // setValue needs the main thread, so callers must invoke this from it; the coroutine
        // results use postValue.
        _state.value = ReferralViewState.Loading
        viewModelScope.launch {
            try {
                // first() takes only the current user and then stops collecting; if the flow ends
                // without emitting, it throws into the catch below.
                val userId = userManager.getUser().first().userId
               val response = userUseCase.getReferral(userId)
                _state.postValue(ReferralViewState.ReferralDataSuccess(response))
            } catch (e: Exception) {
                Timber.e(e)
                // Every exception maps to the same generic message resource and is only logged.
                _state.postValue(ReferralViewState.ReferralDataFailure(R.string.error_uhOh))
            }
        }
    }

    fun sendReferralEmail(emailAddress: String, emailDomain: String? = null) {
        var mEmailAddress = emailAddress
        // The domain, when given, completes the local part typed by the user
        if (!emailDomain.isNullOrEmpty()) {
            mEmailAddress = emailAddress + emailDomain
        }
        // An invalid address fails at once, with no loading state and no network call.
        if (!FieldValueValidator.checkEmailIsValid(mEmailAddress)) {
            _state.postValue(ReferralViewState.SendReferralEmailFailure(R.string.error_pleaseEnterAValidEmailAddress))
            return
        }
        _state.value = ReferralViewState.SendReferralEmailLoading
        viewModelScope.launch {
            try {
                val userId = userManager.getUser().first().userId
                val response = userUseCase.sendEmailReferral(userId, mEmailAddress, appOffset.toLong())
                // A false result is shown the same way as an exception.
                if (response) {
                    _state.postValue(ReferralViewState.SendReferralEmailSuccess(mEmailAddress))
                } else {
                    _state.postValue(ReferralViewState.SendReferralEmailFailure(R.string.error_uhOh))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(ReferralViewState.SendReferralEmailFailure(R.string.error_uhOh))
            }
        }
    }
}
