/*
 * Binds one content-type search result into a RecyclerView row and sends taps on the row to the
 * supplied callback. The companion create inflates the row layout and wraps it, and bind then
 * fills it for each position. bind sets the thumbnail, title, type label and icon, shows or hides
 * the subtitle, then picks the bottom line: a live badge or the itemLine3 text. The circle and
 * breathe types then override that choice by hiding the whole bottom line.
 */
package com.dravinix.search.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.loadWithSize
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.search.R
import com.dravinix.search.databinding.ItemSearchResultContentBinding
import com.dravinix.search.presentation.SearchActivity

// Search Result UI managing Content Type
class SearchResultContentHolder(
    private val binding: ItemSearchResultContentBinding,
    private val onClick: (SearchResultModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The row's click listener is replaced on each bind with one that captures the current data,
     * so a recycled row reports the item it now shows.
     */
    fun bind(data: SearchResultModel) {
        val context = binding.root.context
        // Image
        binding.thumbnailImageView.apply {
            // The image is requested at 70dp square, converted to pixels for the screen's density.
            this.loadWithSize(data.itemThumbnail, 70.dpToPx().toInt(), 70.dpToPx().toInt())
        }
        // Info
        binding.titleTextView.text = data.itemTitle
        // Both the label resource and the icon are looked up from the item type string through
        // SearchActivity.
        binding.typeTextView.text = context.getString(SearchActivity.getSearchItemLabel(data.itemType))
        binding.iconImageView.load(SearchActivity.getSearchItemIcon(data.itemType))

        // Subtitle
        if (data.itemSubtitle.isNotBlank()) {
            binding.subtitleTextView.show()
            binding.subtitleTextView.text = data.itemSubtitle
        } else {
            binding.subtitleTextView.hide()
        }

        // Bottom info
        if (data.isLive && (data.itemType == SearchItemType.CLASS.label || data.itemType == SearchItemType.SPACE.label)) {
            binding.dateDurationTextView.hide()
            binding.dotTextView.show()
            binding.liveTextView.show()
        } else {
            binding.dateDurationTextView.text = data.itemLine3
            binding.liveTextView.hide()
            binding.dotTextView.show()
            binding.dateDurationTextView.show()
        }

        // Content
        when (data.itemType) {
            // This runs after the bottom-info block, so for circle and breathe it hides all three
            // bottom views even when isLive is true. Breathe also swaps the thumbnail loaded above
            // for a bundled drawable.
            SearchItemType.CIRCLE.label, SearchItemType.BREATHE.label -> {
                binding.liveTextView.hide()
                binding.dateDurationTextView.hide()
                binding.dotTextView.hide()
                if (data.itemType == SearchItemType.BREATHE.label) {
                    binding.thumbnailImageView.load(R.drawable.ic_breathe_thumbnail)
                }
            }
        }

        // Directing
        binding.root.onSingleClick { onClick(data) }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (SearchResultModel) -> Unit): SearchResultContentHolder {
            // attachToRoot is false because RecyclerView adds the view itself. The parent is
            // passed so the layout's root params are resolved.
            val binding = ItemSearchResultContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchResultContentHolder(binding,onClick)
        }
    }
}
