/*
 * Feeds a RecyclerView with upcoming session models, creating an item holder per visible row and
 * handing each the same click listener. setData must run before rows appear, since the list starts
 * empty; binding then reads that list by position, and getItemCount reports its size.
 */
package com.dravinix.eap.presentation.upcoming.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.eap.UpcomingSessionModel
import com.dravinix.eap.presentation.upcoming.holder.UpcomingSessionItemHolder

class UpcomingSessionAdapter(
    private val listener: UpcomingListener
) : RecyclerView.Adapter<UpcomingSessionItemHolder>() {

    private var mData: List<UpcomingSessionModel> = arrayListOf()

    interface UpcomingListener {
        fun onUpcomingSessionClick(upcomingSession: UpcomingSessionModel)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingSessionItemHolder {
        return UpcomingSessionItemHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: UpcomingSessionItemHolder, position: Int) {
        holder.bind(mData[position])
    }

    /**
     * Keeps the caller's list without copying it, then redraws every row, as there is no
     * item-level diffing.
     */
    fun setData(data: List<UpcomingSessionModel>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
