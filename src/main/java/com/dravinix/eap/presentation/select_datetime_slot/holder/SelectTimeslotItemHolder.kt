/*
 * Shows one EAPTimeslot as a selectable cell in the same way: create inflates the item layout, and
 * bind shows singleDisplayTime, applies the selected or normal style and sets a click listener
 * that reports the toggled selection. The holder keeps no state of its own, so its look changes
 * only after the adapter rebinds it with an updated timeslot.
 */
package com.dravinix.eap.presentation.select_datetime_slot.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.eap.R
import com.dravinix.eap.databinding.EapSelectTimeItemHolderBinding
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectTimeslotAdapter

class SelectTimeslotItemHolder(
    private val binding: EapSelectTimeItemHolderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SelectTimeslotItemHolder {
            val binding = EapSelectTimeItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectTimeslotItemHolder(binding)
        }
    }

    fun bind(timeslot: EAPTimeslot,
             listener: SelectTimeslotAdapter.SelectTimeslotListener) {
        isSelected(timeslot.isSelected)
        binding.tvEapSelectTimeTime.text = timeslot.singleDisplayTime
        binding.clEapSelectTimeItem.setOnClickListener {
            // The listener gets the opposite of the flag at bind time, so a selected slot sends
            // false. The click itself does not restyle the cell.
            listener.onTimeslotClick(timeslot,!timeslot.isSelected)
        }
    }

    private fun isSelected(isSelected: Boolean) {
        if(isSelected){
            binding.clEapSelectTimeItem.setBackgroundResource(R.drawable.select_timeslot_rect_purple_button)
            val color = ContextCompat.getColor(binding.root.context, R.color.white)
            binding.tvEapSelectTimeTime.setTextColor(color)
        }else{
            // Unselected cells use text_color_normal rather than black, unlike the date cell.
            binding.clEapSelectTimeItem.setBackgroundResource(R.drawable.select_timeslot_rect_button)
            val color = ContextCompat.getColor(binding.root.context, R.color.text_color_normal)
            binding.tvEapSelectTimeTime.setTextColor(color)
        }
    }

}
