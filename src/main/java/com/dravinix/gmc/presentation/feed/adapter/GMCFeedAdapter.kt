/*
 * Feeds a RecyclerView from an internal list: setData replaces its contents and redraws all rows,
 * and each bound row gets the optional click listener.
 */
package com.dravinix.gmc.presentation.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.gmc.presentation.feed.holder.GMCFeedHolder

class GMCFeedAdapter(
    private var listener: FeedItemListener? = null,
) : RecyclerView.Adapter<GMCFeedHolder>() {

    private val data: ArrayList<FeedItemModel> = arrayListOf()

    interface FeedItemListener {
        fun onClicked(data: FeedItemModel)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GMCFeedHolder {
        return GMCFeedHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: GMCFeedHolder, position: Int) {
        viewHolder.bind(data[position], listener)
    }

    /**
     * Items are copied, so later edits to the caller's list show only after calling setData again.
     */
    fun setData(data: List<FeedItemModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
