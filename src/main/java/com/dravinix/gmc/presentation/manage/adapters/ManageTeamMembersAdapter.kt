/*
 * Feeds an in-memory TeamMemberModel list into ManageTeamMemberItemHolder rows of a RecyclerView.
 * setData replaces the list and redraws all rows. removeMember later drops one member in place.
 * Remove and leave taps from a row pass through a wrapper listener to the constructor's listener.
 * isUserAdmin is passed to every bind, where it decides whether other members' remove control
 * shows.
 */
package com.dravinix.gmc.presentation.manage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.presentation.manage.holders.ManageTeamMemberItemHolder

class ManageTeamMembersAdapter(
    private val listener: ManageTeamMembersAdapterListener,
    private val isUserAdmin: Boolean = false
) : RecyclerView.Adapter<ManageTeamMemberItemHolder>() {
    /**
     * setData's cast does not copy, so this becomes the caller's list object, and removals also
     * change that list.
     */
    private var mData = ArrayList<TeamMemberModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageTeamMemberItemHolder {
        return ManageTeamMemberItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ManageTeamMemberItemHolder, position: Int) {
        // A fresh wrapper per bind forwards both remove and leave taps unchanged to the outer
        // listener.
        holder.bind(
            member = mData[position],
            isUserAdmin,
            listener = object : ManageTeamMembersAdapterListener {
                override fun onClickRemove(member: TeamMemberModel) {
                    listener.onClickRemove(member)
                }

                override fun onClickLeave(member: TeamMemberModel) {
                    listener.onClickLeave(member)
                }
            }
        )
    }

    interface ManageTeamMembersAdapterListener {
        fun onClickRemove(member: TeamMemberModel)
        fun onClickLeave(member: TeamMemberModel)
    }

    fun setData(data: List<TeamMemberModel?>) {
        mData = data as ArrayList<TeamMemberModel>
        notifyDataSetChanged()
    }

    fun removeMember(selectedMember: TeamMemberModel) {
        var position = -1
        // Members match by person_id, and each hit overwrites position, so the last matching index
        // wins.
        mData.forEachIndexed { index, item ->
            if (item.person_id == selectedMember.person_id) {
                position = index
            }
        }
        removeAt(position)
    }

    private fun removeAt(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed slot onward, so rows that shifted up are drawn again
        // with their new data.
        notifyItemRangeChanged(position, mData.size)
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
