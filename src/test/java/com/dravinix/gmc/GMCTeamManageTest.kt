/*
 * Covers team management at two levels. A ManageTeamMemberItemHolder is bound on an inflated row
 * to check which action the leader or a member sees and that taps reach the adapter listener.
 * GMCTeamManageViewModel runs over a FakeGMCRepository to check the state after leave and remove
 * requests and the arguments sent. User 42 on challenge 7, team 3 is stored before each test, and
 * those stored ids supply the challenge, team and user of every request.
 */
package com.dravinix.gmc

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.databinding.ManageTeamMemberItemHolderBinding
import com.dravinix.gmc.databinding.ManageTeamMemberItemHolderBindingImpl
import com.dravinix.gmc.presentation.manage.GMCTeamManageViewModel
import com.dravinix.gmc.presentation.manage.GMCTeamManageViewState
import com.dravinix.gmc.presentation.manage.adapters.ManageTeamMembersAdapter
import com.dravinix.gmc.presentation.manage.holders.ManageTeamMemberItemHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Managing a team: who may remove whom, leaving, and what a refused or broken request gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GMCTeamManageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager.getInstance(context)
    private val repository = FakeGMCRepository()
    /**
     * The listener below records each tap as its action and the member's person_id, in the order
     * made.
     */
    private val clicked = mutableListOf<String>()
    private val listener = object : ManageTeamMembersAdapter.ManageTeamMembersAdapterListener {
        override fun onClickRemove(member: TeamMemberModel) { clicked += "remove ${member.person_id}" }
        override fun onClickLeave(member: TeamMemberModel) { clicked += "leave ${member.person_id}" }
    }

    @Before
    fun signIn() = runBlocking {
        userManager.updateUser(UserModel(userId = "42"), "")
        userManager.updateGMC(challengeId = 7, teamId = 3)
    }

    private fun row(member: TeamMemberModel, isLeader: Boolean): ManageTeamMemberItemHolderBinding {
        // The test Application carries no app theme, so the row is inflated under AppTheme for its
        // theme attributes to resolve.
        val themed = ContextThemeWrapper(context, com.dravinix.R.style.AppTheme)
        val root = LayoutInflater.from(themed).inflate(R.layout.manage_team_member_item_holder, null)
        val binding = ManageTeamMemberItemHolderBindingImpl(null, root)
        // Binding with the listener wires the row's remove and leave views to it, so performClick
        // below reaches clicked.
        ManageTeamMemberItemHolder(binding).bind(member, isLeader, listener)
        return binding
    }

    @Test
    fun onlyTheLeaderMayRemoveOthersAndEachMemberMayLeave() {
        val other = TeamMemberModel(person_id = "2", self = false)
        val leaderSees = row(other, isLeader = true)
        // A leader viewing another member sees remove and not leave.
        assertEquals(View.VISIBLE, leaderSees.llGmcTeamManageRemove.visibility)
        assertEquals(View.GONE, leaderSees.llGmcTeamManageLeave.visibility)
        leaderSees.llGmcTeamManageRemove.performClick()

        // A member who is not the leader gets no remove action on someone else.
        assertEquals(View.GONE, row(other, isLeader = false).llGmcTeamManageRemove.visibility)

        val self = row(TeamMemberModel(person_id = "42", self = true), isLeader = false)
        assertEquals(View.VISIBLE, self.llGmcTeamManageLeave.visibility)
        assertEquals(View.GONE, self.llGmcTeamManageRemove.visibility)
        self.llGmcTeamManageLeave.performClick()
        // Only the two visible actions were tapped, so exactly these two entries appear, in tap
        // order.
        assertEquals(listOf("remove 2", "leave 42"), clicked)
    }

    private fun after(action: GMCTeamManageViewModel.() -> Unit): GMCTeamManageViewState? {
        // A new view model for each action keeps the previous result from ending the wait, while
        // the shared repository lets calls accumulate across actions.
        val viewModel = GMCTeamManageViewModel(userManager, GMCUseCase(repository))
        viewModel.action()
        // Loading is skipped, so the wait ends on the first result state.
        return await(viewModel.state) { it != null && it != GMCTeamManageViewState.Loading }
    }

    @Test
    fun leavingAndRemovingGoToTheStoredTeam() {
        val me = TeamMemberModel(person_id = "42", self = true)
        assertEquals(GMCTeamManageViewState.LeaveTeamSuccess(me), after { leaveTeam(me) })
        val other = TeamMemberModel(person_id = "2")
        assertEquals(GMCTeamManageViewState.RemoveMemberSuccess(other), after { removeTeamMember(other) })
        // Both requests carry challenge 7 and team 3 from signIn, and user 42 as the caller; the
        // removed member's id comes last.
        assertEquals(listOf("leave 7 3 42", "remove 7 3 42 2"), repository.calls)
    }

    @Test
    fun aRefusalCarriesTheServersMessageAndAMemberWithoutIdIsNotSent() {
        // false with a message makes the repository refuse both team actions.
        repository.teamAction = false to "Leaders cannot leave a full team"
        val me = TeamMemberModel(person_id = "42", self = true)
        assertEquals(GMCTeamManageViewState.LeaveTeamError("Leaders cannot leave a full team"), after { leaveTeam(me) })
        // A member with no id fails at once, without reaching the repository, so only the leave
        // request is logged.
        assertEquals(GMCTeamManageViewState.RemoveMemberFailure, after { removeTeamMember(TeamMemberModel(person_id = null)) })
        assertEquals(listOf("leave 7 3 42"), repository.calls)
    }
}
