/*
 * Shows one team member as a row whose progress bar is that member's share of the team's total
 * points. The indicator colour marks whether today's session is done. create inflates the row, and
 * the adapter calls bind for each row it shows.
 */
package com.dravinix.gmc.presentation.team.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.databinding.GmcItemTeamUserPointBinding

class GMCMyTeamUserPointsHolder(private val binding: GmcItemTeamUserPointBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): GMCMyTeamUserPointsHolder {
            // The row is inflated with attachToRoot false because RecyclerView attaches item views
            // itself.
            return GMCMyTeamUserPointsHolder(
                GmcItemTeamUserPointBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(data: TeamMemberModel, totalPoint: Int, position: Int) {
        // The flag is nullable, and only an explicit true picks the first colour; null and false
        // both fall to the second.
        if (data.todaySessionCompleted == true) {
            binding.progressBar.setIndicatorColor(
                binding.root.context.resources.getColor(
                    com.dravinix.gmc.R.color.color_5BB47D
                )
            )
        } else {
            binding.progressBar.setIndicatorColor(
                binding.root.context.resources.getColor(
                    com.dravinix.gmc.R.color.color_919191
                )
            )
        }
        binding.avatar.loadAvatarWithDefaultName(data.shortName.orEmpty(), data.profilePicUrl.orEmpty())
        // The share is an integer percent: score 30 of total 120 gives 3000 / 120 = 25, and 1 of 3
        // truncates to 33. A zero total gives 0 instead of dividing by zero, and a null score
        // counts as 0.
        binding.progressBar.progress = if(totalPoint == 0) 0 else (data.score ?: 0) * 100 / totalPoint
        binding.title.text = data.name.orEmpty()
        binding.progressStatus.text = (data.score ?: 0).toString()
    }

}
