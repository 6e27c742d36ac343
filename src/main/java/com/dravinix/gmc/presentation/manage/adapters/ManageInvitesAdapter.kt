/*
 * Feeds an in-memory list of MemberInvite items into ManageInviteItemHolder rows of a
 * RecyclerView. setData replaces the whole list and redraws everything. After that, addInvite and
 * removeInvite edit the list in place with single-item notifications so rows animate. Remove taps
 * from a row pass through a wrapper listener to the listener given to the constructor, and
 * isUserAdmin is handed unchanged to every bind.
 */
package com.dravinix.gmc.presentation.manage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.MemberInvite
import com.dravinix.gmc.presentation.manage.holders.ManageInviteItemHolder

class ManageInvitesAdapter(
    private val listener: ManageInvitesAdapterListener,
    private val isUserAdmin: Boolean = false
) : RecyclerView.Adapter<ManageInviteItemHolder>() {
    /**
     * The cast in setData does not copy, so after setData this is the caller's own list object,
     * and later add and remove calls change it too.
     */
    private var mData = ArrayList<MemberInvite>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageInviteItemHolder {
        return ManageInviteItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ManageInviteItemHolder, position: Int) {
        // A new forwarding listener is built on every bind; it passes remove taps straight to the
        // constructor's listener.
        holder.bind(
            memberInvite = mData[position],
            isUserAdmin,
            listener = object : ManageInvitesAdapterListener {
                override fun onClickInviteRemove(memberInvite: MemberInvite) {
                    listener.onClickInviteRemove(memberInvite)
                }
            }
        )
    }

    interface ManageInvitesAdapterListener {
        fun onClickInviteRemove(memberInvite: MemberInvite)
    }

    fun setData(data: List<MemberInvite?>) {
        mData = data as ArrayList<MemberInvite>
        notifyDataSetChanged()
    }

    fun removeInvite(memberInvite: MemberInvite) {
        var position = -1
        // Invites match by email, and every hit overwrites position, so with duplicate emails the
        // last matching index is removed.
        mData.forEachIndexed { index, item ->
            if (item.email == memberInvite.email) {
                position = index
            }
        }
        removeAt(position)
    }

    fun addInvite(memberInvite: MemberInvite) {
        mData.add(memberInvite)
        // The item is appended, so its index is the old size: with 3 invites the new one lands at
        // position 3.
        val position = mData.size - 1
        notifyItemInserted(position)
    }

    private fun removeAt(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
