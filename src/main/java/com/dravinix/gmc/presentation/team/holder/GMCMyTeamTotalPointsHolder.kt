/*
 * Binds the team total-points row: sums member scores, hands the total and member list to a nested
 * GMCMyTeamTotalPointAdapter, and shows or hides a lock overlay and a history link based on the
 * model. The divider decoration is passed in by the caller and reused across binds, so bind
 * removes it before possibly adding it again.
 */
package com.dravinix.gmc.presentation.team.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.GmcItemTeamTotalPointBinding
import com.dravinix.gmc.presentation.team.adapter.GMCMyTeamAdapter
import com.dravinix.gmc.presentation.team.adapter.GMCMyTeamTotalPointAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking

class GMCMyTeamTotalPointsHolder(private val binding: GmcItemTeamTotalPointBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TeamDetailsModel, position: Int, listener: GMCMyTeamAdapter.TeamListener, divider: DividerItemDecoration) {
        binding.info.setOnClickListener { listener.onClickedTotalPointInfo(data) }

        // Null members count as an empty list and null scores as 0, e.g. scores 10, null and 5
        // give 15.
        val totalPoint = data.members?.sumOf { it.score ?: 0 } ?: 0
        // A new adapter is built on every bind instead of updating the previous one, so the list
        // always reflects the current total.
        val adapter = GMCMyTeamTotalPointAdapter(totalPoint = totalPoint)
        adapter.setData(data.members ?: listOf())
        binding.recyclerView.adapter = adapter

        // Removing first keeps a recycled holder from stacking the same decoration twice; it is
        // added back only when there are at least two members.
        binding.recyclerView.removeItemDecoration(divider)
        if ((data.members ?: listOf()).size > 1) binding.recyclerView.addItemDecoration(divider)

        // GONE rather than INVISIBLE, so the overlay takes no space when the team is unlocked.
        binding.gmcLock.root.visibility = if (data.isLocked()) View.VISIBLE else View.GONE

        if(data.showHistoryButton == true) {
            binding.seeHistoryTextView.show()
            // Navigation takes only a context, not the bound data, and the tap is logged before
            // the history screen opens.
            binding.seeHistoryTextView.onSingleClick {
                DraviNixTracking.getInstance(binding.root.context).logEventMMCSeeHistoryTapped(1)
                NavigationManager.navGMCHistory(binding.root.context)
            }
        } else {
            binding.seeHistoryTextView.hide()
        }
    }

    companion object {
        fun create(parent: ViewGroup): GMCMyTeamTotalPointsHolder {
            val binding: GmcItemTeamTotalPointBinding = GmcItemTeamTotalPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GMCMyTeamTotalPointsHolder(binding)
        }
    }

}
