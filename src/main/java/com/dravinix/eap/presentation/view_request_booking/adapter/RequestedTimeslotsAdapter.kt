/*
 * Shows requested timeslot strings in a RecyclerView, one row per string, with the whole list
 * replaced through setData.
 */
package com.dravinix.eap.presentation.view_request_booking.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.eap.presentation.view_request_booking.holder.RequestedTimeslotItemHolder

import java.util.ArrayList

class RequestedTimeslotsAdapter : RecyclerView.Adapter<RequestedTimeslotItemHolder>() {

    private var mData: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestedTimeslotItemHolder = RequestedTimeslotItemHolder.create(parent)

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RequestedTimeslotItemHolder, position: Int) {
        holder.bind(mData[position])
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; an empty list shows no
     * rows.
     */
    fun setData(data: List<String>) {
        mData = data
        notifyDataSetChanged()
    }
}
