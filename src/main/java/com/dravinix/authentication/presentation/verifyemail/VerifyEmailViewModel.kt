/*
 * Drives an email verification screen. It checks or activates the signed-in user's account,
 * requests new codes, changes the address being verified and looks up the organization behind the
 * address's domain. Calls that need the user read the current id from UserManager as the first
 * value of its flow (user info also needs the uuid and token), then call AuthenticationUseCase
 * inside viewModelScope. Every outcome goes to the single state LiveData, so a later result
 * replaces an earlier one, while the domain and organization sit in their own LiveData.
 * handleDomainEmail or setEmailDomain must run before editVerificationEmail for a domain to be
 * appended to an edited local part.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.models.OrganizationModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber
import com.dravinix.foundation.manager.getToken
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid

class VerifyEmailViewModel @Inject constructor(
    private val userManager: UserManager,
    private val authenticationUseCase: AuthenticationUseCase
) :
    ViewModel() {

    /**
     * One stream for loading, success and failure of verify, resend and edit; loading is set with
     * value on the calling thread, while results are posted from coroutines.
     */
    private val _state = MutableLiveData<VerifyEmailViewState>()
    val state: LiveData<VerifyEmailViewState> = _state
    /**
     * Stays null until a lookup for a corporate user returns an organization, and is replaced only
     * then.
     */
    private val _organizationForm = MutableLiveData<OrganizationModel?>(null)

    private val _emailDomain = MutableLiveData<String?>(null)
    fun updateOrganizationForm(organizationModel: OrganizationModel) {
        _organizationForm.value = organizationModel
    }

    val organizationForm: LiveData<OrganizationModel?>
        get() = _organizationForm

    /**
     * Reads as an empty string while no domain has been stored.
     */
    val emailDomain: String
        get() = _emailDomain.value ?: ""

    /**
     * The address being verified; the fragment keeps it in step with the stored email.
     */
    val verificationData = VerificationData()

    class VerificationData(var email: String = "")

    /**
     * Takes the domain of the verified address (from its '@') as the email domain and looks up
     * its organization, as EmailCollector does for each emitted address.
     */
    fun handleDomainEmail() {
        val email = verificationData.email
        val index = email.indexOf("@")
        if (index >= 0) {
            setEmailDomain(email.substring(index))
            checkEmailForOrganization(email)
        }
    }

    fun setEmailDomain(value: String) {
        _emailDomain.value = value
    }

    fun checkEmailForOrganization(email: String?) {
        viewModelScope.launch {
            try {
                // A null or empty address cancels this coroutine and returns, so no request is
                // made.
                if (email.isNullOrEmpty()) {
                    cancel()
                    return@launch
                }
                val model = authenticationUseCase.checkEmailForOrganization(email!!)
                // Only a true isCorporateUser with a non-null organization changes the form. A
                // null or false flag keeps the current organization, and exceptions are only
                // logged.
                if (model.isCorporateUser == true) {
                    model.organization?.let {
                        updateOrganizationForm(it)
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error: $e")
            }
        }
    }

    fun verifyEmailWithOTP(otp: String) {
        _state.value = VerifyEmailViewState.CheckEmailVerifyLoading
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val model = authenticationUseCase.activateEmailWithOTP(userId, otp)
                if (model.isAccountActivated == true) {
                    userManager.updateEmailVerificationNeeded(false)
                }

                // The id is read again together with the uuid and token for the user-info request,
                // and this runs whether or not activation succeeded.
                val userIdInfo = userManager.getUserId().first()
                val uuid = userManager.getUuid().first()
                val token = userManager.getToken().first()
                // A failed user-info request leaves the activation standing; onboarding then counts
                // as not complete.
                val userInfo = runCatching { authenticationUseCase.getUserInfo(userIdInfo, uuid, token) }.getOrNull()

                // Success carries whether onboarding is complete; a missing userInfo or a null or
                // false flag gives false.
                if (model.isAccountActivated == true) {
                    _state.postValue(
                        VerifyEmailViewState.CheckEmailVerifySuccess(
                            userInfo?.hasV4OnboardingComplete == true
                        )
                    )
                    // The stored verification flag was already cleared once activation succeeded.
                } else {
                    _state.postValue(
                        VerifyEmailViewState.CheckEmailNotVerifiedSuccess
                    )
                }
            } catch (e: Exception) {
                // Covers exceptions from reading the user, from activation and from clearing the
                // stored flag. The posted text is the exception's message, which becomes "null"
                // when the message is null.
                Timber.e("Error verify email: ${e.message} ${e.cause} ${e.localizedMessage}")
                _state.postValue(VerifyEmailViewState.CheckEmailVerifyFailure(e.message.toString()))
            }
        }
    }

    /**
     * Follows the same steps as verifyEmailWithOTP but asks whether the account is already
     * activated instead of submitting a code; failures post a fixed message.
     */
    fun checkEmailVerified() {
        _state.value = VerifyEmailViewState.CheckEmailVerifyLoading
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val model = authenticationUseCase.checkUserIsVerified(userId)
                if (model.isAccountActivated == true) {
                    userManager.updateEmailVerificationNeeded(false)
                }

                val userIdInfo = userManager.getUserId().first()
                val uuid = userManager.getUuid().first()
                val token = userManager.getToken().first()
                val userInfo = runCatching { authenticationUseCase.getUserInfo(userIdInfo, uuid, token) }.getOrNull()

                if (model.isAccountActivated == true) {
                    _state.postValue(
                        VerifyEmailViewState.CheckEmailVerifySuccess(
                            userInfo?.hasV4OnboardingComplete == true
                        )
                    )
                } else {
                    _state.postValue(
                        VerifyEmailViewState.CheckEmailNotVerifiedSuccess
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error verify email: $e")
                _state.postValue(VerifyEmailViewState.CheckEmailVerifyFailure("Fail to check email. Please try again"))
            }
        }
    }

    /**
     * Requests a new code. A non-success result and an exception both post the same
     * ResendEmailFailure message.
     */
    fun resendEmailVerification() {
        _state.value = VerifyEmailViewState.ResendEmailLoading
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val response = authenticationUseCase.getEmailVerificationOTP(userId)
                if (response.results == TYPE_SUCCESS)
                    _state.postValue(
                        VerifyEmailViewState.ResendEmailSuccess
                    )
                else _state.postValue(VerifyEmailViewState.ResendEmailFailure("Fail to check email. Please try again"))

            } catch (e: Exception) {
                Timber.e("Error sending verification email: $e")
                _state.postValue(VerifyEmailViewState.ResendEmailFailure("Fail to check email. Please try again"))
            }
        }
    }

    /**
     * Requests a code without setting a loading state. Success posts EditEmailSuccess, any other
     * result posts nothing, and an exception posts EditEmailFailed with an empty message.
     */
    fun getEmailVerificationCode() {
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val response = authenticationUseCase.getEmailVerificationOTP(userId)
                if (response.results == TYPE_SUCCESS)
                    _state.postValue(
                        VerifyEmailViewState.EditEmailSuccess
                    )

            } catch (e: Exception) {
                Timber.e("Error sending verification email: $e")
                _state.postValue(VerifyEmailViewState.EditEmailFailed(""))
            }
        }
    }

    fun editVerificationEmail(email: String) {
        _state.value = VerifyEmailViewState.ResendEmailLoading
        var updatedEmail = email
        if (_emailDomain.value != null) {
            updatedEmail += _emailDomain.value
        }

        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val model = authenticationUseCase.editVerifyEmail(userId, updatedEmail)
                // A non-success result posts the server's email error text, or an empty string
                // when there is none.
                if (model.results == TYPE_SUCCESS) {
                    // The new address is saved locally only after the server reports success.
                    userManager.updateEmail(updatedEmail)
                    _state.postValue(
                        VerifyEmailViewState.EditEmailSuccess
                    )
                } else _state.postValue(VerifyEmailViewState.EditEmailFailed(model.error?.email.orEmpty()))
            } catch (e: Exception) {
                Timber.e("Error sending verification email: $e")
                _state.postValue(VerifyEmailViewState.EditEmailFailed(""))
            }
        }
    }

    companion object {
        /**
         * Matched exactly, including case, against the results field of responses.
         */
        const val TYPE_SUCCESS = "success"
    }
}
