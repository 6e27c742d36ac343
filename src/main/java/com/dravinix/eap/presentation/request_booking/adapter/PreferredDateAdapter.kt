/*
 * Shows a list of preferred request timeslots in a RecyclerView, with PreferredDateItemHolder
 * binding each row. setData swaps in a new list and redraws every row, while removal by value or
 * by position edits the list in place and notifies only the rows affected. A tap on a row's close
 * icon goes to the listener given at construction. The adapter does not remove anything on that
 * tap, so the listener must call removePreferredTimeslot or removeAt to update the list.
 */
package com.dravinix.eap.presentation.request_booking.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.eap.presentation.request_booking.holder.PreferredDateItemHolder

class PreferredDateAdapter(
    private val listener: PreferredDateListener,
) : RecyclerView.Adapter<PreferredDateItemHolder>() {
    /**
     * setData casts rather than copies, so after it runs this is the caller's own list object and
     * removals here change that list too.
     */
    private var mData = arrayListOf<EAPRequestTimeslot>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferredDateItemHolder =
        PreferredDateItemHolder.create(parent)

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(
        holder: PreferredDateItemHolder,
        position: Int,
    ) {
        val data: EAPRequestTimeslot = mData[position]
        holder.bind(
            requestTimeslot = data,
            position = position,
            listener =
            object : PreferredDateListener {
                override fun onClickRemove(requestTimeslot: EAPRequestTimeslot) {
                    listener.onClickRemove(requestTimeslot)
                }
            },
        )
    }

    fun setData(data: List<EAPRequestTimeslot>) {
        mData = data as ArrayList<EAPRequestTimeslot>
        notifyDataSetChanged()
    }

    fun removePreferredTimeslot(requestTimeslot: EAPRequestTimeslot) {
        // Removes the last entry matching both date and time range
        var index = -1
        // Each later match overwrites index, so if matches sit at 1 and 3 the result is 3.
        mData.forEachIndexed { i, timeslot ->
            if (timeslot.date == requestTimeslot.date && timeslot.timeRange == requestTimeslot.timeRange)
                index = i
        }
        removeAt(index)
    }

    fun removeAt(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one shift up, so they are rebound to refresh the position each
        // holder captured in bind.
        notifyItemRangeChanged(position, mData.size)
    }

    interface PreferredDateListener {
        fun onClickRemove(requestTimeslot: EAPRequestTimeslot)
    }
}
