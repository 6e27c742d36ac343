/*
 * Runs the sign-up screen. Form selections are kept in LiveData fields set by the UI. signUp first
 * checks the name, email, password and any required organization dropdowns in that order, then in
 * a coroutine turns the selections into codes, calls the authentication use case, stores the user
 * and its info in UserManager, and checks whether email verification is needed. Every outcome
 * reaches the screen as a SignUpViewState posted to state. Any failure posts a FormError or a
 * failure state and stops there.
 */
package com.dravinix.authentication.presentation.signup

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.DropdownFieldModel
import com.dravinix.domain.models.OrganizationModel
import com.dravinix.domain.models.SignInSignUpErrorModel
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * userManager, authenticationUseCase and _state are internal rather than private, so module code
 * that is handed this view model (as checkEmailForOrganization and the Facebook helpers are) can
 * reach them.
 */
@HiltViewModel
class SignUpViewModel
    @Inject
    constructor(
        internal val userManager: UserManager,
        internal val authenticationUseCase: AuthenticationUseCase,
    ) : ViewModel() {
        // Posted only when the fetched user info carries a SendBird model, so observers may never
        // receive a value.
        private val _storeSendBirdData = MutableLiveData<SendBirdModel>()
        val storeSendBirdModel: LiveData<SendBirdModel>
            get() = _storeSendBirdData

        private val _userInfoData = MutableLiveData<UserInfoModel>()
        val userInfoData: LiveData<UserInfoModel>
            get() = _userInfoData

        private val _userModel = MutableLiveData<UserModel>()
        val userModel: LiveData<UserModel>
            get() = _userModel

        // Every method here reports through postValue, so it can be called from coroutines. With
        // LiveData, several posts made before the main thread runs can collapse into the last one,
        // so a Loading followed at once by a FormError may never be seen.
        internal val _state = MutableLiveData<SignUpViewState>()
        val state: LiveData<SignUpViewState> = _state

        // Stays null until updateOrganizationForm is called. While it is null, signUp skips every
        // department, location and custom-field check and sends an empty organization code.
        private val _organizationForm = MutableLiveData<OrganizationModel?>(null)

        fun updateOrganizationForm(organizationModel: OrganizationModel) {
            _organizationForm.value = organizationModel
        }

        val organizationForm: LiveData<OrganizationModel?> = _organizationForm

        private val _groupCode = MutableLiveData<String?>(null)
        // setEmailDomain takes a non-null value and nothing here resets it, so once a domain is
        // set it is appended to every later email entry.
        private val _emailDomain = MutableLiveData<String?>(null)

        fun setGroupCode(value: String?) {
            _groupCode.value = value
        }

        fun setEmailDomain(value: String) {
            _emailDomain.value = value
        }

        // The location, department and custom-field values hold option names, not codes; getCode
        // later matches them against DropdownFieldModel.name.
        private val _location = MutableLiveData<String?>(null)

        fun setLocation(value: String?) {
            _location.value = value
        }

        private val _department = MutableLiveData<String?>(null)

        fun setDepartment(value: String?) {
            _department.value = value
        }

        private val _customField1 = MutableLiveData<String?>(null)

        fun setCustomField1(value: String?) {
            _customField1.value = value
        }

        private val _customField2 = MutableLiveData<String?>(null)

        fun setCustomField2(value: String?) {
            _customField2.value = value
        }

        private val _referralCode = MutableLiveData<String?>(null)

        // Turns a selected option name into its code. It returns null for a null selection, a null
        // list or no name match, and the first match wins when names repeat. Example: selection
        // "Sales" with options [(name "Sales", code "S1")] gives "S1".
        private fun getCode(
            selectedValue: String?,
            availableFields: List<DropdownFieldModel>?,
        ): String? {
            if (selectedValue == null) return null
            if (availableFields == null) return null

            val matchingField = availableFields.find { it.name == selectedValue }
            return matchingField?.code
        }

        // Hands the work to the same-named function that takes this view model, in viewModelScope
        // so it is cancelled with the view model.
        fun checkEmailForOrganization(email: String?) {
            viewModelScope.launch {
                checkEmailForOrganization(email = email, viewModel = this@SignUpViewModel)
            }
        }

        // Validation runs synchronously on the caller's thread, and the first failing check posts
        // a FormError naming only that field. The activity is used only to resolve error strings.
        fun signUp(
            name: String,
            email: String,
            password: String,
            referralCode: String?,
            activity: Activity,
        ) {
            _state.postValue(SignUpViewState.Loading)
            // Only a zero-length name fails here; a name of spaces passes.
            if (name.isEmpty()) {
                _state.postValue(
                    SignUpViewState.FormError(
                        signInSignUpError =
                            SignInSignUpErrorModel(
                                name = activity.getString(R.string.account_text_error_enter_name),
                            ),
                    ),
                )
                return
            }
            // The email with the domain appended is what gets validated, sent to the server and
            // stored by updateUser. The raw email is used only in the isFullySubmit check.
            var enteredEmail = email
            if (_emailDomain.value != null) {
                enteredEmail = email + _emailDomain.value
            }
            if (!FieldValueValidator.checkEmailIsValid(enteredEmail)) {
                _state.postValue(
                    SignUpViewState.FormError(
                        signInSignUpError =
                            SignInSignUpErrorModel(
                                email = activity.getString(R.string.account_text_error_input_email),
                            ),
                    ),
                )
                return
            }
            // A false first value in the pair is treated as failure. When the second value is not
            // null, it is a string resource id for the password message.
            val isPasswordInvalid =
                FieldValueValidator.checkPasswordIsInvalid(
                    password,
                )
            if (!isPasswordInvalid.first) {
                _state.postValue(
                    SignUpViewState.FormError(
                        signInSignUpError =
                            SignInSignUpErrorModel(
                                password = isPasswordInvalid.second?.let { activity.getString(it) },
                            ),
                    ),
                )
                return
            }
            val organization = _organizationForm.value
            organization?.let {
                val departmentLabel = organization.departmentLabel
                val departments = organization.departments
                // A dropdown is required only when its label is non-empty and it has at least two
                // options; size>1 already covers isNotEmpty. With exactly one option, no selection
                // is demanded, and the code sent is empty unless a value was set.
                if (departmentLabel != "" && departmentLabel != null && departments != null && departments.isNotEmpty() && departments.size>1) {
                    if (_department.value == null || _department.value?.isEmpty() == true) {
                        _state.postValue(
                            SignUpViewState.FormError(
                                signInSignUpError =
                                    SignInSignUpErrorModel(
                                        department = activity.getString(R.string.error_pleaseEnterYourDepartment),
                                    ),
                            ),
                        )
                        return
                    }
                }
                val locationLabel = organization.locationLabel
                val countries = organization.countries

                if (locationLabel != "" && locationLabel != null && countries != null && countries.isNotEmpty() && countries.size>1) {
                    if (_location.value == null || _location.value?.isEmpty() == true) {
                        _state.postValue(
                            SignUpViewState.FormError(
                                signInSignUpError =
                                    SignInSignUpErrorModel(
                                        location = activity.getString(R.string.error_pleaseEnterYourLocation),
                                    ),
                            ),
                        )
                        return
                    }
                }

                val customField1Label = organization.customField1Label
                val customField1 = organization.customField1

                // Unlike the department and location errors, the custom-field messages are built
                // inline from the organization's label rather than from a string resource.
                if (customField1Label != "" && customField1Label != null && customField1 != null && customField1.isNotEmpty() && customField1.size>1) {
                    if (_customField1.value == null || _customField1.value?.isEmpty() == true) {
                        _state.postValue(
                            SignUpViewState.FormError(
                                signInSignUpError =
                                    SignInSignUpErrorModel(
                                        customField1 = "Please select a $customField1Label",
                                    ),
                            ),
                        )
                        return
                    }
                }

                val customField2Label = organization.customField2Label
                val customField2 = organization.customField2

                if (customField2Label != "" && customField2Label != null && customField2 != null && customField2.isNotEmpty() && customField2.size>1) {
                    if (_customField2.value == null || _customField2.value?.isEmpty() == true) {
                        _state.postValue(
                            SignUpViewState.FormError(
                                signInSignUpError =
                                    SignInSignUpErrorModel(
                                        customField2 = "Please select a $customField2Label",
                                    ),
                            ),
                        )
                        return
                    }
                }
            }

            viewModelScope.launch {
                try {
                    // These values are read when the coroutine runs, not when signUp was called.
                    // Selections without a matching option are sent as empty codes.
                    val departmentCode = getCode(_department.value, _organizationForm.value?.departments)
                    val locationCode = getCode(_location.value, _organizationForm.value?.countries)
                    val customField1code = getCode(_customField1.value, _organizationForm.value?.customField1)
                    val customField2code = getCode(_customField2.value, _organizationForm.value?.customField2)
                    // Takes the first value the uuid flow emits. An exception here is caught below
                    // and reported as SignUpFailure.
                    val uuid = userManager.uuid.first()
                    val organizationCode = _organizationForm.value?.code
                    val groupCode = _groupCode.value

                    // Any null code or group code is sent as an empty string rather than omitted.
                    val signUpResult =
                        authenticationUseCase.signUp(
                            name,
                            enteredEmail,
                            password,
                            uuid,
                            false,
                            organizationCode.orEmpty(),
                            departmentCode.orEmpty(),
                            locationCode.orEmpty(),
                            customField1code.orEmpty(),
                            customField2code.orEmpty(),
                            groupCode.orEmpty(),
                            appOffset.toLong(),
                            referralCode.orEmpty(),
                        )
                    // signUp returns a pair of user and error; the error, when present, decides
                    // the outcome even if a user came back.
                    val user: UserModel
                    var error: SignInSignUpErrorModel?

                    signUpResult.let {
                        user = it.first
                        error = it.second
                    }
                    // True only when every one of the four codes is non-empty. An organization
                    // without options for one of them, or no organization at all, therefore never
                    // produces IsCorporateSignUp.
                    val isFullySubmit = name.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && (departmentCode?.isNotEmpty() == true) && (locationCode?.isNotEmpty() == true) && (customField1code?.isNotEmpty() == true) && (customField2code?.isNotEmpty() == true)

                    error?.let {
                        _state.postValue(
                            SignUpViewState.FormError(
                                signInSignUpError = it,
                            ),
                        )
                        return@launch
                    }

                    // A response with an empty userId and no error is treated as a failed sign-up.
                    if (user.userId.isNotEmpty()) {
                        // IsCorporateSignUp is posted before the user is saved. SignUpSuccess
                        // follows later from checkIfUserNeedTobeVerified.
                        if (isFullySubmit) {
                            _state.postValue(
                                SignUpViewState.IsCorporateSignUp(
                                    isCorporateSignUp = true,
                                ),
                            )
                        }

                        // updateUser must run before checkIfUserNeedTobeVerified, which reads the
                        // userId back from userManager. updateUserInfo suspends until done and
                        // swallows its own errors, so the verification check still runs when the
                        // info fetch fails.
                        userManager.updateUser(user, enteredEmail)
                        updateUserInfo(user)
                        userManager.updateSignUpOnboardingCompleted(false)
                        checkIfUserNeedTobeVerified()
                    } else {
                        _state.postValue(SignUpViewState.SignUpFailure)
                    }
                } catch (e: Exception) {
                    Timber.e("Error: $e")
                    _state.postValue(SignUpViewState.SignUpFailure)
                }
            }
        }

        // Runs in its own coroutine, so signUp's coroutine does not wait for it. Verification is
        // marked as needed only when forceEmailActivation is exactly true and isAccountActivated
        // is exactly false; a null in either counts as not needed.
        private fun checkIfUserNeedTobeVerified() {
            viewModelScope.launch {
                try {
                    val userId = userManager.userId.first()
                    val userVerification = authenticationUseCase.checkUserIsVerified(userId)

                    if (userVerification.forceEmailActivation == true && userVerification.isAccountActivated == false) {
                        userManager.updateEmailVerificationNeeded(isNeeded = true)
                    } else {
                        userManager.updateEmailVerificationNeeded(isNeeded = false)
                    }
                    // The user is read back from userManager rather than taken from the sign-up
                    // response, so it reflects what updateUser stored.
                    val user = userManager.user.first()
                    _state.postValue(
                        SignUpViewState.SignUpSuccess(verifyEmail = userVerification, userModel = user),
                    )
                } catch (e: Exception) {
                    // A failed check gets its own state, separate from SignUpFailure, even though
                    // the account was already created.
                    _state.postValue(SignUpViewState.SignUpFailedCheckVerification)
                }
            }
        }

        // Fetches full user info using the new user's access token and publishes the user and info
        // LiveData before checking them. Settings are copied into userManager only when the
        // returned userId is non-empty. Errors are logged and never reach state.
        internal suspend fun updateUserInfo(userModel: UserModel) {
            try {
                val userId = userModel.userId
                val uuid = userManager.uuid.first()
                val userInfo =
                    authenticationUseCase.getUserInfo(
                        userId,
                        uuid,
                        userModel.accessToken,
                    )

                if (userInfo.sendBirdModel != null) {
                    _storeSendBirdData.postValue(userInfo.sendBirdModel)
                }

                _userModel.postValue(userModel)
                _userInfoData.postValue(userInfo)

                if (!userInfo.userId.isNullOrEmpty()) {
                    val organization = userInfo.userOrganizationModel
                    val ringSettings = userInfo.ringSettings
                    val chatInfo = userInfo.chatInfo
                    val features = userInfo.features
                    val intercomDataModel = userInfo.intercomDataAttrs
                    val isTherapist = userInfo.isTherapist
                    val eapSessionBookingOptions = userInfo.eapSessionBookingOptions

                    userManager.updateUserPremium(userInfo.isPremium)
                    // Missing values fall back to defaults: an empty company name, and false for
                    // the nullable flags compared with true.
                    userManager.updateCompany(organization?.organizationName ?: "")
                    userManager.enableCareTeamTab(userInfo.enableEap)
                    userManager.enableIntercom(userInfo.isIntercomEnabled == true)
                    userManager.removeRings(userInfo.isRingsRemoved == true)

                    // booking announcement
                    val bookingAnnounce = userInfo.newBookingAnnounceModel
                    userManager.setBookingAnnounceModel(bookingAnnounce)

                    userManager.setIntercomInfo(intercomDataModel)
                    userManager.setIntercomHash(intercomDataModel?.userHash ?: "")

                    userManager.enableMessagesTab(chatInfo?.enableChatTab == true)
                    userManager.updateUserTherapist(isTherapist ?: false)
                    userManager.enableGMCTab(userInfo.challengesData.isNotEmpty())
                    userManager.saveShowFamilyOnboard(userInfo.showFamilyOnboard)
                    userManager.setEnableActivityRings(ringSettings?.enableActivityRings == true)
                    userManager.setShowRingsOnHomeScreen(ringSettings?.showOnHomeScreen == true)
                    userManager.setFitbitConfig(userInfo.fitbit ?: FitbitModel())
                    userManager.setChatInfo(chatInfo)
                    userManager.setHomeV2(isHomeV2 = features?.isHomeV2 == true)
                    userManager.setTopicsV2(isTopicsV2 = features?.eapTopicsScreenV2 == true)

                    // A missing session duration is stored as 0, while missing group-counselling
                    // and community flags default to enabled.
                    userManager.setFixedSessionDuration(eapSessionBookingOptions.fixedSessionDuration ?: 0)
                    userManager.setMaximumTopicSelection(eapSessionBookingOptions.maxTopicSelections)
                    userManager.setEnableGroupCounselling(eapSessionBookingOptions.groupCounsellingEnabled ?: true)

                    // community settings
                    userManager.setPartnerName(organization?.partnerName ?: "")
                    userManager.setIsPartnerClient(organization?.isPartnerClient == true)
                    // Posting and replying stay enabled unless their disable flags are exactly
                    // true, so a null organization leaves both on.
                    userManager.setEnablePosting(organization?.isCreatePostDisabled != true)
                    userManager.setEnableReplyComments(organization?.isAddCommentDisabled != true)
                    userManager.setEnableCommunity(userInfo.enableCommunityScreen ?: true)

                    // Push-notification tags are set from the same organization code, premium flag
                    // and ring settings just stored.
                    OneSignalUtils.setUserTagsOneSignal(organization?.organizationCode, userInfo.isPremium)
                    OneSignalUtils.setUserRingsTagsOneSignal(ringSettings?.enableActivityRings, ringSettings?.showOnHomeScreen)
                }

                Timber.e("userInfo: $userInfo")
            } catch (e: Exception) {
                Timber.e("Unable to update user info : $e")
            }
        }

        // Loading is posted from the caller's thread before the same-named helper runs with this
        // view model.
        fun signInFacebook(data: LoginResult) {
            _state.postValue(SignUpViewState.Loading)
            viewModelScope.launch {
                signInFacebook(data = data, viewModel = this@SignUpViewModel)
            }
        }

        fun signInFacebookWithoutToken(data: LoginResult) {
            _state.postValue(SignUpViewState.Loading)
            viewModelScope.launch {
                signInFacebookWithoutToken(result = data, model = this@SignUpViewModel)
            }
        }

        // Failures are only logged; no state is posted, so the screen gets no feedback either way.
        fun resendEmailVerification() {
            viewModelScope.launch {
                try {
                    val userId = userManager.userId.first()
                    authenticationUseCase.resendEmail(userId)
                } catch (e: Exception) {
                    Timber.e("Error sending verification email: $e")
                }
            }
        }

        // Posts userManager.language as ResultLanguageData inside a coroutine; any exception is
        // only logged.
        fun getLocaleLanguage() {
            viewModelScope.launch {
                try {
                    val language = userManager.language
                    _state.postValue(SignUpViewState.ResultLanguageData(language))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
