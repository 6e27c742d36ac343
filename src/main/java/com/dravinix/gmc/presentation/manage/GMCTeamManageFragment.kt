/*
 * Shows a team's members and pending invites, and lets the user rename the team, remove members or
 * invites, or leave it. onCreateView asks the view model for team details, and the state observer
 * reacts to each GMCTeamManageViewState by storing teamDetails, rebuilding the adapters and
 * calling updateUI to set which cards are visible. Adapter callbacks open a confirmation
 * GMCDialogFragment tagged with one of the ON_ constants. onDialogPositiveClick uses that tag to
 * pick the view model call, and the result returns through the same observer. teamDetails must be
 * set by a TeamDetailsLoaded state before any removal result or updateUI runs, and isChange lets
 * onDestroy post a refresh event over EventBus.
 */
package com.dravinix.gmc.presentation.manage

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.utils.EmailUtils
import com.dravinix.domain.models.gmc.MemberInvite
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.events.EventGMCCreateAndInvite
import com.dravinix.events.EventGMCInviteType
import com.dravinix.events.EventRefreshGMCMain
import com.dravinix.events.EventRefreshGMCMainType
import com.dravinix.gmc.databinding.FragmentGmcTeamManageBinding
import com.dravinix.gmc.dialogs.GMCDialogFragment
import com.dravinix.gmc.presentation.manage.adapters.ManageInvitesAdapter
import com.dravinix.gmc.presentation.manage.adapters.ManageTeamMembersAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Serves as the listener for both adapters and for the confirmation dialog, so the tag on the
 * dialog decides what a positive click means.
 */
