package com.dravinix.gmc.presentation.invite

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.AddEmailError
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.AddEmailFailure
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.AddEmailLoading
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.AddEmailSuccess
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.CreateTeamError
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.CreateTeamSuccess
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.SendInviteAndCreateTeamFailure
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.SendInviteAndCreateTeamLoading
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.SendInvitesError
import com.dravinix.gmc.presentation.invite.GMCInviteViewState.SendInvitesSuccess
import com.dravinix.resources.R
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getGmcInfo

/**
 * Manages the invite screen: it collects validated emails, loads allowed domains, and creates a
 * team and/or sends invites.
 */
internal class GMCInviteViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase
) : ViewModel() {

    private val _state = MutableLiveData<GMCInviteViewState>()
    val state: LiveData<GMCInviteViewState> = _state

    private val _isInviteMode = MutableLiveData(false)

    /**List of email domains */
    private val _emailDomains = MutableLiveData<List<String>?>(ArrayList())
    val emailDomains: LiveData<List<String>?> = _emailDomains

    /**Selected email domain */
    private val _selectedEmailDomain = MutableLiveData<String>()

    /**List of added email to be send invites */
    private val _selectedEmails = MutableLiveData<ArrayList<String>>(ArrayList())
    val selectedEmails: LiveData<ArrayList<String>> = _selectedEmails

    /**
     * Set invite mode or new team
     * @param value Boolean is invite or new team
     */
    fun setInviteMode(value: Boolean) {
        _isInviteMode.value = value
    }

    /**
     * Set new email domain selected
     * @param email New email domain selected
     */
    fun updateSelectedEmailDomain(email: String) {
        _selectedEmailDomain.value = email
    }

    /**
     * Add new email with domain into array list to be send invites.
     * If no domain is selected, just use entire email
     * @param email New email
     */
    fun addSelectedEmail(context: Context, email: String) {
        // concat email with domain
        var updatedEmail = email
        _selectedEmailDomain.value?.let {
            updatedEmail = "$email$it"
        }
        Timber.e("updatedEmail: $updatedEmail")
        // check email is valid
        if (!FieldValueValidator.checkEmailIsValid(updatedEmail)) {
            _state.postValue(AddEmailError(context.getString(R.string.account_text_error_input_email)))
            return
        }
        // check email is not existed in list
        if (_selectedEmails.value?.contains(updatedEmail) == true) {
            _state.postValue(AddEmailError(context.getString(R.string.gmc_emailAdded)))
            return
        }

        viewModelScope.launch {
            _state.value = AddEmailLoading
            try {
                // first() reads only the current value of each flow and does not keep listening.
                val userId = userManager.getUserId().first()
                val (companyId, _) = userManager.getGmcInfo().first()
                val (success, error) = gmcUseCase.checkEmailCanInvite(
                    challengeId = companyId.toInt(),
                    userId = userId,
                    inviteEmail = updatedEmail,
                    tzOffset = getAppOffset()
                )
                if (success == true) {
                    // check again, as the same email may have been added while the check ran
                    if (_selectedEmails.value?.contains(updatedEmail) == true) {
                        _state.postValue(AddEmailError(context.getString(R.string.gmc_emailAdded)))
                        return@launch
                    }
                    // api success -> add to list and display
                    _state.postValue(AddEmailSuccess(updatedEmail))
                    // The list is mutated in place and then set again as the same instance, so
                    // observers of selectedEmails are notified even though the reference is
                    // unchanged.
                    val list = _selectedEmails.value!!
                    list.add(updatedEmail)
                    _selectedEmails.value = list
                } else {
                    // api failed -> back messages from api
                    _state.postValue(AddEmailError(error!!))
                }
            } catch (e: Exception) {
                // Any exception in this block, including a null from the stored user info, ends as
                // AddEmailFailure rather than an error message.
                _state.postValue(AddEmailFailure)
            }
        }
    }

    /**
     * Remove email added in list
     * @param email Email will be remove
     */
    fun removeSelectedEmail(email: String) {
        // Removing an address that is not in the list changes nothing, but observers are still
        // notified.
        val list = _selectedEmails.value!!
        list.remove(email)
        _selectedEmails.value = list
    }

    /**
     * Fetch list of email domains
     */
    fun getEmailDomains() {
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val (companyId, _) = userManager.getGmcInfo().first()
                val (listDomain, _) = gmcUseCase.getEmailDomains(
                    challengeId = companyId.toInt(),
                    userId = userId,
                    tzOffset = getAppOffset()
                )
                // A null or empty response keeps the previously loaded domains.
                if (!listDomain.isNullOrEmpty()) {
                    _emailDomains.postValue(listDomain!!)
                }
            } catch (e: Exception) {
                e.apply { Timber.e(this) }
            }
        }
    }

    /**
     * Send invites to list of users
     * Send request to add list of users by email in to a team.
     * Creates the team first when not in invite mode.
     */
    fun sendInvitesAndCreateTeam() {
        // Loading is set synchronously, before the coroutine starts, so observers see it before
        // any result.
        _state.value = SendInviteAndCreateTeamLoading
        viewModelScope.launch {
            var teamId = 0
            // This flag is carried into the failure state so the screen can tell whether a team
            // was already created before the invite step failed.
            var isCreateTeam = false
            try {
                val userId = userManager.getUserId().first()
                val companyId = userManager.getGmcInfo().first().first.toInt()
                // In invite mode the stored team id is used as-is. In create mode it is replaced
                // by the new team's id.
                teamId = userManager.getGmcInfo().first().second.toInt()

                // Create team when not in invite mode
                if (_isInviteMode.value == false) {
                    val (_teamId, _error) = gmcUseCase.createTeam(companyId, userId, getAppOffset())
                    if (_teamId != null) {
                        teamId = _teamId.toInt()
                        isCreateTeam = true
                        // save new teamId
                        userManager.updateGMC(teamId = teamId)

                        /**
                         * After create team success without invite list so just send success message
                         */
                        val listEmail = _selectedEmails.value!!
                        // With no emails, the flow stops after team creation. In invite mode, an
                        // empty list still goes on to sendInvites.
                        if (listEmail.isEmpty()) {
                            _state.postValue(CreateTeamSuccess(teamId))
                            return@launch
                        }
                    } else {
                        // Just return error when create team API was error
                        _state.postValue(CreateTeamError(_error!!))
                        return@launch
                    }
                }

                // Send invites
                val list = _selectedEmails.value!!
                val (result, error) = gmcUseCase.sendInvites(
                    companyId,
                    teamId,
                    userId,
                    list,
                    getAppOffset()
                )
                if (result != null) {
                    _state.postValue(SendInvitesSuccess(teamId, isCreateTeam))
                } else {
                    _state.postValue(SendInvitesError(error!!))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(SendInviteAndCreateTeamFailure(isCreateTeam))
            }
        }
    }
}
