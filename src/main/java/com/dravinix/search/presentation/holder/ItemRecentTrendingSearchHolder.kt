/*
 * Holds one row of a recent or trending search list. create inflates the row layout without
 * attaching it to the parent and passes in the click callback. bind sets the label text and
 * installs a click handler that reports that label together with the section's trending flag.
 */
package com.dravinix.search.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.onSingleClick
import com.dravinix.search.databinding.ItemRecentTrendingSearchesBinding

class ItemRecentTrendingSearchHolder(
    private val binding: ItemRecentTrendingSearchesBinding,
    private val onClick: (String, isTrending: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(
            parent: ViewGroup,
            onClick: (String, Boolean) -> Unit
        ): ItemRecentTrendingSearchHolder {
            val binding = ItemRecentTrendingSearchesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemRecentTrendingSearchHolder(binding, onClick)
        }
    }

    fun bind(label: String, isTrending: Boolean) {

        binding.labelTextView.text = label

        // Reassigned on every bind so that a recycled row's handler captures the current label and
        // flag, not those of an earlier item.
        binding.root.onSingleClick {
            onClick(label, isTrending)
        }
    }
}
