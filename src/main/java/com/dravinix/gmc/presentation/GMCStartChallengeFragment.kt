/*
 * Shows the start screen of a challenge for a user with no team. It fills the logos, dates and
 * countdown from the ChallengeDetailsModel argument and wires the main buttons by challenge type.
 * Team challenges lead to the invite screen; individual ones ask the fragment's view model to
 * create a one-person team. Public invites, loaded on each start, switch the buttons to a "see
 * invites" option. Team creation, through the view model or an EventBus event, resets the
 * navigation graph to the main challenge screen and opens the tutorial.
 */
package com.dravinix.gmc.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.fragment.findNavController

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.common.utils.DravinixDateUtils.convertUTCtoLocalDate
import com.dravinix.common.utils.DravinixDateUtils.getDayDifferenceFromToday
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.events.EventGMCCreateAndInvite
import com.dravinix.gmc.databinding.FragmentGmcNoTeamBinding
import com.dravinix.gmc.dialogs.GMCDialogFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Acts as the listener for the removal dialog, so the dialog's buttons call back into this
 * fragment.
 */
@AndroidEntryPoint
class GMCStartChallengeFragment : Hilt_GMCStartChallengeFragment(),
    GMCDialogFragment.AcceptRejectInviteDialogListener {
    /**
     * Scoped to this fragment; it loads public invites, creates individual teams and clears the
     * kicked popup.
     */
    private val viewModel: GMCStartChallengeViewModel by viewModels()
    /**
     * Shared with the host activity; it supplies challengeDetails and userData, which several
     * handlers read with !! and so expect to be loaded.
     */
    internal val gmcViewModel: GMCViewModel by activityViewModels()
    /**
     * Inflated once and reused if onCreateView runs again; nothing in this class sets it back to
     * null.
     */
    private var binding: FragmentGmcNoTeamBinding? = null
    /**
     * Holds the removal dialog once shown, so onCreateView does not open a second one.
     */
    private var dialog: GMCDialogFragment? = null
    /**
     * Dialog tag; onDialogPositiveClick matches the tag against it to know the removal popup was
     * acknowledged.
     */
    private val ON_GOT_KICKED_POPUP = "ON_GOT_KICKED_POPUP"

    override fun onStart() {
        super.onStart()
        // Runs on every start, so invites refresh when the user returns; results arrive through
        // actionButtonState.
        viewModel.getPublicInvites()
    }

    override fun onDestroy() {
        // Registration happens in onCreateView, so the check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentGmcNoTeamBinding.inflate(inflater, container, false)
        }
        // The argument must be present; a missing or null value makes this non-null cast throw.
        val challengeDetailsModel = arguments?.get("GMCFragment") as ChallengeDetailsModel
        updateUI(challengeDetailsModel)

        // Only an exact true counts as a team challenge; null or false takes the individual
        // branch.
        if (gmcViewModel.challengeDetails.value?.isTeamChallenge == true) {
            binding!!.buttonCreateateamFilled.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventMMCCreateTeamTapped(1)
                NavigationManager.navGMCInvite(requireContext(), gmcViewModel.challengeDetails.value!!)
            }
            binding!!.buttonCreateateamText.show()
            binding!!.buttonCreateateamText.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventMMCCreateTeamTapped(1)
                NavigationManager.navGMCInvite(requireContext(), gmcViewModel.challengeDetails.value!!)
            }
        } else {
            binding!!.buttonCreateateamText.hide()
            binding!!.buttonCreateateamFilled.text = getString(R.string.gmc_individual_joinChallenge)
            binding!!.buttonCreateateamFilled.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventMMCJoinChallengeTapped(1)
                // The outcome comes back through viewModel.state, observed in onViewCreated.
                viewModel.createIndividualTeam()
            }
        }

        // Guarded because onCreateView can run more than once while the fragment object lives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setupObservers()
        val shouldShow = challengeDetailsModel.hasBeenRemoved
        // Shows the removal popup only if the user was removed, no dialog is held yet, and this is
        // a fresh creation; after recreation the child fragment manager restores any existing
        // dialog.
        showDialog(shouldShow == true && dialog == null && savedInstanceState == null)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the whole activity, not just this fragment.
        binding!!.toolbar.onSingleClick { requireActivity().finish() }
        DraviNixTracking.getInstance(requireContext()).logEventMMCWelcomeScreenViewed(1)

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                GMCStartChallengeViewState.CreateTeamLoading -> {}
                is GMCStartChallengeViewState.CreateTeamFailure -> {
                    // A failure that reports the team was still created is handled like success.
                    if (it.hasCreatedTeam) {
                        onIndividualNavigate()
                    }
                }
                is GMCStartChallengeViewState.CreateTeamSuccess -> onIndividualNavigate()
                else -> {}
            }
        }
    }

    /**
     * Picks between a launch countdown and a date range; both paths use startTime with !!, and the
     * range path also needs endTime.
     */
    private fun updateUI(challengeDetailsModel: ChallengeDetailsModel) {
        binding!!.ivGmcChallengeStartGmcLogo.load(challengeDetailsModel.challengeLogo)
        binding!!.ivGmcChallengeStartCompanyLogo.load(challengeDetailsModel.organizationLogo)

        // Both flags must be exactly false; a null flag falls through to the date-range branch.
        if (challengeDetailsModel.hasChallengeStarted == false && challengeDetailsModel.hasChallengeEnded == false) {
            binding!!.tvGmcChallengeStartChallengeperiod.text =
                DravinixDateUtils.convertToGMCFormat(
                    binding!!.root.context,
                    convertUTCtoLocalDate(challengeDetailsModel.startTime!!)
                )
            binding!!.tvGmcStartChallengeDaysLeft.text = getDayDifferenceFromToday(
                convertUTCtoLocalDate(challengeDetailsModel.startTime!!)
            ).toString()
            val daysLeft =
                getDayDifferenceFromToday(convertUTCtoLocalDate(challengeDetailsModel.startTime!!))
            // Example: a start 5 days away gives daysLeft 5 and the plural text with 5; a start 1
            // day away, today or in the past shows the singular text fixed at 1.
            binding!!.tvGmcStartChallengeDaysLeft.text = if (daysLeft > 1) {
                String.format(
                    getString(R.string.gmc_daysToLaunch),
                    daysLeft
                )
            } else {
                String.format(getString(R.string.gmc_dayToLaunch), 1)
            }
        } else {
            binding!!.tvGmcChallengeStartChallengeperiod.text =
                DravinixDateUtils.convertDatesToGMCDatesRange(
                    challengeDetailsModel.startTime!!,
                    challengeDetailsModel.endTime!!
                )
            // Counts days to the end date rather than the start.
            val daysLeft = getDayDifferenceFromToday(
                convertUTCtoLocalDate(
                    challengeDetailsModel.endTime!!
                )
            )
            // Values of 1 or less, including 0 or negative, go into the singular text as they are;
            // for example 4 gives the plural text with 4.
            binding!!.tvGmcStartChallengeDaysLeft.text = if (daysLeft > 1) String.format(
                getString(R.string.gmc_daysToGo_only),
                daysLeft
            ) else String.format(
                getString(R.string.gmc_dayToGo_only),
                daysLeft
            )
        }
    }

    private fun setupObservers() {
        viewModel.actionButtonState.observe(viewLifecycleOwner) {
            when (it) {
                is GMCStartChallengeViewState.PublicInviteFailure -> {
                    // On failure the invite button hides and the filled create/join button shows.
                    binding!!.buttonSeeInvites.visibility = View.GONE
                    binding!!.buttonCreateateamFilled.visibility = View.VISIBLE
                    binding!!.buttonCreateateamText.visibility = View.GONE
                }
                GMCStartChallengeViewState.PublicInviteLoading -> {}
                is GMCStartChallengeViewState.PublicInviteLoaded -> {
                    if (it.data.isNotEmpty()) {
                        // Example: 3 invites use the counted plural text with 3; exactly 1 uses
                        // the fixed single-invite text.
                        binding!!.buttonSeeInvites.text = if (it.data.size > 1) String.format(
                            getString(R.string.button_seeXInvites),
                            it.data.size
                        ) else String.format(
                            getString(R.string.gmc_invite_1_invite)
                        )
                        binding!!.buttonSeeInvites.visibility = View.VISIBLE
                        binding!!.buttonCreateateamFilled.visibility = View.GONE
                        binding!!.buttonCreateateamText.visibility = View.VISIBLE
                        // Each loaded state replaces the listener, so a click sends the list from
                        // the latest loaded state.
                        binding!!.buttonSeeInvites.setOnClickListener { _ ->
                            DraviNixTracking.getInstance(requireContext())
                                .logEventMMCSeeInvitesTapped(1)
                            val teamList = it.data.toTypedArray()
                            // The user's short name and picture come from the shared view model
                            // and must already be loaded, because of the !!.
                            val action =
                                GMCStartChallengeFragmentDirections.actionGmcNoTeamFragmentToGMCViewPendingInvitesFragment(
                                    teamList,
                                    gmcViewModel.userData.value!!.userShortName,
                                    gmcViewModel.userData.value!!.profilePicUrl
                                )
                            findNavController().navigate(action)
                        }
                    } else {
                        binding!!.buttonSeeInvites.visibility = View.GONE
                        binding!!.buttonCreateateamFilled.visibility = View.VISIBLE
                        // INVISIBLE keeps the text button's layout space, unlike GONE in the
                        // failure case.
                        binding!!.buttonCreateateamText.visibility = View.INVISIBLE
                    }
                }
                else -> {}
            }
        }
        // Reports the result of clearing the removal popup: an error shows its own message, a
        // failure shows a generic error, and success changes nothing.
        viewModel.dialogKickedPopUpState.observe(viewLifecycleOwner) {
            when (it) {
                is GMCStartChallengeViewState.RemoveKickedPopUpError -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }

                GMCStartChallengeViewState.RemoveKickedPopUpFailure -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_uhOh),
                        Toast.LENGTH_LONG
                    ).show()
                }

                GMCStartChallengeViewState.RemoveKickedPopUpSuccess -> {
                    // Do nothing
                }

                else -> {}
            }
        }
    }

    /**
     * Parameter is the already-computed decision; false does nothing.
     */
    private fun showDialog(data: Boolean) {
        if (data) {
            // Only a positive "Got it" button is shown; its click returns through
            // onDialogPositiveClick with the popup tag.
            dialog = GMCDialogFragment.newInstance(
                getString(R.string.gmcRemoved_text_popUp),
                getString(R.string.gmcRemoved_text_goodbye),
                ON_GOT_KICKED_POPUP, showNegativeButton = false,
                positiveText = getString(R.string.button_gotit)
            )
            dialog!!.show(childFragmentManager, "GMCDialogFragment")
        }
    }

    // This method will be called when a message is received
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCreateTeam(data: EventGMCCreateAndInvite) {
        // Runs on the main thread when an EventGMCCreateAndInvite is posted while the fragment is
        // registered; the navigation waits 100 ms and then until the fragment is resumed.
        Timber.e("event: $data")
        Handler(Looper.getMainLooper()).postDelayed({
            lifecycleScope.launchWhenResumed {
                // Replaces the graph with the main challenge fragment as start, passing the
                // current challenge details as the default of the "GMCFragment" argument, so this
                // screen is no longer the start.
                findNavController().setGraph(
                    findNavController().navInflater
                        .inflate(com.dravinix.gmc.R.navigation.navigation_gmc).apply {
                            setStartDestination(com.dravinix.gmc.R.id.gmcMainFragment)
                            addArgument(
                                "GMCFragment",
                                NavArgument.Builder()
                                    .setIsNullable(true)
                                    .setDefaultValue(gmcViewModel.challengeDetails.value)
                                    .build()
                            )
                        },
                    null
                )
                // With null challenge details the graph is still reset but no tutorial opens.
                gmcViewModel.challengeDetails.value?.apply {
                    // Each flag is true only on an exact match: isIndividual only when
                    // isTeamChallenge is false, and isStandingsVisible/isFeedVisible only when
                    // hideStandings/hideFeed is false, so null gives false. A missing name becomes "" and a missing
                    // cap becomes 0.
                    NavigationManager.navGmcTutorial(
                        context = requireContext(),
                        challengeName = name ?: "",
                        isIndividual = isTeamChallenge == false,
                        isStandingsVisible = hideStandings == false,
                        isFeedVisible = hideFeed == false,
                        isStepsAllowed = includeSteps == true,
                        capSteps = cappedSteps ?: 0
                    )
                }
            }
        }, 100)
    }

    /**
     * Same graph reset and tutorial as the event handler, but done at once from the state
     * observer.
     */
    private fun onIndividualNavigate() {
        findNavController().setGraph(
            findNavController().navInflater
                .inflate(com.dravinix.gmc.R.navigation.navigation_gmc).apply {
                    setStartDestination(com.dravinix.gmc.R.id.gmcMainFragment)
                    addArgument(
                        "GMCFragment",
                        NavArgument.Builder()
                            .setIsNullable(true)
                            .setDefaultValue(gmcViewModel.challengeDetails.value)
                            .build()
                    )
                },
            null
        )
        // Skipped entirely when challenge details are null.
        gmcViewModel.challengeDetails.value?.apply {
            NavigationManager.navGmcTutorial(
                context = requireContext(),
                challengeName = name ?: "",
                isIndividual = isTeamChallenge == false,
                isStandingsVisible = hideStandings == false,
                isFeedVisible = hideFeed == false,
                isStepsAllowed = includeSteps == true,
                capSteps = cappedSteps ?: 0
            )
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, tag: String?, data: Any?) {
        // A null tag or any other tag is ignored; only the removal popup triggers clearing it
        // through the view model.
        tag?.let {
            if (it == ON_GOT_KICKED_POPUP) {
                viewModel.removeKickedPopUp()
            }
        }
    }

    /**
     * The removal dialog has no negative button; its only button is the positive "Got it".
     */
    override fun onDialogNegativeClick(dialog: DialogFragment, tag: String?, data: Any?) {
        // Do nothing
    }
}
