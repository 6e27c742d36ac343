/*
 * Shows the pending public invites passed in through navigation arguments, greets the current user
 * and lets them view, accept or reject each invite. The invites are loaded into
 * PendingInvitesAdapter once. Adapter callbacks open a confirmation GMCDialogFragment tagged
 * ON_ACCEPT or ON_REJECT, and its positive click passes the invite to
 * GMCViewPendingInvitesViewModel. That view model's publicInviteState drives the progress dialog
 * and removes the handled invite from the list. On acceptance it also rebuilds the navigation
 * graph and opens the tutorial, using challenge details from the activity-scoped GMCViewModel.
 */
package com.dravinix.gmc.presentation.pendinginvite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.FragmentGmcViewPendingInvitesBinding
import com.dravinix.gmc.dialogs.GMCDialogFragment
import com.dravinix.gmc.presentation.GMCViewModel
import com.dravinix.gmc.presentation.dialog.DialogTeamStandingsFragment
import com.dravinix.gmc.presentation.pendinginvite.adapters.PendingInvitesAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import com.dravinix.foundation.manager.getUser

@AndroidEntryPoint
class GMCViewPendingInvitesFragment : Hilt_GMCViewPendingInvitesFragment(),
    PendingInvitesAdapter.PendingInvitesAdapterListener,
    GMCDialogFragment.AcceptRejectInviteDialogListener {

    private val args: GMCViewPendingInvitesFragmentArgs by navArgs()
    val viewModel: GMCViewPendingInvitesViewModel by viewModels()
    /**
     * Scoped to the activity, so its challengeDetails are shared with other fragments of that
     * activity and outlive this screen.
     */
    private val gmcViewModel: GMCViewModel by activityViewModels()
    private lateinit var binding: FragmentGmcViewPendingInvitesBinding
    private lateinit var pendingInvitesAdapter: PendingInvitesAdapter
    /**
     * These tags go into the dialog and come back in onDialogPositiveClick, where they decide
     * between accept and reject.
     */
    private val ON_ACCEPT = "ON_ACCEPT"
    private val ON_REJECT = "ON_REJECT"
    private lateinit var dialog: GMCDialogFragment
    @Inject
    lateinit var progressDialog: ProgressBarDialog
    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first because the three calls below all use it.
        // initRecyclerViews runs before setupObservers because the observer works on
        // pendingInvitesAdapter.
        binding = FragmentGmcViewPendingInvitesBinding.inflate(inflater, container, false)
        updateUI()
        initRecyclerViews()
        setupObservers()
        return binding.root
    }

    private fun updateUI() = run {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the first emitted user, so later changes to the user do not
            // update the greeting.
            val user = userManager.getUser().first()
            binding.tvGmcViewPendingInvitesText1.text = String.format(
                getString(DraviNix_String.gmc_invite_greeting),
                user.name
            )
            // When shortName is null, the literal "An" is passed as the avatar name.
            binding.ivGmcViewPendingInvitesProfile.loadAvatarWithDefaultName(
                name = args.shortName ?: "An",
                url = args.profilePicUrl
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initRecyclerViews() = run {
        pendingInvitesAdapter = PendingInvitesAdapter(this)
        binding.rvGmcViewPendingInvites.adapter = pendingInvitesAdapter
        binding.rvGmcViewPendingInvites.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The invites are copied into a new ArrayList. The !! throws NullPointerException if the
        // publicInvites argument is null.
        val invitesList = ArrayList<PublicInviteModel>()
        invitesList.addAll(args.publicInvites!!.toList())
        pendingInvitesAdapter.setData(invitesList)
    }

    private fun setupObservers() {
        viewModel.publicInviteState.observe(viewLifecycleOwner) {
            when(it) {
                // Loading shows the progress dialog; both the success and the failure state
                // dismiss it.
                GMCViewPendingInvitesViewState.ActionPublicInvitationLoading -> {
                    progressDialog.show()
                }
                is GMCViewPendingInvitesViewState.ActionPublicInvitationSuccess -> {
                    progressDialog.dismiss()
                    // The handled invite leaves the list whether it was accepted or rejected.
                    pendingInvitesAdapter.removePublicInvite(it.publicInvite)
                    if(it.isAccept) {
                        //move on to onboarding
                        gmcViewModel.updateChallengeDetails(it.publicInvite.teamId!!)
                        val navController = findNavController()
                        val navInflater = navController.navInflater
                        // A fresh graph is inflated with gmcMainFragment as its start destination.
                        // It is given the current challenge details as a nullable default argument
                        // named "GMCFragment" and then replaces the controller's graph.
                        val navGraph = navInflater.inflate(R.navigation.navigation_gmc)
                        navGraph.setStartDestination(R.id.gmcMainFragment)
                        var arg = NavArgument.Builder().setIsNullable(true).setDefaultValue(
                            gmcViewModel.challengeDetails.value
                        )
                        navGraph.addArgument("GMCFragment",arg.build())
                        navController.graph = navGraph
                        // The tutorial opens only if challenge details are present. A null name
                        // becomes "" and a null cappedSteps becomes 0. A null flag compares
                        // unequal in each check, so it yields false. For example, hideStandings =
                        // null passes false.
                        gmcViewModel.challengeDetails.value?.let { model ->
                            NavigationManager.navGmcTutorial(requireContext(),
                                    model.name?:"",
                                    model.isTeamChallenge == false,
                                    model.hideStandings == false,
                                    model.hideFeed == false,
                                    (model.includeSteps == true),
                                    model.cappedSteps?:0,)
                        }
                    }
                }
                is GMCViewPendingInvitesViewState.ActionPublicInvitationFailure -> {
                    progressDialog.dismiss()
                }
            }
        }
    }

    override fun onClickCard(publicInvite: PublicInviteModel) {
        // Copies the invite's members into an ArrayList and shows only team members in the
        // standings dialog.
        DialogTeamStandingsFragment.show(childFragmentManager, null, members = ArrayList(publicInvite.members), showTeamMembersOnly = true)
    }

    override fun onClickAccept(publicInvite: PublicInviteModel) {
        val title = getString(DraviNix_String.gmc_inviteAccept)
        // The invite is stored in the dialog as a parcelable and comes back as data in the dialog
        // callbacks.
        dialog = GMCDialogFragment.newInstance(
            subtitle = title,
            tag = ON_ACCEPT,
            parcelable = publicInvite
        )
        dialog.show(childFragmentManager, "GMCDialogFragment")
    }

    override fun onClickReject(publicInvite: PublicInviteModel) {
        val title = getString(DraviNix_String.gmc_inviteReject)
        dialog = GMCDialogFragment.newInstance(
            subtitle = title,
            tag = ON_REJECT,
            parcelable = publicInvite
        )
        dialog.show(childFragmentManager, "GMCDialogFragment")
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, tag: String?, data: Any?) {
        // The cast throws ClassCastException if data is not a PublicInviteModel. Only the
        // ON_ACCEPT tag means accept; any other tag, including null, sends a reject.
        val publicInvite = data as PublicInviteModel
        Timber.e("Accept $publicInvite")
        viewModel.acceptOrRejectPublicInvite(publicInvite, tag == ON_ACCEPT)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment, tag: String?, data: Any?) {
        // Declining the dialog only logs, and the invite stays in the list.
        Timber.e("No")
    }

}
