/*
 * Shows the check-in row, whose title carries the points gained from the assessment. A tap logs
 * the check-in event and opens the quiz for this team's quiz reference. create inflates the row
 * unattached, and bind refills it on each reuse.
 */
package com.dravinix.gmc.presentation.team.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.GmcItemTeamCheckinBinding
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

class GMCMyTeamCheckinHolder(private val binding: GmcItemTeamCheckinBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GMCMyTeamCheckinHolder {
            return GMCMyTeamCheckinHolder(
                GmcItemTeamCheckinBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    fun bind(data: TeamDetailsModel, position: Int) {
        // The quiz reference goes into the bundle under DATA_ID, as an empty string when quizRefId
        // is null.
        binding.checkIn.onSingleClick {
            DraviNixTracking.getInstance(binding.root.context).logEventMMCCheckInTapped(1)
            NavigationManager.navQuiz(it.context, Bundle().apply {
                putString("DATA_ID", data.quizRefId ?: "")
            })
        }
        binding.title.text = String.format(
            binding.root.context.getString(R.string.gmc_check_in_title),
            (data.assessmentPointsGained ?: 0).toString()
        )
        // The lock overlay follows isLocked on every bind, so a recycled row does not keep the
        // previous item's lock state.
        binding.gmcLock.root.isVisible = data.isLocked()
    }
}
