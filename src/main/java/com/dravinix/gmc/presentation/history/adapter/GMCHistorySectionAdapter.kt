/*
 * Lists the history sections in a RecyclerView, one holder per section, bound from a list the
 * caller hands in.
 */
package com.dravinix.gmc.presentation.history.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.GMCHistoryItemModel
import com.dravinix.gmc.presentation.history.holder.GMCHistorySectionHolder

import java.util.ArrayList

class GMCHistorySectionAdapter : RecyclerView.Adapter<GMCHistorySectionHolder>() {
    private var mData: ArrayList<GMCHistoryItemModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GMCHistorySectionHolder {
        return GMCHistorySectionHolder.create(parent)
    }

    override fun onBindViewHolder(holder: GMCHistorySectionHolder, position: Int) {
        mData?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Passing null shows no rows, since the item count then falls back to 0.
     */
    fun setData(data: ArrayList<GMCHistoryItemModel>?) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Empties the held list in place, and that is the same list object that was passed to setData.
     */
    fun clearAll() {
        mData?.clear()
    }
}
