/*
 * Lists past EAP sessions, one PastSessionItemHolder per session, in the order given to setData.
 */
package com.dravinix.eap.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPSession
import com.dravinix.eap.presentation.home.holder.PastSessionItemHolder

class PastSessionsAdapter : RecyclerView.Adapter<PastSessionItemHolder>() {

    private var mData = arrayListOf<EAPSession>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastSessionItemHolder {
        return PastSessionItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: PastSessionItemHolder, position: Int) {
        val eapSessionObject = mData[position]
        holder.bind(eapSessionObject)
    }

    fun setData(data: List<EAPSession>) {
        // Keeps the caller's list itself, which must be an ArrayList at runtime, and redraws every
        // row because no per-item change is tracked.
        mData = data as ArrayList<EAPSession>
        notifyDataSetChanged()
    }
}