@AndroidEntryPoint
class GMCTeamManageFragment : Hilt_GMCTeamManageFragment(),
    ManageTeamMembersAdapter.ManageTeamMembersAdapterListener,
    ManageInvitesAdapter.ManageInvitesAdapterListener,
    GMCDialogFragment.AcceptRejectInviteDialogListener {

    private lateinit var binding: FragmentGmcTeamManageBinding
    /**
     * Local copy of the last loaded team. Removal results change invitesLeft in place and a rename
     * replaces it with a copy, so it is only refreshed from the view model on the next
     * TeamDetailsLoaded. Reading it before the first load throws.
     */
    lateinit var teamDetails: TeamDetailsModel

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    private val viewModel: GMCTeamManageViewModel by viewModels()

    private lateinit var manageTeamMembersAdapter: ManageTeamMembersAdapter
    private lateinit var manageTeamInvitesAdapter: ManageInvitesAdapter

    /**
     * Holds the most recently shown confirmation dialog; each new action replaces it.
     */
    private lateinit var dialog: GMCDialogFragment
    /**
     * These tags go into the dialog and come back in the positive and negative callbacks, where
     * they are compared with ==, so each must stay distinct.
     */
    private val ON_LEAVE = "ON_LEAVE"
    private val ON_REMOVE_MEMBER = "ON_REMOVE_MEMBER"
    private val ON_REMOVE_INVITE = "ON_REMOVE_INVITE"
    private val ON_EDIT_TEAM_NAME = "ON_EDIT_TEAM_NAME"

    /**
     * Drives both the live counter and the check on confirm. Typing past the limit is allowed;
     * only saving is blocked.
     */
    private val TEAM_NAME_CHARACTER_LIMIT = 15

    /**
     * Set after a member is removed or the name is changed; removing an invite or leaving does not
     * set it.
     */
    private var isChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps events arriving for the
        // whole fragment lifetime, even while its view is gone. The isRegistered guard avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGmcTeamManageBinding.inflate(inflater, container, false)

        viewModel.getTeamDetails() //call on fragment init

        setupObservers()

        setupToolbar()

        // Only switches the view model into edit mode; the isEditTeamNameMode observer changes the
        // views.
        binding.llGmcTeamManageFullEdit.setOnClickListener {
            viewModel.setEditTeamNameMode(true)
        }

        // Accept does not save directly. It asks for confirmation first, and the length check and
        // save happen in onDialogPositiveClick under ON_EDIT_TEAM_NAME.
        binding.llGmcTeamManageFullAccept.setOnClickListener {
            val title = getString(DraviNix_String.gmc_areYouSure)
            val description =
                getString(DraviNix_String.gmcChangeName_text_team)

            dialog = GMCDialogFragment.newInstance(
                title, description, ON_EDIT_TEAM_NAME
            )
            dialog.show(childFragmentManager, "GMCDialogFragment")
        }

        binding.etGmcTeamManageFullTeamname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters remaining. With the limit of 15, a 12-character name shows
                // 3, and an 18-character name shows -3 in the warning color. It also runs when
                // updateUI or the cancel path set the text in code.
                val diff = TEAM_NAME_CHARACTER_LIMIT - s!!.length
                Timber.e("difference: $diff, text: $s, count: $count")
                binding.tvGmcTeamManageFullCharacterlimit.text = diff.toString()

                if (diff < 0) {
                    binding.tvGmcTeamManageFullCharacterlimit.setTextColor(
                        resources.getColor(
                            com.dravinix.gmc.R.color.color_F37979
                        )
                    )
                } else {
                    binding.tvGmcTeamManageFullCharacterlimit.setTextColor(
                        resources.getColor(
                            com.dravinix.gmc.R.color.color_8083E8
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val havingIssues =
            SpannableString(resources.getString(DraviNix_String.gmc_havingIssuesContactUs))
        // Underlines the whole string so it reads as a link; tapping it opens an email draft
        // through EmailUtils.
        havingIssues.setSpan(UnderlineSpan(), 0, havingIssues.length, 0)
        binding.tvIssues.text = havingIssues
        binding.tvIssues.setOnClickListener {
            EmailUtils.composeEmail(
                requireContext(),
                arrayOf("help@exampleapp.example"),
                "Help with ExampleApp - Challenge"
            )
        }

        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(DraviNix_String.gmc_teamManagement)
        binding.toolbar.buttonClose.visibility = View.GONE
        // Back closes the whole activity rather than popping this fragment.
        binding.toolbar.buttonBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun initRecyclerViews(isUserAdmin: Boolean) {
        // Runs on every TeamDetailsLoaded, so each reload builds fresh adapters with the current
        // admin flag. Later removal results act on whichever adapters were built last.
        manageTeamMembersAdapter = ManageTeamMembersAdapter(this, isUserAdmin)
        binding.rvGmcTeamManageMembers.adapter = manageTeamMembersAdapter
        binding.rvGmcTeamManageMembers.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        manageTeamInvitesAdapter = ManageInvitesAdapter(this, isUserAdmin)
        binding.rvGmcTeamManageInvites.adapter = manageTeamInvitesAdapter
        binding.rvGmcTeamManageInvites.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun setupObservers() {
        // Every state after Loading dismisses the progress dialog that Loading showed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Timber.e("viewState: $state")

            when (state) {
                GMCTeamManageViewState.Loading -> {
                    progressDialog.show()
                }

                is GMCTeamManageViewState.TeamDetailsLoaded -> {
                    teamDetails = state.teamDetailsModel
                    progressDialog.dismiss()
                    // A null admin flag throws here.
                    val isCurrentUserAdmin = teamDetails.isCurrentUserAdmin!!

                    initRecyclerViews(isCurrentUserAdmin)

                    // If the members or invites list is null, the new adapter is left without
                    // data.
                    teamDetails.members?.let { teamMembers ->
                        manageTeamMembersAdapter.setData(teamMembers)
                    }

                    teamDetails.invites?.let { invites ->
                        manageTeamInvitesAdapter.setData(invites)
                    }
                    updateUI()
                }

                GMCTeamManageViewState.Error -> {
                    progressDialog.dismiss()
                }

                is GMCTeamManageViewState.RemoveMemberSuccess -> {
                    progressDialog.dismiss()
                    manageTeamMembersAdapter.removeMember(state.teamMember)
                    // A removed member frees an invite. For example, 2 left becomes 3, and the
                    // quota label shows 3 before updateUI recomputes the cards. A null count stays
                    // null.
                    teamDetails.invitesLeft =
                        teamDetails.invitesLeft?.plus(1) //increase invites left by 1

                    binding.tvGmcTeamManageQuota.text = teamDetails.invitesLeft.toString()

                    updateUI()
                    // Marks that the main screen should refresh when this fragment is destroyed.
                    isChange = true
                }

                is GMCTeamManageViewState.RemoveMemberError -> {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is GMCTeamManageViewState.RemoveMemberInviteSuccess -> {
                    progressDialog.dismiss()
                    // A withdrawn invite also gives back one invite, but it does not set isChange.
                    manageTeamInvitesAdapter.removeInvite(state.memberInvite)
                    teamDetails.invitesLeft =
                        teamDetails.invitesLeft?.plus(1)

                    binding.tvGmcTeamManageQuota.text = teamDetails.invitesLeft.toString()

                    updateUI()
                }

                is GMCTeamManageViewState.RemoveMemberInviteError -> {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is GMCTeamManageViewState.LeaveTeamSuccess -> {
                    progressDialog.dismiss()
                    // Leaving posts LEAVE_TEAM at once and closes the activity. onDestroy may then
                    // also post REFRESH_GMC_MAIN if an earlier edit set isChange.
                    EventBus.getDefault()
                        .post(EventRefreshGMCMain(EventRefreshGMCMainType.LEAVE_TEAM))
                    requireActivity().finish()
                }

                is GMCTeamManageViewState.LeaveTeamError -> {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is GMCTeamManageViewState.EditTeamNameSuccess -> {
                    progressDialog.dismiss()
                    // Stores the confirmed name in the view model so a later cancel restores this
                    // value. The local copy is updated without a reload.
                    viewModel.setTeamName(state.teamName)
                    teamDetails = teamDetails.copy(name = state.teamName)
                    isChange = true
                }

                is GMCTeamManageViewState.EditTeamNameError -> {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                // These Failure states carry no message, unlike the Error ones, so a generic
                // string is shown.
                GMCTeamManageViewState.RemoveMemberFailure,
                GMCTeamManageViewState.RemoveMemberInviteFailure,
                GMCTeamManageViewState.LeaveTeamFailure,
                GMCTeamManageViewState.EditTeamNameFailure -> {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        getString(DraviNix_String.error_uhOh), Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        //handle when editText should be enabled or disabled
        viewModel.isEditTeamNameMode.observe(viewLifecycleOwner) { isEditMode ->
            if (isEditMode) {
                // Edit mode swaps the Edit control for Accept, shows the counter and enables the
                // field.
                binding.llGmcTeamManageFullAccept.visibility = View.VISIBLE
                binding.llGmcTeamManageFullEdit.visibility = View.GONE
                binding.tvGmcTeamManageFullCharacterlimit.visibility = View.VISIBLE
                binding.etGmcTeamManageFullTeamname.isEnabled = true
                binding.etGmcTeamManageFullTeamname.requestFocus()

                // Puts the cursor after the last character, so a 7-character name places it at
                // index 7. The soft keyboard is then requested.
                val position = binding.etGmcTeamManageFullTeamname.text.length
                binding.etGmcTeamManageFullTeamname.setSelection(position)

                val imm =
                    requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etGmcTeamManageFullTeamname, InputMethodManager.SHOW_IMPLICIT)
            } else {
                binding.llGmcTeamManageFullAccept.visibility = View.GONE
                binding.llGmcTeamManageFullEdit.visibility = View.VISIBLE
                binding.tvGmcTeamManageFullCharacterlimit.visibility = View.GONE
                // Leaving edit mode disables the field but does not restore its text;
                // onDialogNegativeClick does that itself.
                binding.etGmcTeamManageFullTeamname.isEnabled = false
            }
        }
    }

    /**
     * Relies on members and name being non-null, and for admins on maxMembers being non-null too.
     */
    private fun updateUI() {
        // For admins, the full card shows only when the member count equals maxMembers exactly.
        // With 4 of 4 the full card shows; with 3 of 4 the not-full card shows.
        if (teamDetails.isCurrentUserAdmin == true) {
            //show the full-team card when the team is full, otherwise the not-full card
            if (teamDetails.members!!.size == teamDetails.maxMembers) {
                binding.cardGmcTeamManageNotFull.visibility = View.GONE
                binding.cardGmcTeamManageFull.visibility = View.VISIBLE
            } else {
                binding.cardGmcTeamManageFull.visibility = View.GONE
                binding.cardGmcTeamManageNotFull.visibility = View.VISIBLE
            }
        } else {
            // Non-admins always see the full-team card with its edit and accept row invisible. The
            // row still takes up its space, and they cannot rename the team.
            binding.cardGmcTeamManageNotFull.visibility = View.GONE
            binding.cardGmcTeamManageFull.visibility = View.VISIBLE
            binding.llGmcTeamManageFullEditAccept //hide
                .visibility = View.INVISIBLE
        }

        // Overwrites the edit field with the stored name, which also fires the counter watcher.
        binding.etGmcTeamManageFullTeamname.setText(teamDetails.name)
        binding.tvGmcTeamManageNotFullName.text = teamDetails.name!!

        if (teamDetails.isCurrentUserAdmin == true) {

            binding.clGmcTeamManageInviteSection.visibility = View.VISIBLE

            binding.tvGmcTeamManageQuota.text = teamDetails.invitesLeft.toString()

            // This check uses <, so a member count above maxMembers also counts as full here,
            // unlike the == check above.
            if (teamDetails.members!!.size < teamDetails.maxMembers!!) {
                binding.cardGmcTeamManageInviteFull.visibility = View.GONE
                binding.rvGmcTeamManageInvites.visibility = View.VISIBLE
                binding.buttonGmcTeamManageInvite.visibility = View.VISIBLE
            } else {
                binding.cardGmcTeamManageInviteFull.visibility = View.VISIBLE
                binding.rvGmcTeamManageInvites.visibility = View.GONE
                binding.buttonGmcTeamManageInvite.visibility = View.GONE
            }

            // This check runs after the fullness check, so it has the final say on the invite
            // button. Zero invites left hides it even when the team has room, a full team keeps it
            // hidden, and a null count leaves it visible when the team has room.
            if (teamDetails.invitesLeft == 0 || teamDetails.members!!.size >= teamDetails.maxMembers!!) {
                binding.buttonGmcTeamManageInvite.visibility = View.GONE
            } else {
                binding.buttonGmcTeamManageInvite.visibility = View.VISIBLE
            }
        } else {
            binding.clGmcTeamManageInviteSection.visibility = View.GONE
        }

        // Set again on each call, so a click always passes the latest teamDetails to the invite
        // screen.
        binding.buttonGmcTeamManageInvite.setOnClickListener {
            NavigationManager.navGMCInvite(
                requireContext(), null, teamDetails, true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posting from onDestroy means one refresh per fragment instance, however many edits were
        // made.
        if (isChange) {
            EventBus.getDefault().post(EventRefreshGMCMain(EventRefreshGMCMainType.REFRESH_GMC_MAIN))
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    //refresh teamDetailsModel
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCreateAndInvite(data: EventGMCCreateAndInvite) {
        Timber.e("event: $data")

        // Only INVITE_ONLY reloads the team. The reload goes through Loading and TeamDetailsLoaded
        // again and rebuilds the adapters; other types are ignored.
        when (data.type) {
            EventGMCInviteType.INVITE_ONLY -> {
                viewModel.getTeamDetails() //reload team details
            }

            else -> {
            }
        }
    }

    override fun onClickLeave(member: TeamMemberModel) {
        // Each adapter action first closes any open name edit, then opens a confirmation dialog
        // that carries the member or invite as its data.
        viewModel.setEditTeamNameMode(false)
        val title = getString(DraviNix_String.gmc_areYouSure)
        val description =
            getString(DraviNix_String.gmcLeaveTeam_text_personal)

        dialog = GMCDialogFragment.newInstance(
            title, description, ON_LEAVE, member
        )
        dialog.show(childFragmentManager, "GMCDialogFragment")
    }

    override fun onClickRemove(member: TeamMemberModel) {
        viewModel.setEditTeamNameMode(false)
        val title = getString(DraviNix_String.gmc_areYouSure)
        val description =
            getString(DraviNix_String.gmcRemoveMember_text_points)

        dialog = GMCDialogFragment.newInstance(
            title, description, ON_REMOVE_MEMBER, member
        )
        dialog.show(childFragmentManager, "GMCDialogFragment")
    }

    override fun onClickInviteRemove(memberInvite: MemberInvite) {
        viewModel.setEditTeamNameMode(false)
        val title = getString(DraviNix_String.gmc_areYouSure)
        val description =
            getString(DraviNix_String.gmcRemoveMember_text_invitee)

        dialog = GMCDialogFragment.newInstance(
            title, description, ON_REMOVE_INVITE, memberInvite
        )
        dialog.show(childFragmentManager, "GMCDialogFragment")
    }

    /**
     * data is cast according to the tag it was paired with in onClickLeave, onClickRemove or
     * onClickInviteRemove; a mismatched pair would throw.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment, tag: String?, data: Any?) {
        Timber.e("tag:${tag} data:${data}")
        if (tag == ON_LEAVE) {
            viewModel.leaveTeam(data as TeamMemberModel)
        } else if (tag == ON_REMOVE_MEMBER) {
            viewModel.removeTeamMember(data as TeamMemberModel)
        } else if (tag == ON_REMOVE_INVITE) {
            viewModel.removeMemberInvite(data as MemberInvite)
        } else if (tag == ON_EDIT_TEAM_NAME) {
            //check the length, then save the name and clear editText's focus
            val text = binding.etGmcTeamManageFullTeamname.text
            // An over-limit name keeps edit mode open so the user can shorten it. For example, 16
            // characters is rejected and 15 is accepted.
            if (text.length > TEAM_NAME_CHARACTER_LIMIT) {
                Toast.makeText(
                    requireContext(),
                    "Unable to change team name. Please keep your team's name within $TEAM_NAME_CHARACTER_LIMIT characters",
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                // Edit mode ends before the result arrives. The new name becomes the view model's
                // teamName only on EditTeamNameSuccess.
                viewModel.updateTeamName(text.toString())
                viewModel.setEditTeamNameMode(false)
                binding.etGmcTeamManageFullTeamname.clearFocus()
            }
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment, tag: String?, data: Any?) {
        // Cancel only acts on renames, where it restores the field from the view model's teamName,
        // which must be non-null. Cancel on other tags does nothing.
        if (tag == ON_EDIT_TEAM_NAME) {
            viewModel.setEditTeamNameMode(false)
            binding.etGmcTeamManageFullTeamname.clearFocus()
            binding.etGmcTeamManageFullTeamname.setText(viewModel.teamName.value!!)
        }
    }
}
