/*
 * Lets the user build a list of email addresses to invite to a team and then send the invites
 * (creating the team where needed), closing with an EventBus event that tells listeners which
 * outcome happened. onCreate reads the intent extras to set the invite limit, fills the list and
 * domain spinner, and then wires observers. From then on, every change comes back from the view
 * model through LiveData: the state observer drives the progress dialog, list, errors and exit.
 * The selectedEmails observer switches the main button between adding emails and sending invites.
 * initValues must run before setupObservers because the observers read invitesLeft and maxMembers.
 */
package com.dravinix.gmc.presentation.invite

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.ProgressBarDialog
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.events.EventGMCCreateAndInvite
import com.dravinix.events.EventGMCInviteType
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.ActivityGmcInviteBinding
import com.dravinix.gmc.presentation.invite.adapters.SendInviteMembersAdapter
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Screen reachable by the "gmc_invite" deep link. It also receives remove clicks from the list
 * adapter, so list rows and view model selection stay in step.
 */
@AppDeepLink("gmc_invite")
@AndroidEntryPoint
class GMCInviteActivity : Hilt_GMCInviteActivity(), SendInviteMembersAdapter.SendInviteMemberAdapterListener {
    private lateinit var binding: ActivityGmcInviteBinding

    private val viewModel: GMCInviteViewModel by viewModels()
    private lateinit var sendInviteMembersAdapter: SendInviteMembersAdapter
    private lateinit var emailDomainsAdapter: ArrayAdapter<String>

    @Inject
    @Named("EapFeature")
    lateinit var progressDialog: ProgressBarDialog

    private var teamId: Int? = 0
    private var challengeDetails: ChallengeDetailsModel? = null
    private var teamDetails: TeamDetailsModel? = null
    /**
     * How many emails may still be added. Each selectedEmails emission compares its size against
     * this to decide the button mode.
     */
    private var invitesLeft: Int = 0
    /**
     * Only shown in the title once the invite limit is reached.
     */
    private var maxMembers: Int? = 0
    private var isInviteToTeam: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmcInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initValues()
        initUI()
        initRecyclerViews()
        initSpinner()

        setupObservers()
        setupToolbar()

        // The result is delivered later through the emailDomains observer, not returned here.
        viewModel.getEmailDomains()

        // This click listener is replaced whenever selectedEmails emits, so its behaviour depends
        // on how many emails are selected.
        binding.buttonGmcInviteAdd.setOnClickListener {
            viewModel.addSelectedEmail(this, binding.etEmail.text.toString())
        }
        binding.buttonGmcInviteIamdone.setOnClickListener {
            viewModel.sendInvitesAndCreateTeam()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = ""
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }

    private fun initValues() {
        // A missing extra or missing extras bundle both fall back to the team-creation mode
        // (false).
        isInviteToTeam = intent.extras?.getBoolean("IS_INVITE_TO_TEAM", false) ?: false
        challengeDetails = intent.extras?.getParcelable("CHALLENGE_DETAILS")
        teamDetails = intent.extras?.getParcelable("TEAM_DETAILS")
        challengeDetails?.let {
            // The current user takes one slot. For example, maxMembers 5 gives 4 invites, and a
            // null maxMembers gives 0.
            invitesLeft = it.maxMembers?.minus(1) ?: 0
            teamId = it.teamId
            maxMembers = it.maxMembers
        }
        // Applied after challengeDetails, so when both extras are present, the team values win.
        teamDetails?.let {
            invitesLeft = it.invitesLeft ?: 0
            teamId = it.teamId!!
            maxMembers = it.maxMembers
        }
        Timber.e("isInviteToTeam:$isInviteToTeam, teamId:$teamId, invitesLeft:$invitesLeft, maxMembers: $maxMembers ")
        // The view model needs the mode before any add or send call uses it.
        viewModel.setInviteMode(isInviteToTeam)
    }

