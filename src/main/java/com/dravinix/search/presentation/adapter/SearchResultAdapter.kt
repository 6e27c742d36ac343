/*
 * Shows search results as two row kinds. Items whose itemType equals the PROVIDER label get a
 * SearchResultProviderHolder with both the click and follow callbacks; all others get a
 * SearchResultContentHolder with only the click callback. Submitted lists are diffed by itemId,
 * then by full equality. Each submission also schedules the RecyclerView's layout animation, which
 * relies on the reference captured when the adapter is attached.
 */
package com.dravinix.search.presentation.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.search.presentation.holder.SearchResultContentHolder
import com.dravinix.search.presentation.holder.SearchResultProviderHolder

class SearchResultAdapter(
    private val onClick: (SearchResultModel) -> Unit,
    private val onFollowClick: (SearchResultModel) -> Unit
) : ListAdapter<SearchResultModel, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Set only in onAttachedToRecyclerView. Until then it stays null, so submitList skips the
     * animation.
     */
    private var recyclerView: RecyclerView? = null

    private class DiffCallback : DiffUtil.ItemCallback<SearchResultModel>() {

        override fun areItemsTheSame(
            oldItem: SearchResultModel,
            newItem: SearchResultModel
        ): Boolean = oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(
            oldItem: SearchResultModel,
            newItem: SearchResultModel
        ): Boolean = oldItem == newItem
    }

    /**
     * The ordinals serve as the view type ints: CONTENT is 0 and PROVIDER is 1. Reordering the
     * constants changes those values.
     */
    private enum class Type { CONTENT, PROVIDER }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun submitList(list: MutableList<SearchResultModel>?) {
        super.submitList(list)
        // Scheduled on every submission, including a null list that clears the adapter.
        recyclerView?.scheduleLayoutAnimation()
    }

    override fun getItemViewType(position: Int) =
        if (getItem(position).itemType == SearchItemType.PROVIDER.label) Type.PROVIDER.ordinal
        else Type.CONTENT.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == Type.PROVIDER.ordinal) {
            SearchResultProviderHolder.create(parent, onClick, onFollowClick)
        } else {
            SearchResultContentHolder.create(parent, onClick)
        }

    /**
     * Dispatches on the holder's class rather than on the view type. A holder of neither class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultContentHolder) {
            holder.bind(getItem(position))

        } else if (holder is SearchResultProviderHolder) {
            holder.bind(getItem(position))
        }
    }
}
