/*
 * Shows a team's challenge screen as a RecyclerView of cards, rebuilt from each view-model state.
 * onInitDataBinding reads the arguments, asks for data and subscribes to state. Each ResultData
 * creates a new adapter, reads step counts from UserManager, adds cards in a fixed order and then
 * attaches the adapter. reload() refetches only after initialization, and from then on later
 * results scroll to the top instead of adding the divider. Adapter callbacks log tracking events,
 * then open MiscActivity, start device sync, or finish the activity and post a tab-switch event.
 */
package com.dravinix.gmc.presentation.team

import androidx.lifecycle.lifecycleScope
import com.dravinix.common.bindings.getVerticalDivider
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.events.EventCommonSwitchMainTab
import com.dravinix.events.EventCommonSwitchMainTabRoute
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.FragmentGmcMyTeamBinding
import com.dravinix.gmc.presentation.misc.MiscActivity
import com.dravinix.gmc.presentation.team.adapter.GMCMyTeamAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class GMCMyTeamFragment :
    Hilt_GMCMyTeamFragment<FragmentGmcMyTeamBinding, GMCMyTeamViewModel>(R.layout.fragment_gmc_my_team),
    GMCMyTeamAdapter.TeamListener {

    lateinit var adapter: GMCMyTeamAdapter

    private var teamDetailsModel: TeamDetailsModel? = null
    private var challengeDetailsModel: ChallengeDetailsModel? = null

    /**
     * Set by the first reload() and never cleared, so every later ResultData takes the
     * scroll-to-top branch.
     */
    private var isReload = false
    /**
     * Stays false until onInitDataBinding finishes, so reload() called earlier does nothing.
     */
    private var allowReload = false

    @Inject
    lateinit var userManager: UserManager

    override fun onInitDataBinding() {
        // The !! throws if the arguments lack a TeamDetailsModel under this key, so callers must
        // always supply it.
        teamDetailsModel = arguments?.getParcelable<TeamDetailsModel>("GMCMainFragment")!!
        challengeDetailsModel = arguments?.getParcelable("CHALLENGE_DETAILS")
        viewModel.getData()

        observe(viewModel.state, ::onViewStateChange)

        allowReload = true
    }

    private fun onViewStateChange(viewState: GMCMyTeamViewState) {
        when (viewState) {
            GMCMyTeamViewState.Error -> {
            }
            GMCMyTeamViewState.Loading -> {
            }
            is GMCMyTeamViewState.ResultData -> {
                // A fresh adapter is built for every result, so cards added for an earlier state
                // are not carried over.
                val data = viewState.data
                // Initialize the adapter with the new data
                adapter = GMCMyTeamAdapter(data,
                    this,
                    viewBinding.recyclerView.getVerticalDivider(
                        com.dravinix.resources.R.drawable.shared_recyclerview_divider_16dp
                    )
                )

                // Update data based on the state
                if (data.hasChallengeStarted == false && data.hasChallengeEnded == false ||
                    data.hasChallengeStarted == true && data.hasChallengeEnded == true
                ) {
                    // ANNOUNCEMENT shown before the challenge starts and after it ends
                    adapter.setData(GMCMyTeamAdapter.Type.ANNOUNCEMENT)
                }

                // Cards are added in call order. ANNOUNCEMENT comes first only when started and
                // ended are both false or both true, e.g. started=true, ended=false adds no
                // announcement.
                viewLifecycleOwner.lifecycleScope.launch {
                    val meState = userManager.currentPedometerSteps.first().toInt()
                    val wearables = userManager.lastStepsSynced.first().toInt()
                    // Equal readings give 0; e.g. pedometer 5200 and last synced 5000 give 5200,
                    // while 5000 and 5000 give 0. Both values are truncated by toInt.
                    val offsetValue = if (meState == wearables) 0 else meState
                    adapter.setData(
                        GMCMyTeamAdapter.Type.SUMMARY, offsetValue)
                    adapter.setData(GMCMyTeamAdapter.Type.TOTAL_POINTS)
                    // A null flag counts as not hidden, so DAILY is shown unless the flag is
                    // explicitly true.
                    if (data.hideTeamStreakCard != true) {
                        adapter.setData(GMCMyTeamAdapter.Type.DAILY)
                    }
                    // Unlike the streak card, CHECK_IN needs an explicit true; null hides it.
                    if (data.canTakeQuiz == true) {
                        adapter.setData(GMCMyTeamAdapter.Type.CHECK_IN)
                    }
                    adapter.setData(GMCMyTeamAdapter.Type.HAVE_QUESTIONS)

                    // Set the adapter to the RecyclerView
                    viewBinding.recyclerView.adapter = adapter

                    // The first result adds the divider decoration to the RecyclerView. Results
                    // after reload() skip that call and scroll to the top.
                    if (!isReload) {
                        // Apply vertical divider decoration
                        viewBinding.recyclerView.setVerticalDivider(com.dravinix.resources.R.drawable.shared_recyclerview_divider_16dp)
                    } else {
                        // Smooth scroll back to the top after a reload
                        viewBinding.recyclerView.smoothScrollToPosition(0)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onClickConnect() {
        DraviNixTracking.getInstance(requireContext()).logEventMMCConnectTapped(1)
        // Waits for the first emitted auth URL before navigating, so navigation runs
        // asynchronously after the tap.
        lifecycleScope.launch {
            val fitBitUrl = userManager.fitbitAuthUrl.first()
            NavigationManager.navDeviceSync(requireContext(), fitBitUrl)
        }
    }

    override fun onClickPractise() {
        DraviNixTracking.getInstance(requireContext()).logEventMMCPracticeViewed(1)
        // The activity is finished first, then the event asks the main screen to switch to the
        // explore tab.
        requireActivity().finish()
        val event =
            EventCommonSwitchMainTab(EventCommonSwitchMainTabRoute.MAIN_EXPLORE)
        EventBus.getDefault().post(event)
    }

    override fun onClickedSummaryInfo(teamDetailsModel: TeamDetailsModel) {
        DraviNixTracking.getInstance(requireContext()).logEventMMCSummaryTooltipTapped(1)
        MiscActivity.start(
            requireContext(),
            MiscActivity.Type.SUMMARY,
            teamDetailsModel
        )
    }

    override fun onClickedTotalPointInfo(teamDetailsModel: TeamDetailsModel) {
        DraviNixTracking.getInstance(requireContext()).logEventMMCChallengeTooltipTapped(1)
        MiscActivity.start(
            requireContext(),
            MiscActivity.Type.CHALLENGE,
            teamDetailsModel
        )
    }

    /**
     * Both !! reads throw if viewModel.teamDetails has no value yet, so this needs team details
     * already loaded.
     */
    override fun onClickAnnouncement() {
        MiscActivity.start(
            requireContext(),
            MiscActivity.Type.CHALLENGE_ENDED,
            challengeDetailsModel = challengeDetailsModel,
            interested = viewModel.teamDetails.value!!.interested,
            interestedCount = viewModel.teamDetails.value!!.interestedCount,
        )
    }

    /**
     * Reuses the same getData() path; the result arrives through onViewStateChange, which rebuilds
     * the adapter.
     */
    fun reload() {
        if (allowReload) {
            isReload = true
            viewModel.getData()
        }
    }
}
