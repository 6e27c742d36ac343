/*
 * Binds one section of the recent/trending search view: a title with an icon chosen by
 * sectionType, a clear-all button shown only for the recent section, and a nested RecyclerView of
 * the section's strings. Each bind builds a fresh ItemRecentTrendingSearchAdapter whose isTrending
 * flag comes from sectionType. Item clicks from that section therefore reach onItemClicked tagged
 * as trending or not.
 */
package com.dravinix.search.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.search.R
import com.dravinix.search.databinding.SectionRecentTrendingBinding
import com.dravinix.search.presentation.adapter.ItemRecentTrendingSearchAdapter

class RecentTrendingHolder(
    private val binding: SectionRecentTrendingBinding,
    private val onClearClicked: () -> Unit,
    private val onItemClicked: (String, isTrending: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * These values are compared against sectionType. Any other value gets no icon, no clear
         * button and an isTrending of false.
         */
        const val TRENDING = "trending"
        const val RECENT = "recent"

        fun create(
            parent: ViewGroup,
            onClearClicked: () -> Unit,
            onItemClicked: (String, isTrending: Boolean) -> Unit
        ): RecentTrendingHolder {
            val binding = SectionRecentTrendingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecentTrendingHolder(binding, onClearClicked, onItemClicked)
        }
    }

    /**
     * Returns a drawable resource id or null. For example, "trending" gives ic_bolt, "recent"
     * gives ic_history, and any other string gives null.
     */
    private fun getIcon(type: String) =
        if (type == TRENDING) R.drawable.ic_bolt
        else if (type == RECENT) R.drawable.ic_history
        else null

    fun bind(data: TrendingSearchModel) {

        binding.labelTextView.text = data.sectionTitle
        getIcon(data.sectionType)?.let { drawableId ->
            val drawable = ContextCompat.getDrawable(binding.root.context, drawableId)
            // Places the icon at the start of the title at its intrinsic size.
            binding.labelTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        // Only the recent section can be cleared
        if (data.sectionType == RECENT) {
            binding.clearAllButton.show()
            binding.clearAllButton.onSingleClick {
                onClearClicked()
            }
        } else {
            binding.clearAllButton.hide()
        }

        // A new inner adapter is created on every bind, so the nested list's old rows are replaced
        // wholesale. For example, sectionType "recent" gives isTrending false for all its items.
        ItemRecentTrendingSearchAdapter(onItemClicked, data.sectionType == TRENDING).apply {
            this.setData(data.items)
            binding.listRecyclerView.adapter = this
        }
    }
}
