/*
 * Holds the state for the team manage screen: it loads team details and runs member removal,
 * leaving the team, invite removal and team name edits. Each action sets Loading at once, then
 * starts a coroutine in viewModelScope. The coroutine reads the company and department ids from
 * userManager.gmcInfo and the acting user id, then calls GMCUseCase. The result goes to the single
 * state LiveData as a Success state carrying the input, an Error state carrying the returned
 * message, or a Failure state when an exception is caught. Edit mode and team name are kept in
 * their own LiveData apart from state.
 */
package com.dravinix.gmc.presentation.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.gmc.MemberInvite
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class GMCTeamManageViewModel @Inject constructor(
   private val userManager: UserManager,
   private val gmcUseCase: GMCUseCase
) : ViewModel() {

   /**
    * Every action writes its result here. A new action replaces the outcome of the one before, so
    * observers see only the latest step.
    */
   private val _state = MutableLiveData<GMCTeamManageViewState>()
   val state: LiveData<GMCTeamManageViewState> = _state

   /**
    * Starts false. Only setEditTeamNameMode changes it; none of the network actions do.
    */
   private val _isEditTeamNameMode = MutableLiveData(false)
   val isEditTeamNameMode: LiveData<Boolean> = _isEditTeamNameMode

   /**
    * Has no value until setTeamName runs or getTeamDetails returns a non-null name.
    */
   private val _teamName = MutableLiveData<String>()
   val teamName: LiveData<String> = _teamName

   fun setEditTeamNameMode(value: Boolean){
      _isEditTeamNameMode.value = value
   }

   fun setTeamName(value: String){
      _teamName.value = value
   }

   fun getTeamDetails(){
      // Set with value rather than postValue, so this call must come from the main thread. Loading
      // is then visible before the coroutine starts.
      _state.value = GMCTeamManageViewState.Loading

      viewModelScope.launch {
         try {
            // gmcInfo is collected once for each id. The pair's first element is the company id
            // and its second is the department id, and both are converted to Int.
            val companyId = userManager.gmcInfo.first().first.toInt()
            val departmentId = userManager.gmcInfo.first().second.toInt()
            // This call reads userManager.userId directly. The other actions take the id from
            // userManager.user instead.
            val teamId = userManager.userId.first()
            val result = gmcUseCase.getTeamDetails(challengeId = companyId, teamId = departmentId, userId = teamId)
            // The state is posted before the name. If name is null, the team name is left as it
            // was. With postValue, only the latest value may reach observers.
            _state.postValue(GMCTeamManageViewState.TeamDetailsLoaded(teamDetailsModel = result))
            result.name?.let { _teamName.postValue(it) }
         } catch (e: Exception) {
            Timber.e(e)
            _state.postValue(GMCTeamManageViewState.Error)
         }
      }
   }

   fun removeTeamMember(teamMember: TeamMemberModel){

      _state.value = GMCTeamManageViewState.Loading

      viewModelScope.launch {
         try {
            val companyId = userManager.gmcInfo.first().first.toInt()
            val departmentId = userManager.gmcInfo.first().second.toInt()
            val userId = userManager.user.first().userId
            // A null person_id throws here, inside the try. The use case is then never called, and
            // the state becomes RemoveMemberFailure.
            val teamMemberId = teamMember.person_id!!
            val (status, message) = gmcUseCase.removeMember(challengeId = companyId, teamId = departmentId, userId = userId, memberId = teamMemberId)
            // The status is compared with true, so both a null status and false take the error
            // branch.
            if(status == true){
               _state.postValue(GMCTeamManageViewState.RemoveMemberSuccess(teamMember = teamMember))
            } else {
               // If the message is null, the !! throws inside the try, and the state becomes
               // RemoveMemberFailure instead of RemoveMemberError.
               _state.postValue(GMCTeamManageViewState.RemoveMemberError(message = message!!))
            }
         } catch (e: Exception){
            Timber.e(e)
            _state.postValue(GMCTeamManageViewState.RemoveMemberFailure)
         }
      }
   }

   fun leaveTeam(teamMember: TeamMemberModel){

      _state.value = GMCTeamManageViewState.Loading

      viewModelScope.launch {
         try {
            val companyId = userManager.gmcInfo.first().first.toInt()
            val departmentId = userManager.gmcInfo.first().second.toInt()
            val userId = userManager.user.first().userId
            // The call uses only the stored ids. teamMember is not sent and is only passed back in
            // the success state.
            val (status, message) = gmcUseCase.leaveTeam(challengeId = companyId, teamId = departmentId, userId = userId)
            if(status == true){
               _state.postValue(GMCTeamManageViewState.LeaveTeamSuccess(teamMember = teamMember))
            } else {
               _state.postValue(GMCTeamManageViewState.LeaveTeamError(message = message!!))
            }
         } catch (e: Exception){
            Timber.e(e)
            _state.postValue(GMCTeamManageViewState.LeaveTeamFailure)
         }
      }
   }

   fun removeMemberInvite(memberInvite: MemberInvite){

      _state.value = GMCTeamManageViewState.Loading

      viewModelScope.launch {
         try {
            val companyId = userManager.gmcInfo.first().first.toInt()
            val departmentId = userManager.gmcInfo.first().second.toInt()
            val userId = userManager.user.first().userId
            val inviteId = memberInvite.inviteId!!
            // Only this call also sends the app's time zone offset, taken from appOffset.
            val (status, message) = gmcUseCase.removeMemberInvite(challengeId = companyId, teamId = departmentId, userId = userId, inviteId = inviteId, tzOffset = appOffset)
            if(status == true){
               _state.postValue(GMCTeamManageViewState.RemoveMemberInviteSuccess(memberInvite = memberInvite))
            } else {
               _state.postValue(GMCTeamManageViewState.RemoveMemberInviteError(message = message!!))
            }
         } catch (e: Exception){
            Timber.e(e)
            _state.postValue(GMCTeamManageViewState.RemoveMemberInviteFailure)
         }
      }
   }

   fun updateTeamName(name: String){
      _state.value = GMCTeamManageViewState.Loading

      viewModelScope.launch {
         try {
            val companyId = userManager.gmcInfo.first().first.toInt()
            val departmentId = userManager.gmcInfo.first().second.toInt()
            val userId = userManager.user.first().userId
            val (status, message) = gmcUseCase.editTeamName(challengeId = companyId, teamId = departmentId, userId = userId, teamName = name)
            if(status == true){
               // The new name comes from the argument. _teamName is not updated here, so an
               // observer must apply it from this state.
               _state.postValue(GMCTeamManageViewState.EditTeamNameSuccess(teamName = name))
            } else {
               _state.postValue(GMCTeamManageViewState.EditTeamNameError(message!!))
            }
         } catch (e: Exception){
            Timber.e(e)
            _state.postValue(GMCTeamManageViewState.EditTeamNameFailure)
         }
      }
   }
}
