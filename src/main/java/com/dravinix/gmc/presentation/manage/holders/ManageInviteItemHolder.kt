/*
 * Binds one invite row: loads the avatar from the invite's short name and picture URL, shows the
 * email, and sends taps on the remove control to the listener. create inflates the row layout
 * without attaching it, because RecyclerView attaches rows itself.
 */
package com.dravinix.gmc.presentation.manage.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.domain.models.gmc.MemberInvite
import com.dravinix.gmc.databinding.ManageInviteItemHolderBinding
import com.dravinix.gmc.presentation.manage.adapters.ManageInvitesAdapter

class ManageInviteItemHolder(private val binding: ManageInviteItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(memberInvite: MemberInvite, isUserAdmin: Boolean, listener: ManageInvitesAdapter.ManageInvitesAdapterListener) {
        binding.ivManageInviteItem.loadAvatarWithDefaultName(
            memberInvite.shortName!!,
            memberInvite.profilePicUrl
        )
        // The handler is set again on each bind, so a recycled row reports the invite it shows now
        // rather than an earlier one.
        binding.llGmcManageInviteRemove.setOnClickListener { listener.onClickInviteRemove(memberInvite) }
        binding.tvManageInviteItemEmail.text = memberInvite.email
    }

    companion object {
        fun create(parent: ViewGroup): ManageInviteItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ManageInviteItemHolder(
                binding = ManageInviteItemHolderBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
