/*
 * Binds one team member row and picks which action control is visible. Your own row shows only
 * Leave. Another member's row hides Leave and shows Remove only when the current user is an admin.
 * Avatar, name and department are filled on every bind, and create inflates the row layout without
 * attaching it to the parent.
 */
package com.dravinix.gmc.presentation.manage.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.databinding.ManageTeamMemberItemHolderBinding
import com.dravinix.gmc.presentation.manage.adapters.ManageTeamMembersAdapter

class ManageTeamMemberItemHolder(private val binding: ManageTeamMemberItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(member: TeamMemberModel, isUserAdmin: Boolean, listener: ManageTeamMembersAdapter.ManageTeamMembersAdapterListener) {
        binding.ivManageTeamMemberItem.loadAvatarWithDefaultName(
            member.shortName ?: "",
            member.profilePicUrl ?: "",
        )

        // Only an explicit true counts as self, so a null self flag is treated as another member.
        val isMemberSelf = member.self == true

        if (isMemberSelf) {
            binding.llGmcTeamManageLeave.visibility = View.VISIBLE
            binding.llGmcTeamManageRemove.visibility = View.GONE
            binding.llGmcTeamManageLeave.setOnClickListener { listener.onClickLeave(member) }
        } else {
            binding.llGmcTeamManageLeave.visibility = View.GONE
            // Non-admins see no Remove control on other members' rows.
            binding.llGmcTeamManageRemove.visibility = if (isUserAdmin) View.VISIBLE else View.GONE
            binding.llGmcTeamManageRemove.setOnClickListener { listener.onClickRemove(member) }
        }

        binding.tvManageTeamMemberItemName.text = member.name
        binding.tvManageTeamMemberItemDepartment.text = member.department
    }

    companion object {
        fun create(parent: ViewGroup): ManageTeamMemberItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ManageTeamMemberItemHolder(
                binding = ManageTeamMemberItemHolderBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
