/*
 * Shows the family member list in a RecyclerView, mixing an add-member entry with member rows.
 * Each item's inviteId picks the row kind: 0 gives the add entry and any other value a member row.
 * The same inviteId is also the stable id and the DiffUtil identity. The organizer flag and both
 * callbacks pass unchanged into the holders built in onCreateViewHolder.
 */
package com.dravinix.setting.presentation.family_sharing.family_list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.setting.FamilyMemberModel
import com.dravinix.setting.presentation.family_sharing.family_list.holder.AddFamilyListHolder
import com.dravinix.setting.presentation.family_sharing.family_list.holder.FamilyListHolder

/**
 * Every holder copies isOrganizer when it is created, so a change in organizer status needs a new
 * adapter.
 */
class FamilyListAdapter(
    private val isOrganizer: Boolean,
    private val onAddFamilyList: () -> Unit,
    private val onDeleteFamilyMember: (Int) -> Unit
) : ListAdapter<FamilyMemberModel, RecyclerView.ViewHolder>(DiffCallback()) {

    private enum class ViewType {
        ADD_MEMBER,
        MEMBER
    }

    init {
        // Stable ids require inviteId to be unique within a submitted list, and that includes
        // having at most one 0 entry.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).inviteId.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // An item with invite id 0 stands for the "add member" entry
        return when (item.inviteId) {
            0 -> ViewType.ADD_MEMBER.ordinal
            else -> ViewType.MEMBER.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.ADD_MEMBER.ordinal -> AddFamilyListHolder.create(parent, onAddFamilyList)
            ViewType.MEMBER.ordinal -> FamilyListHolder.create(parent, onDeleteFamilyMember, isOrganizer)
            else -> FamilyListHolder.create(parent, onDeleteFamilyMember, isOrganizer)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This dispatches on the holder's class, and only the member row reads the item at this
        // position.
        when (holder) {
            is AddFamilyListHolder -> holder.bind()
            is FamilyListHolder -> holder.bind(getItem(position))
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<FamilyMemberModel>() {
        override fun areItemsTheSame(
            oldItem: FamilyMemberModel,
            newItem: FamilyMemberModel
        ): Boolean = oldItem.inviteId == newItem.inviteId

        override fun areContentsTheSame(
            oldItem: FamilyMemberModel,
            newItem: FamilyMemberModel
        ): Boolean = oldItem == newItem
    }
}