    private fun initUI() {
        // In invite-to-team mode the done button starts hidden. The selectedEmails observer shows
        // it once at least one email is selected.
        if (isInviteToTeam) {
            binding.buttonGmcInviteIamdone.visibility = View.INVISIBLE
        }
    }

    private fun initRecyclerViews() {
        sendInviteMembersAdapter = SendInviteMembersAdapter(this)
        // Refills the adapter from the view model after recreation. The last added email is left
        // out because the replayed AddEmailSuccess state adds it again.
        val replayedEmail = (viewModel.state.value as? GMCInviteViewState.AddEmailSuccess)?.email
        viewModel.selectedEmails.value?.filter { it != replayedEmail }?.forEach {
            sendInviteMembersAdapter.addEmail(it)
        }
        binding.rvGmcInvite.adapter = sendInviteMembersAdapter
        binding.rvGmcInvite.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun initSpinner() {
        // The first layout renders the closed spinner and the second renders the dropdown rows.
        emailDomainsAdapter = ArrayAdapter(this, R.layout.sign_up_selected_item)
        binding.spinnerEmailDomains.adapter = emailDomainsAdapter
        emailDomainsAdapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        binding.spinnerEmailDomains.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The item's text is passed as the domain, so the adapter must hold plain strings.
                val selectedItemText = parent!!.getItemAtPosition(position).toString()
                Timber.e("spinner: $selectedItemText")
                viewModel.updateSelectedEmailDomain(selectedItemText)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupObservers() {
        // LiveData redelivers the latest state to a new observer after recreation. The replay
        // handling in initRecyclerViews depends on this.
        viewModel.state.observe(this) { state ->
            Timber.e("viewState: $state")
            when (state) {
                // SEND INVITES AND CREATE TEAM
                GMCInviteViewState.SendInviteAndCreateTeamLoading -> {
                    progressDialog.show()
                }

                is GMCInviteViewState.SendInviteAndCreateTeamFailure -> {
                    progressDialog.dismiss()
                    Toast.makeText(applicationContext, getString(DraviNix_String.error_uhOh), Toast.LENGTH_LONG).show()
                    // If the team was created before the failure, the same CREATE_TEAM_AND_INVITE
                    // event as on success is posted and the screen closes. Otherwise the user
                    // stays and can retry.
                    if (state.hasCreatedTeam) {
                        EventBus.getDefault().post(EventGMCCreateAndInvite(EventGMCInviteType.CREATE_TEAM_AND_INVITE))
                        finish()
                    }
                }

                is GMCInviteViewState.CreateTeamSuccess -> {
                    progressDialog.dismiss()
                    // Creating the team without sending any invites is reported as
                    // CREATE_TEAM_ONLY.
                    EventBus.getDefault().post(EventGMCCreateAndInvite(EventGMCInviteType.CREATE_TEAM_ONLY))
                    finish()
                }

                is GMCInviteViewState.CreateTeamError -> {
                    progressDialog.dismiss()
                    Toast.makeText(applicationContext, state.message, Toast.LENGTH_LONG).show()
                }

                is GMCInviteViewState.SendInvitesSuccess -> {
                    progressDialog.dismiss()
                    // Whether the team was created in this same send decides between the combined
                    // event and INVITE_ONLY.
                    if (state.hasCreatedTeam) {
                        EventBus.getDefault().post(EventGMCCreateAndInvite(EventGMCInviteType.CREATE_TEAM_AND_INVITE))
                    } else {
                        EventBus.getDefault().post(EventGMCCreateAndInvite(EventGMCInviteType.INVITE_ONLY))
                    }
                    finish()
                }

                is GMCInviteViewState.SendInvitesError -> {
                    progressDialog.dismiss()
                    Toast.makeText(applicationContext, state.message, Toast.LENGTH_LONG).show()
                }

                // ADD EMAIL
                GMCInviteViewState.AddEmailLoading -> {
                    // Clears any inline error left from the previous attempt before the new result
                    // arrives.
                    progressDialog.show()
                    binding.tvGmcInviteErrorEmail.text = ""
                    binding.tvGmcInviteErrorEmail.visibility = View.GONE
                }

                is GMCInviteViewState.AddEmailSuccess -> {
                    progressDialog.dismiss()
                    // The adapter only gains rows here. The view model's selectedEmails list is
                    // updated separately, and the two must agree.
                    sendInviteMembersAdapter.addEmail(state.email)
                    binding.etEmail.text?.clear()
                }

                is GMCInviteViewState.AddEmailError -> {
                    progressDialog.dismiss()
                    binding.tvGmcInviteErrorEmail.setText(state.message)
                    binding.tvGmcInviteErrorEmail.visibility = View.VISIBLE
                }

                GMCInviteViewState.AddEmailFailure -> {
                    progressDialog.dismiss()
                    Toast.makeText(this, getString(DraviNix_String.error_uhOh), Toast.LENGTH_LONG).show()
                }
            
                else -> {}
            }
        }

        viewModel.selectedEmails.observe(this) {
            Timber.e("size:${it.size} invitesLeft:${invitesLeft}")
            // Example: with invitesLeft 4 and 1 selected, the title shows 3 and the button adds
            // emails. With 4 selected, the input row is hidden, the button text becomes confirm,
            // and clicking it sends the invites. With invitesLeft 0, this else branch runs even
            // for an empty list.
            if (it.size < invitesLeft) {
                binding.llGmcInviteEmail.visibility = View.VISIBLE
                binding.tvGmcInviteTitle.text = String.format(
                    getString(DraviNix_String.gmc_inviteXMoreColleagues), (invitesLeft - viewModel.selectedEmails.value!!.size).toString()
                )
                binding.buttonGmcInviteAdd.setText(DraviNix_String.button_add)
                binding.buttonGmcInviteAdd.setOnClickListener {
                    viewModel.addSelectedEmail(this@GMCInviteActivity, binding.etEmail.text.toString())
                }
                binding.buttonGmcInviteIamdone.visibility = View.VISIBLE
            } else {
                binding.llGmcInviteEmail.visibility = View.INVISIBLE
                binding.tvGmcInviteTitle.text = String.format(getString(DraviNix_String.gmcconfirmInvites_text_5members), maxMembers)
                binding.buttonGmcInviteAdd.setText(DraviNix_String.button_confirmInvite)
                binding.buttonGmcInviteIamdone.visibility = View.INVISIBLE
                // Rebinds the same button that adds emails, so its action follows the current
                // selection count.
                binding.buttonGmcInviteAdd.setOnClickListener {
                    viewModel.sendInvitesAndCreateTeam()
                }
            }

            // In invite-to-team mode this overrides the visibility set above. The done button
            // shows only while the count is between 1 and invitesLeft - 1; at the limit, the
            // confirm button takes over.
            if (isInviteToTeam) {
                if (it.size > 0) {
                    binding.buttonGmcInviteIamdone.visibility = View.VISIBLE
                    if (it.size == invitesLeft) {
                        binding.buttonGmcInviteIamdone.visibility = View.INVISIBLE
                    }
                } else {
                    binding.buttonGmcInviteIamdone.visibility = View.INVISIBLE
                }
            }
        }

        viewModel.emailDomains.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                binding.spinnerEmailDomains.visibility = View.VISIBLE
                emailDomainsAdapter.addAll(data)
            } else {
                binding.spinnerEmailDomains.visibility = View.GONE
            }
        }
    }

    override fun onClickRemove(email: String) {
        // Removes the email from both the view model and the adapter, because the adapter is never
        // rebuilt from selectedEmails while the screen is open.
        viewModel.removeSelectedEmail(email)
        sendInviteMembersAdapter.removeEmail(email)
    }
}
