/*
 * Inflates and binds a single time-zone row for TimeZoneAdapter. The companion's create builds the
 * holder from the parent's context, and bind shows the name and sends taps to
 * TimeZoneBottomSheetListener.
 */
package com.dravinix.eap.presentation.timezone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.eap.databinding.ItemTimezoneBinding
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.TimeZoneBottomSheetListener

class TimeZoneDropdownViewHolder(private val binding: ItemTimezoneBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TimeZoneDropdownViewHolder {
            // Passing false leaves the new view detached, since RecyclerView attaches row views
            // itself.
            val binding = ItemTimezoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TimeZoneDropdownViewHolder(binding)
        }
    }

    fun bind(timeZone: String, listener: TimeZoneBottomSheetListener) {
        binding.timezoneTextView.text = timeZone

        // The tap handler is on the text view alone, set through the onSingleClick extension. Each
        // bind replaces it, so a recycled row reports its current time zone.
        binding.timezoneTextView.onSingleClick {
            listener.onTimeZoneSelected(timeZone)
        }
    }
}
