/*
 * Shows the refer-a-friend row, with the points per referral in the title and in the badge. Its
 * share button logs the tap and opens the share-the-love screen. When the team is locked, the
 * button is disabled and the lock overlay is shown.
 */
package com.dravinix.gmc.presentation.team.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.GmcItemTeamFriendsBinding
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

class GMCMyTeamFriendsHolder(private val binding: GmcItemTeamFriendsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GMCMyTeamFriendsHolder {
            return GMCMyTeamFriendsHolder(
                GmcItemTeamFriendsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    fun bind(data: TeamDetailsModel, position: Int) {
        // This empty listener is replaced by the one set at the end of bind, so only that one
        // takes effect.
        binding.shareTheLove.setOnClickListener { }
        binding.title.text = String.format(
            binding.root.context.getString(R.string.gmc_friends_title),
            (data.pointsPerReferral ?: 0).toString()
        )
        // The badge reads, for example, "+50" followed by the short points word. A null
        // pointsPerReferral shows 0.
        binding.points.text =
            "+${(data.pointsPerReferral ?: 0)} ${binding.root.context.getString(R.string.gmc_shortFormPoints)}"
        binding.shareTheLove.isEnabled = data.isNotLocked()
        binding.gmcLock.root.isVisible = data.isLocked()
        binding.shareTheLove.setOnClickListener {
            DraviNixTracking.getInstance(binding.root.context).logEventMMCShareLoveTapped(1)
            NavigationManager.navGMCShareTheLove(binding.root.context)
        }
    }
}
