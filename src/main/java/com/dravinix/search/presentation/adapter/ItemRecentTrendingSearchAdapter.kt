/*
 * Shows a flat list of search strings, one row holder per string. Every row gets the same
 * adapter-wide isTrending flag, so all clicks from one adapter reach onClick with that flag.
 */
package com.dravinix.search.presentation.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.search.presentation.holder.ItemRecentTrendingSearchHolder

class ItemRecentTrendingSearchAdapter(
    private val onClick: (String, isTrending: Boolean) -> Unit,
    private val isTrending: Boolean
) : RecyclerView.Adapter<ItemRecentTrendingSearchHolder>() {

    private val data = mutableListOf<String>()

    override fun getItemCount(): Int = data.size

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's reference. It
     * then redraws every row, since no diff is computed. An empty list leaves zero rows.
     */
    fun setData(list: List<String>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemRecentTrendingSearchHolder {
        return ItemRecentTrendingSearchHolder.create(parent, onClick)
    }

    override fun onBindViewHolder(holder: ItemRecentTrendingSearchHolder, position: Int) {
        val item = data[position]
        holder.bind(item, isTrending)
    }
}
