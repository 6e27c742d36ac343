/*
 * Shows a list of subtitle choices and tracks the selected one by its locale code, not by row
 * position. A tap on a row stores the new locale, redraws the old and the new selected rows, then
 * passes the locale to onClick. The rows come from ListAdapter's current list, and DiffCallback
 * matches them by code.
 */
package com.dravinix.media.player

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravinix.domain.models.SubtitleModel

internal class SubtitlesAdapter(
    private var selectedLocale: String,
    private val onClick: (locale: String) -> Unit
) : ListAdapter<SubtitleModel, SubtitleViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
        return SubtitleViewHolder.create(parent) { locale ->
            selectSubtitle(locale)
            onClick(locale)
        }
    }

    override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this, selectedIndex == position)
        }
    }

    /**
     * Recomputed on every read from selectedLocale. A locale that is missing from the list gives
     * -1, which falls back to 0, so the first row is drawn as selected.
     */
    private val selectedIndex: Int
        get() = currentList.indexOfFirst {it.code == selectedLocale }.let { index ->
            if (index >= 0) index else 0
        }

    private fun selectSubtitle(locale: String) {
        // Read before selectedLocale changes, because selectedIndex is derived from it; reading it
        // afterwards would redraw only the new row and leave the old one marked.
        val previousItemIndex = selectedIndex

        selectedLocale = locale

        notifyItemChanged(previousItemIndex)
        notifyItemChanged(selectedIndex)
    }

    private class DiffCallback : DiffUtil.ItemCallback<SubtitleModel>() {
        override fun areItemsTheSame(
            oldItem: SubtitleModel,
            newItem: SubtitleModel
        ): Boolean {
            // Rows count as the same item when their codes match; equality then decides whether
            // the row must be rebound.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: SubtitleModel, newItem: SubtitleModel): Boolean {
            return oldItem == newItem
        }

    }
}
