/*
 * Shows the team-announcement row in the team list. Before or during a challenge the row shows the
 * formatted local start date. After the challenge ends it shows the challenge name and a what-next
 * button. create inflates the row without attaching it to the parent. bind fills the row each time
 * the RecyclerView reuses the holder, and sends button clicks to the adapter's TeamListener.
 */
package com.dravinix.gmc.presentation.team.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.GmcItemTeamAnnouncementBinding
import com.dravinix.gmc.presentation.team.adapter.GMCMyTeamAdapter
import com.dravinix.resources.R

class GMCMyTeamAnnouncementHolder(private val binding: GmcItemTeamAnnouncementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GMCMyTeamAnnouncementHolder {
            return GMCMyTeamAnnouncementHolder(
                GmcItemTeamAnnouncementBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    fun bind(data: TeamDetailsModel, position: Int, listener: GMCMyTeamAdapter.TeamListener) {
        binding.whatNext.setOnClickListener {
            listener.onClickAnnouncement()
        }
        // The button is hidden first because recycled holders keep their old state, and only the
        // ended branch shows it again.
        binding.whatNext.isVisible = false
        // Either false flag is enough for this branch, so a challenge that has started but not
        // ended still shows the date. A null start time is converted as an empty string.
        if (data.hasChallengeStarted == false || data.hasChallengeEnded == false) {
            binding.title.text = String.format(
                binding.root.context.getString(R.string.gmc_my_team_announcement_date),
                DravinixDateUtils.convertToGMCFormat(
                    binding.root.context,
                    DravinixDateUtils.convertUTCtoLocalDate(data.challengeStartTime ?: "")
                )
            )
        } else if (data.hasChallengeEnded == true) {
            binding.whatNext.isVisible = true
            binding.title.text = binding.root.context.getString(
                R.string.gmc_my_team_announcement_end,
                data.challengeName ?: ""
            )
        }
    }
}
