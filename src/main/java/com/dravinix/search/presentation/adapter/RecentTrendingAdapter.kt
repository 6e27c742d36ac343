/*
 * Renders a list of recent/trending sections, each through a RecentTrendingHolder built with the
 * clear and item callbacks. ListAdapter diffs each submitted list off the main thread using
 * DiffCallback, and rows only change where that diff finds a difference.
 */
package com.dravinix.search.presentation.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.search.presentation.holder.RecentTrendingHolder

class RecentTrendingAdapter(
    private val onClearClicked: () -> Unit,
    private val onItemClicked: (String, isTrending: Boolean) -> Unit
) : ListAdapter<TrendingSearchModel, RecentTrendingHolder>(DiffCallback()) {

    // Sections are identified by their title
    private class DiffCallback : DiffUtil.ItemCallback<TrendingSearchModel>() {

        /**
         * Two sections with the same title count as the same row. A section whose title changes is
         * therefore removed and inserted instead of updated in place.
         */
        override fun areItemsTheSame(
            oldItem: TrendingSearchModel,
            newItem: TrendingSearchModel
        ): Boolean = oldItem.sectionTitle == newItem.sectionTitle

        /**
         * Compares with the model's equals. When titles match but this returns false, the row is
         * rebound, which rebuilds its nested list.
         */
        override fun areContentsTheSame(
            oldItem: TrendingSearchModel,
            newItem: TrendingSearchModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentTrendingHolder = RecentTrendingHolder.create(
        parent, onClearClicked, onItemClicked
    )

    override fun onBindViewHolder(holder: RecentTrendingHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
