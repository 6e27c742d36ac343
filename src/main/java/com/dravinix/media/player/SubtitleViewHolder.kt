/*
 * A view holder for one subtitle row. It shows the subtitle's name, uses the colors and check mark
 * that match its selection state, and sends the subtitle's code to the click callback. create
 * inflates the row from its parent's context.
 */
package com.dravinix.media.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.SubtitleModel
import com.dravinix.media.R
import com.dravinix.media.databinding.ItemSubtitleBinding

class SubtitleViewHolder(
    private val binding: ItemSubtitleBinding,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        subtitleModel: SubtitleModel, isSelected: Boolean
    ) {
        // The listener is set again on every bind, so a recycled row reports the code of the item
        // it now shows.
        binding.root.onSingleClick {
            onClick(subtitleModel.code)
        }
        binding.subtitleTextView.text = subtitleModel.name
        if (isSelected) {
            binding.subtitleTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_E2E2E2
                )
            )
            binding.checkImageView.show()
        } else {
            binding.subtitleTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_999999
                )
            )
            binding.checkImageView.invisible()
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (String) -> Unit): SubtitleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds rows to the parent itself.
            val binding = ItemSubtitleBinding.inflate(inflater, parent, false)
            return SubtitleViewHolder(binding, onClick)
        }
    }
}
