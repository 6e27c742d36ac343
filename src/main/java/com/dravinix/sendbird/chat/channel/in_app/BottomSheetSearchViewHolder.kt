/*
 * Binds one search result into a bottom-sheet row and reports send taps to its owner through
 * onSendClick, along with the row's adapter position. create inflates the row layout and builds
 * the holder. bind fills the thumbnail, title, type label and icon. It picks which of the live,
 * dot and date views to show from the item type and the live flag, and styles the send button from
 * isSelected. The type string is matched against SearchItemType labels, and unmatched types fall
 * back to the space icon and label.
 */
package com.dravinix.sendbird.chat.channel.in_app

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.loadWithSize
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.sendbird.R
import com.dravinix.sendbird.databinding.ItemBottomSheetSearchBinding

class BottomSheetSearchViewHolder(
    private val binding: ItemBottomSheetSearchBinding,
    private val onSendClick: (SearchResultModel, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, onSendClick: (SearchResultModel, Int) -> Unit): BottomSheetSearchViewHolder {
            // The row is inflated without attaching it to the parent, because RecyclerView
            // attaches the row itself.
            val binding = ItemBottomSheetSearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BottomSheetSearchViewHolder(binding, onSendClick)
        }
    }

    fun bind(data: SearchResultModel) {
        val context = binding.root.context

        // Both sides of the thumbnail get 70 passed through dpToPx. For breathe items this image
        // is replaced further down, so this call must stay before that override.
        binding.thumbnailImageView.loadWithSize(data.itemThumbnail, 70.dpToPx().toInt(), 70.dpToPx().toInt())
        binding.titleTextView.text = data.itemTitle
        binding.typeTextView.text = context.getString(getSearchItemLabel(data.itemType))
        binding.iconImageView.load(getSearchItemIcon(data.itemType))
        // Visibility is set in both branches because holders are reused. A subtitle made only of
        // whitespace counts as blank and is hidden.
        if (data.itemSubtitle.isNotBlank()) {
            binding.subtitleTextView.show()
            binding.subtitleTextView.text = data.itemSubtitle
        } else
            binding.subtitleTextView.hide()

        // The live layout applies only to class and space items. Any other type, even with isLive
        // true, takes the else branch and shows itemLine3.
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

        // This runs after the live block and overrides it. For example, a circle item with isLive
        // true first shows its date above, and then all three meta views are hidden here.
        if (data.itemType == SearchItemType.CIRCLE.label || data.itemType == SearchItemType.BREATHE.label) {
            binding.liveTextView.hide()
            binding.dateDurationTextView.hide()
            binding.dotTextView.hide()

            if (data.itemType == SearchItemType.BREATHE.label)
                binding.thumbnailImageView.load(R.drawable.ic_breathe_thumbnail)
        }

        // Both states are set explicitly, so a recycled holder does not keep the previous row's
        // button style.
        if (data.isSelected) {
            binding.sendButton.select()
        } else {
            binding.sendButton.unselect()
        }

        binding.sendButton.onSingleClick {
            // Taps on a row that is already sent are ignored. The position is read at tap time,
            // not at bind time.
            if (data.isSelected) return@onSingleClick
            onSendClick.invoke(data, bindingAdapterPosition)
        }
    }

    private fun MaterialButton.select() {
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.white))
        setTextColor(ContextCompat.getColor(context, R.color.purple))
        this.text = context.getString(R.string.button_sent)
    }

    private fun MaterialButton.unselect() {
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.color_8083E8))
        setTextColor(ContextCompat.getColor(context, R.color.white))
        this.text = context.getString(R.string.button_send)
    }

    /**
     * Types with no match get the camcorder icon, the same as space.
     */
    private fun getSearchItemIcon(type: String) = when (type) {
        SearchItemType.ASSESSMENT.label -> R.drawable.shared_ic_edit
        SearchItemType.AUDIO.label -> R.drawable.shared_ic_guided_audio
        SearchItemType.BREATHE.label -> R.drawable.shared_ic_breathe
        SearchItemType.CIRCLE.label -> R.drawable.shared_ic_pound
        SearchItemType.CLASS.label -> R.drawable.ic_play_intro_vid
        SearchItemType.SPACE.label -> R.drawable.shared_ic_camcorder
        else -> R.drawable.shared_ic_camcorder
    }

    /**
     * Types with no match get the space label.
     */
    private fun getSearchItemLabel(type: String) = when (type) {
        SearchItemType.ASSESSMENT.label -> R.string.home_mood_recomContent_assess
        SearchItemType.AUDIO.label -> R.string.home_mood_recomContent_audio
        SearchItemType.BREATHE.label -> R.string.home_breathe
        SearchItemType.CIRCLE.label -> R.string.search_circle
        SearchItemType.CLASS.label -> R.string.home_mood_recomContent_class
        SearchItemType.SPACE.label -> R.string.search_space
        else -> R.string.search_space
    }
}
