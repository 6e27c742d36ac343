/*
 * Feeds a list of time-zone strings to a RecyclerView. Rows are built and bound by
 * TimeZoneDropdownViewHolder, and the shared listener is passed along to each row.
 */
package com.dravinix.eap.presentation.timezone.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.TimeZoneBottomSheetListener
import timber.log.Timber

class TimeZoneAdapter (private val listener: TimeZoneBottomSheetListener) :
    RecyclerView.Adapter<TimeZoneDropdownViewHolder>() {
    private var mData: List<String> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneDropdownViewHolder {
        return TimeZoneDropdownViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: TimeZoneDropdownViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays within
        // mData.
        val timeZone = mData[position]
        // Writes a log entry at error level each time a row is bound.
        Timber.e("Binding position $position")
        holder.bind(timeZone, listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>) {
        mData = data
        // Tells RecyclerView that all rows may have changed, so every visible row is rebound after
        // a replace.
        notifyDataSetChanged()
    }
}
