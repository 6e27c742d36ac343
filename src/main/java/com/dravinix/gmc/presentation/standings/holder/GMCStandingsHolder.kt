/*
 * Draws one leaderboard row: the rank, a movement icon and amount, the team name, a points label
 * and the member avatars. Taps are sent to the adapter's listener. Because rows are recycled, bind
 * resets the background and the rank-change views so a reused row does not keep its previous
 * item's look.
 */
package com.dravinix.gmc.presentation.standings.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.convertToRank
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.gmc.R
import com.dravinix.gmc.common.AvatarUtils
import com.dravinix.gmc.databinding.GmcItemStandingsBinding
import com.dravinix.gmc.presentation.standings.adapter.GMCStandingsAdapter
import kotlin.math.abs

class GMCStandingsHolder(private val binding: GmcItemStandingsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Keeps the layout's original background as a constant state, so rows that are not highlighted
     * get a fresh drawable built from it instead of a highlight left by an earlier bind.
     */
    private val defaultBackground = binding.container.background?.constantState
    fun bind(
        data: LeaderboardTeamModel,
        position: Int,
        listener: GMCStandingsAdapter.StandingsItemListener? = null,
        currentTeamId: Int
    ) {
        binding.container.setOnClickListener {
            // The rank reported on tap is the 1-based list position, not data.rank; for example,
            // the third row reports 3.
            listener?.onClicked(data, position + 1)
        }

        // This throws if rank is null, and the teamId check below does the same.
        binding.rank.text = data.rank!!.convertToRank()
        // Only the size of the change is shown, and the icon gives its direction; for example, -3
        // shows "3" with the rank-down icon.
        binding.rankNumber.text = abs(data.rankChange).toString()
        // The current team's row is highlighted; other rows get the layout's own background back.
        if(data.teamId!! == currentTeamId) {
            binding.container.setBackgroundColor(binding.root.resources.getColor(R.color.color_F1F2FF))
        } else {
            binding.container.background = defaultBackground?.newDrawable()
        }

        if(data.rankChange < 0) {
            binding.rankNumber.setTextColor(ContextCompat.getColor(binding.root.context,
                com.dravinix.resources.R.color.color_E2818D
            ))
            binding.rankNumber.visibility = View.VISIBLE
            binding.rankIcon.setImageResource(com.dravinix.resources.R.drawable.ic_rank_down)
        } else if (data.rankChange > 0) {
            binding.rankNumber.setTextColor(ContextCompat.getColor(binding.root.context,
                com.dravinix.resources.R.color.color_5BB47D
            ))
            binding.rankNumber.visibility = View.VISIBLE
            binding.rankIcon.setImageResource(com.dravinix.resources.R.drawable.ic_rank_up)
        } else if (data.rankChange == 0) {
            // An unchanged rank hides the number, so the VISIBLE calls in the other branches are
            // what bring it back on a recycled row.
            binding.rankNumber.visibility = View.GONE
            binding.rankIcon.setImageResource(com.dravinix.resources.R.drawable.ic_rank_unchange)
        }

        binding.teamName.text = data.name
        binding.teamPoints.text = "${data.score} ${binding.root.context.getString(com.dravinix.resources.R.string.gmc_points)}"

        AvatarUtils.loadListAvatar(arrayListOf(binding.avatar1, binding.avatar2, binding.avatar3, binding.avatar4, binding.avatar5), data.members)
    }

    companion object {
        fun create(parent: ViewGroup): GMCStandingsHolder {
            val binding = GmcItemStandingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GMCStandingsHolder(binding)
        }
    }
}
