/*
 * Lists the activity items of one history entry in a RecyclerView, one holder per item, bound from
 * a list the caller hands in.
 */
package com.dravinix.gmc.presentation.history.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.GMCHistoryActivityItemModel
import com.dravinix.gmc.presentation.history.holder.GMCHistoryItemHolder

import java.util.ArrayList

class GMCHistoryItemAdapter : RecyclerView.Adapter<GMCHistoryItemHolder>() {
    private var mData: ArrayList<GMCHistoryActivityItemModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GMCHistoryItemHolder {
        return GMCHistoryItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: GMCHistoryItemHolder, position: Int) {
        mData?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    fun setData(data: ArrayList<GMCHistoryActivityItemModel>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Empties that same list in place, so the caller's list is emptied too.
     */
    fun clearAll() {
        mData?.clear()
    }
}
