/*
 * Shows a list of email strings in a RecyclerView and passes each row's remove click on to the
 * listener given at construction. The click itself never changes the list. setData replaces the
 * backing list and redraws every row. addEmail and removeEmail change single entries and send
 * targeted change notices.
 */
package com.dravinix.gmc.presentation.invite.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.gmc.presentation.invite.holders.SendInviteMemberItemHolder

class SendInviteMembersAdapter (private val listener: SendInviteMemberAdapterListener) :
    RecyclerView.Adapter<SendInviteMemberItemHolder>() {

    private var mData: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendInviteMemberItemHolder =
        SendInviteMemberItemHolder.create(parent = parent)

    override fun onBindViewHolder(holder: SendInviteMemberItemHolder, position: Int) {
        val email = mData[position]

        holder.bind(email, object : SendInviteMemberAdapterListener {
            override fun onClickRemove(email: String) {
                listener.onClickRemove(email)
            }
        })
    }

    override fun getItemCount(): Int = mData.size

    fun setData(data: List<String>) {
        // An ArrayList is used as is, not copied, so addEmail and removeEmail also change the list
        // the caller passed in; any other list is copied.
        mData = data as? ArrayList<String> ?: ArrayList(data)
        notifyDataSetChanged()
    }

    fun removeEmail(emailToRemove: String) {
        var index: Int = -1
        // The loop scans the whole list and keeps the index of the last match. For example,
        // removing "a" from ["a","b","a"] removes index 2. If nothing matches, index stays -1 and
        // the list is left unchanged.
        mData.forEachIndexed { currentIndex, s ->
            if (s == emailToRemove) {
                index = currentIndex
            }
        }
        if (index >= 0) removeAt(index)
    }

    fun addEmail(emailToAdd: String) {
        mData.add(emailToAdd)
        // The new email is the last element, so its position is size - 1.
        notifyItemInserted(mData.size - 1)
    }

    private fun removeAt(index: Int) {
        mData.removeAt(index)
        notifyItemRemoved(index)
        // This rebinds the rows from the removed position onward, since their positions have
        // shifted down by one.
        notifyItemRangeChanged(index, mData.size)
    }

    interface SendInviteMemberAdapterListener {
        fun onClickRemove(email: String)
    }
}
