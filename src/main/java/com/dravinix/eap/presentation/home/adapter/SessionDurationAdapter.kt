/*
 * Lists EAPSession items with the same PastSessionItemHolder as the past-sessions list, so each
 * row is built and bound the same way.
 */
package com.dravinix.eap.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPSession
import com.dravinix.eap.presentation.home.holder.PastSessionItemHolder

class SessionDurationAdapter : RecyclerView.Adapter<PastSessionItemHolder>() {
    private var mData = arrayListOf<EAPSession>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastSessionItemHolder {
        return PastSessionItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: PastSessionItemHolder, position: Int) {
        val durations = mData[position]
        holder.bind(durations)
    }

    fun setData(data: List<EAPSession>) {
        // Same rule as PastSessionsAdapter.setData: the caller's ArrayList is kept as is and all
        // rows are redrawn.
        mData = data as ArrayList<EAPSession>
        notifyDataSetChanged()
    }

}
