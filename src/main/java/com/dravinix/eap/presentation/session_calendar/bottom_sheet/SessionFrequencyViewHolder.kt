/*
 * Draws one frequency option as a row whose text is the option's label string and whose background
 * and text color show whether it is selected. bind applies the selected look first, then the
 * label, and then installs a click listener that passes the bound item to the adapter's onClick
 * lambda. create inflates the row layout without attaching it to the parent, which is how
 * RecyclerView expects holders to be made.
 */
package com.dravinix.eap.presentation.session_calendar.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.SessionFrequency
import com.dravinix.eap.R
import com.dravinix.eap.databinding.EapBottomSheetTimeItemHolderBinding

class SessionFrequencyViewHolder(
    private val binding: EapBottomSheetTimeItemHolderBinding,
    private val onClick: (sessionFrequency: SessionFrequency) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SessionFrequency) {
        isSelected(data.isSelected)
        binding.tvEapSelectTimeTime.text = binding.root.context.getString(data.label)
        // The listener is replaced on each bind, so a recycled row always reports the item it now
        // shows.
        binding.clEapSelectTimeItem.setOnClickListener {
            onClick(data)
        }
    }

    /**
     * Both branches set the background and the text color, so a recycled row never keeps the look
     * of the item it showed before.
     */
    private fun isSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.clEapSelectTimeItem.setBackgroundResource(R.drawable.select_timeslot_rect_purple_button)
            val color = ContextCompat.getColor(binding.root.context, R.color.white)
            binding.tvEapSelectTimeTime.setTextColor(color)
        }
        else {
            binding.clEapSelectTimeItem.setBackgroundResource(R.drawable.select_timeslot_rect_button)
            val color = ContextCompat.getColor(binding.root.context, R.color.text_color_normal)
            binding.tvEapSelectTimeTime.setTextColor(color)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (sessionFrequency: SessionFrequency) -> Unit): SessionFrequencyViewHolder {
            return SessionFrequencyViewHolder(
                EapBottomSheetTimeItemHolderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onClick
            )
        }
    }
}
