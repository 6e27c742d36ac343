/*
 * Shows one EAPDate as a selectable cell: create inflates the layout, and bind fills the
 * day-of-week and day-month text, applies the selected or unselected style and wires the click.
 * The holder never changes the date's selection itself. It only reports the wanted new state to
 * the listener, so the new look appears only after the adapter binds the item again with updated
 * data.
 */
package com.dravinix.eap.presentation.select_datetime_slot.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.eap.R
import com.dravinix.eap.databinding.EapSelectDateItemHolderBinding
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectDateAdapter
import timber.log.Timber

class SelectDateItemHolder(
    private val binding: EapSelectDateItemHolderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Passes false for attachToParent because RecyclerView attaches item views itself, while
         * the parent still supplies the layout params.
         */
        fun create(parent: ViewGroup): SelectDateItemHolder {
            val binding = EapSelectDateItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectDateItemHolder(binding)
        }
    }

    fun bind(date: EAPDate, listener: SelectDateAdapter.SelectDateListener) {
        // Styling runs on every bind, and both branches set the background and both text colours,
        // so a recycled view never keeps the look of the date it showed before.
        isSelected(date.isSelected, date = date)
        binding.tvEapSelectDateItemDayOfWeek.text = date.dayOfWeek
        binding.tvEapSelectDateItemDayMonth.text = date.dayMonth
        binding.clEapSelectDateItem.setOnClickListener {
            // Sends the inverse of the current flag, so tapping an unselected date asks for true.
            listener.onDateClick(date,!date.isSelected)
        }

    }

    private fun isSelected(isSelected: Boolean,date:EAPDate) {
        Timber.e("isSelected: $isSelected ${date.displayDate}")

        if(isSelected){
            binding.clEapSelectDateItem.setBackgroundResource(R.drawable.select_timeslot_rect_purple_button)
            val color = ContextCompat.getColor(binding.root.context, R.color.white)
            binding.tvEapSelectDateItemDayOfWeek.setTextColor(color)
            binding.tvEapSelectDateItemDayMonth.setTextColor(color)
        }else{
            binding.clEapSelectDateItem.setBackgroundResource(R.drawable.select_timeslot_rect_button)
            val color = ContextCompat.getColor(binding.root.context, R.color.black)
            binding.tvEapSelectDateItemDayOfWeek.setTextColor(color)
            binding.tvEapSelectDateItemDayMonth.setTextColor(color)
        }
    }
}
