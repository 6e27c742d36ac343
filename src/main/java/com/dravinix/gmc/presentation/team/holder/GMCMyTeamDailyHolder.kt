/*
 * Shows the daily-streak row, whose content depends on whether the team is full, meaning
 * maxMembers equals the member count. A full team gets the streak title, the bonus subtitle, the
 * earned points and a progress bar of members who finished today. Any other team gets a prompt to
 * fill the team, and those last three views are hidden. A null members list counts as zero, and a
 * null maxMembers never matches the count.
 */
package com.dravinix.gmc.presentation.team.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.GmcItemTeamDailyBinding
import com.dravinix.resources.R

class GMCMyTeamDailyHolder(private val binding: GmcItemTeamDailyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GMCMyTeamDailyHolder {
            return GMCMyTeamDailyHolder(
                GmcItemTeamDailyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    fun bind(data: TeamDetailsModel, position: Int) {
        binding.title.text = (if (data.maxMembers == (data.members ?: emptyList()).size) "${data.streak ?: 0} ${
            binding.root.context.getString(
                R.string.gmc_daily_title
            )
        }" else binding.root.context.getString(R.string.gmc_wantMorePoints))
        // The two subtitle strings take the same values in opposite order: bonus then team size
        // when the team is full, team size then bonus otherwise.
        binding.subTitle.text =
            if (data.maxMembers == (data.members ?: emptyList()).size) binding.root.context.getString(
                R.string.gmc_daily_subtitle_full_team,
                (data.bonusPointsPerDay ?: 0).toString(),
                (data.maxMembers ?: 0).toString()
            ) else binding.root.context.getString(
                R.string.gmc_daily_subtitle_not_full_team,
                (data.maxMembers ?: 0).toString(),
                (data.bonusPointsPerDay ?: 0).toString()

            )
        // Earned points are the streak times the daily bonus, with nulls counted as 0. For
        // example, a streak of 3 and a bonus of 10 give "+30".
        binding.points.text =
            "+${(data.streak ?: 0).let { streak -> (streak * (data.bonusPointsPerDay ?: 0)) }}"

        if (data.maxMembers == (data.members ?: emptyList()).size) {
            // This is the integer percentage of members who finished today's session. For example,
            // 2 of 3 members gives 200 / 3 = 66.
            binding.progressBar.progress =
                ((data.members ?: emptyList()).count { it.todaySessionCompleted == true } * 100) / (data.members ?: emptyList()).size
            binding.progressBarStatus.text =
                "${(data.members ?: emptyList()).count { it.todaySessionCompleted == true }}/${(data.members ?: emptyList()).size} ${
                    binding.root.context.getString(R.string.gmc_my_team_complete)
                }"
            binding.progressBar.isVisible = true
            binding.progressBarStatus.isVisible = true
            binding.points.isVisible = true
        } else {
            binding.progressBar.isVisible = false
            binding.progressBarStatus.isVisible = false
            binding.points.isVisible = false

        }
        binding.gmcLock.root.isVisible = data.isLocked()
    }
}
