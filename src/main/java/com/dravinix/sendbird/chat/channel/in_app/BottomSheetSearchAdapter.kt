package com.dravinix.sendbird.chat.channel.in_app

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.SearchResultModel

/**
 * Search results of the share sheet; a row's Send button reports the item and its position.
 */
class BottomSheetSearchAdapter(
    private val onSendClick: (SearchResultModel, Int) -> Unit
) : ListAdapter<SearchResultModel, BottomSheetSearchViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<SearchResultModel>() {
        override fun areItemsTheSame(oldItem: SearchResultModel, newItem: SearchResultModel): Boolean =
            oldItem.itemType == newItem.itemType && oldItem.itemId == newItem.itemId && oldItem.refId == newItem.refId

        override fun areContentsTheSame(oldItem: SearchResultModel, newItem: SearchResultModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetSearchViewHolder =
        BottomSheetSearchViewHolder.create(parent, onSendClick)

    override fun onBindViewHolder(holder: BottomSheetSearchViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Marks the item at position as sent, so its row shows "Sent" and ignores further taps. A
     * position outside the list (NO_POSITION) changes nothing.
     */
    fun sendMessage(position: Int) {
        if (position == RecyclerView.NO_POSITION || position >= itemCount) return
        getItem(position).isSelected = true
        notifyItemChanged(position)
    }
}
