/*
 * Builds and fills one pending-invite row. The row shows the team name and up to five member
 * avatars, and its card, accept and reject views report taps to the adapter's listener with the
 * invite they were bound to.
 */
package com.dravinix.gmc.presentation.pendinginvite.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.gmc.common.AvatarUtils
import com.dravinix.gmc.databinding.PendingInviteItemHolderBinding
import com.dravinix.gmc.presentation.pendinginvite.adapters.PendingInvitesAdapter

class PendingInviteItemHolder(private val binding: PendingInviteItemHolderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): PendingInviteItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself. The parent
            // is still passed so the layout params come from it.
            val binding = PendingInviteItemHolderBinding.inflate(inflater, parent, false)
            return PendingInviteItemHolder(binding)
        }
    }

    /**
     * Holders are reused, so every bind replaces all three click listeners. Each listener captures
     * the invite for this bind, which means a tap always reports the row's current item.
     */
    fun bind(
        publicInvite: PublicInviteModel,
        listener: PendingInvitesAdapter.PendingInvitesAdapterListener
    ) = with(binding) {
        tvPendingInviteItemTeamname.text = publicInvite.name

        cardPendingInviteItem.setOnClickListener {
            listener.onClickCard(publicInvite)
        }

        ivGmcPendingInviteAccept.setOnClickListener {
            listener.onClickAccept(publicInvite)
        }

        ivGmcPendingInviteReject.setOnClickListener {
            listener.onClickReject(publicInvite)
        }

        // The five avatar views are passed in fixed order together with the invite's members.
        // Which views get filled, and how, is decided by AvatarUtils.
        AvatarUtils.loadListAvatar(arrayListOf<ImageView>(avatar1, avatar2, avatar3, avatar4, avatar5), publicInvite.members)
    }
}
