/*
 * Shows the leaderboard for a team challenge, or a card with the start date if the challenge has
 * not started, using the team and challenge models passed in the fragment arguments. Every change
 * reaches the screen through the view model's single state stream, which this fragment observes.
 * The same stream also carries team-detail lookups from row taps, which open a dialog or show an
 * error toast. Calls to reload() refetch the leaderboard, but only after onInitDataBinding has
 * finished.
 */
package com.dravinix.gmc.presentation.standings

import android.view.View
import android.widget.Toast
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.FragmentGmcStandingsBinding
import com.dravinix.gmc.presentation.dialog.DialogTeamStandingsFragment
import com.dravinix.gmc.presentation.standings.adapter.GMCStandingsAdapter
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GMCStandingsFragment :
  Hilt_GMCStandingsFragment<FragmentGmcStandingsBinding, GMCStandingsViewModel>(R.layout.fragment_gmc_standings),
  GMCStandingsAdapter.StandingsItemListener {

  private var isReload = false
  private lateinit var teamDetailsModel: TeamDetailsModel

  private var challengeDetailsModel: ChallengeDetailsModel? = null

  override fun onInitDataBinding() {
    teamDetailsModel = arguments?.getParcelable("GMCMainFragment")!!
    challengeDetailsModel = arguments?.getParcelable("CHALLENGE_DETAILS")

    if (challengeDetailsModel!!.hasChallengeStarted == true) viewModel.getData()

    challengeDetailsModel?.run {
      if (hasChallengeStarted == false) {
        viewBinding.cardGmcStart.visibility = View.VISIBLE
        // The start time is turned from UTC into a local date before formatting. A missing start
        // time is passed as an empty string.
        viewBinding.title.text = String.format(
          getString(DraviNix_String.gmc_my_team_announcement_date),
          DravinixDateUtils.convertToGMCFormat(
            requireContext(),
            DravinixDateUtils.convertUTCtoLocalDate(this.startTime ?: "")
          )
        )
      }
    }

    viewModel.state.observe(
      viewLifecycleOwner,
      { state ->
        if (state == GMCStandingsViewState.Error || state == GMCStandingsViewState.Loading) return@observe

        when (state) {
          is GMCStandingsViewState.ResultData -> {
            if (challengeDetailsModel?.hasChallengeStarted == true) {
              // A new adapter is built for each result and given the team id from the arguments,
              // so the whole list is replaced each time.
              adapter = GMCStandingsAdapter(this, teamDetailsModel.teamId!!)
              viewBinding.recyclerView.adapter = adapter
              // The divider is added only for the first result, so results that come from reload()
              // do not add it again.
              if (!isReload) viewBinding.recyclerView.setVerticalDivider(R.drawable.shared_recyclerview_divider_10dp)
              adapter.setData(state.data)
            }
          }

          GMCStandingsViewState.TeamDetailsLoading -> {
          }

          is GMCStandingsViewState.TeamDetailsSuccess -> {
            DialogTeamStandingsFragment.show(childFragmentManager, state.teamDetailsModel, null)
          }

          is GMCStandingsViewState.TeamDetailsError, GMCStandingsViewState.TeamDetailsFailure -> {
            // Both team-details error states show the same generic toast.
            Toast.makeText(
              requireContext(),
              getString(DraviNix_String.error_uhOh),
              Toast.LENGTH_LONG
            ).show()
          }

          else -> { }
        }
      }
    )

    // Until this point reload() does nothing, so it cannot fetch before the arguments are read and
    // the observer is attached.
    allowReload = true
  }

  private lateinit var adapter: GMCStandingsAdapter

  /**
   * The rank is ignored. The lookup result comes back through the state observer above.
   */
  override fun onClicked(data: LeaderboardTeamModel, rank: Int) {
    viewModel.getTeamDetails(data.teamId!!)
  }

  private var allowReload = false

  fun reload() {
    if (allowReload) {
      isReload = true
      viewModel.getData()
    }
  }
}
