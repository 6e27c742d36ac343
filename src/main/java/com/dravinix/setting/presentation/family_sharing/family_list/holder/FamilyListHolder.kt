/*
 * Fills one family member row from a FamilyMemberModel and, for organizers, lets the delete button
 * report that member's inviteId. Each bind picks one of two displays: a pending invitation
 * (placeholder icon, e-mail, invitation-sent text) or a joined member (avatar, name,
 * relationship).
 */
package com.dravinix.setting.presentation.family_sharing.family_list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.setting.FamilyMemberModel
import com.dravinix.setting.R
import com.dravinix.setting.databinding.ItemFamilyListBinding

class FamilyListHolder(
    private val binding: ItemFamilyListBinding,
    private val onDeleteFamilyMember: (Int) -> Unit,
    private val isOrganizer: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(familyMemberModel: FamilyMemberModel) {
        with(binding) {
            // Invited but not yet joined: only the e-mail is known
            if (familyMemberModel.email.orEmpty().isNotEmpty() &&
                familyMemberModel.name.isNullOrEmpty()
            ) {
                // This branch needs a non-empty e-mail with a null or empty name. A member with
                // any non-empty name takes the else branch, even if an e-mail is also set.
                profileImageView.setImageResource(R.drawable.ic_family_member_invited)
                nameTextView.text = familyMemberModel.email

                relationshipTextView.text =
                    root.context.getString(R.string.family_familyList_invitationSent)
            } else {
                // A null avatarUrl is passed to loadAvatar as an empty string.
                profileImageView.loadAvatar(familyMemberModel.avatarUrl.orEmpty())
                nameTextView.text = familyMemberModel.name
                relationshipTextView.text = familyMemberModel.relationship
            }

            // The flag is fixed per holder, so the button never needs showing again on rebind.
            // Organizers get a new listener on each bind, and it sends the bound item's inviteId,
            // not its position.
            if (isOrganizer.not()) {
                deleteButton.hide()
            } else {
                deleteButton.onSingleClick {
                    onDeleteFamilyMember(familyMemberModel.inviteId)
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onDeleteFamilyMember: (Int) -> Unit,
            isOrganizer: Boolean
        ): FamilyListHolder {
            // attachToRoot is false because RecyclerView adds the item view to the list itself.
            val binding = ItemFamilyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FamilyListHolder(binding, onDeleteFamilyMember, isOrganizer)
        }
    }
}
