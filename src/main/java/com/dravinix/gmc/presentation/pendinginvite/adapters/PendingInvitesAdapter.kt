/*
 * Lists pending team invites and passes card, accept and reject taps on each row to the listener
 * given to the constructor. RecyclerView creates rows through PendingInviteItemHolder.create and
 * fills them with bind. The adapter owns its backing list. setData swaps the whole list in, and
 * removePublicInvite takes out a single row with removal notifications.
 */
package com.dravinix.gmc.presentation.pendinginvite.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.gmc.presentation.pendinginvite.holders.PendingInviteItemHolder

class PendingInvitesAdapter(
    private val listener: PendingInvitesAdapterListener
) : RecyclerView.Adapter<PendingInviteItemHolder>() {

    private var mData: ArrayList<PublicInviteModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PendingInviteItemHolder.create(parent)

    /**
     * Each bind hands the holder a new forwarding object that passes every tap unchanged to the
     * constructor's listener.
     */
    override fun onBindViewHolder(holder: PendingInviteItemHolder, position: Int) = holder.bind(
        mData[position],
        object : PendingInvitesAdapterListener {
            override fun onClickCard(publicInvite: PublicInviteModel) = listener.onClickCard(publicInvite)
            override fun onClickAccept(publicInvite: PublicInviteModel) = listener.onClickAccept(publicInvite)
            override fun onClickReject(publicInvite: PublicInviteModel) = listener.onClickReject(publicInvite)
        }
    )

    override fun getItemCount() = mData.size

    fun setData(data: List<PublicInviteModel>) {
        // The cast keeps the caller's list object rather than copying it, so later removals also
        // change that list.
        mData = data as ArrayList<PublicInviteModel>
        notifyDataSetChanged()
    }

    fun removePublicInvite(selectedPublicInvite: PublicInviteModel) {
        // Rows are matched by teamId, not by object identity. If several rows share a teamId, the
        // last one is removed.
        val index = mData.indexOfLast { item -> item.teamId == selectedPublicInvite.teamId }
        removeAt(index)
    }

    private fun removeAt(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        // Rows from the removed position onward are marked changed so they rebind. For example,
        // removing index 1 from five rows leaves four, so this call is notifyItemRangeChanged(1,
        // 4).
        notifyItemRangeChanged(position, mData.size)
    }

    interface PendingInvitesAdapterListener {
        fun onClickCard(publicInvite: PublicInviteModel)
        fun onClickAccept(publicInvite: PublicInviteModel)
        fun onClickReject(publicInvite: PublicInviteModel)
    }
}
