/*
 * Fills one row with a preferred timeslot: the time range followed by its time zone, the duration
 * with a minutes label, and the date reformatted for display. The close icon hands that same
 * timeslot back to the listener. Instances come from create, which inflates the row binding
 * without attaching it to the parent, as RecyclerView expects for view holders.
 */
package com.dravinix.eap.presentation.request_booking.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.eap.R
import com.dravinix.eap.databinding.EapPreferredDatetimeItemBinding
import com.dravinix.eap.presentation.request_booking.adapter.PreferredDateAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import timber.log.Timber

class PreferredDateItemHolder(
    private val binding: EapPreferredDatetimeItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        requestTimeslot: EAPRequestTimeslot,
        position: Int,
        listener: PreferredDateAdapter.PreferredDateListener,
    ) {
        // The time range must be non-null here.
        val timeRange = requestTimeslot.timeRange!!
        // The zone is appended after a single space, giving text such as "<range> <zone>".
        val displayTimeRange = timeRange.displayTimeRange + " " + requestTimeslot.timeZone
        val dateDisplay = dateToString(requestTimeslot.date)
        binding.apply {
            timeTextView.text = displayTimeRange
            // The string resource is filled with the numeric duration first and the minutes label
            // second.
            durationTextView.text =
                root.context.getString(
                    R.string.duration_dropdown_value,
                    requestTimeslot.duration,
                    root.context.getString(com.dravinix.resources.R.string.home_breathe_minutes),
                )
            tvEapPreferredDatetimeDatetime.text = dateDisplay
            // Each bind sets a new listener, so the click always reports the timeslot last bound
            // to this row.
            ivEapPreferredDatetimeClose.setOnClickListener {
                Timber.e("Tapping on position: $position")
                listener.onClickRemove(requestTimeslot)
            }
        }
    }

    /**
     * Parses two HHmm strings and joins their preferred-format renderings with " - ".
     */
    private fun formatTimeRange(
        startTime: String,
        endTime: String,
    ): String {
        val startDate = DravinixDateUtils.convertHHmmToDate(startTime)
        val endDate = DravinixDateUtils.convertHHmmToDate(endTime)
        return DravinixDateUtils.convertToPreferredTimingsFormat(startDate) + " - " + DravinixDateUtils.convertToPreferredTimingsFormat(endDate)
    }

    private fun dateToString(date: String): String {
        val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The input must be yyyy-MM-dd, otherwise LocalDate.parse throws DateTimeParseException.
        val localDate = LocalDate.parse(date, dtf)
        // Drops the day's leading zero and spells out the month using the default locale.
        val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
        return localDate.format(formatter)
    }

    companion object {
        fun create(parent: ViewGroup): PreferredDateItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false as attachToParent leaves adding the view to RecyclerView while the
            // parent still supplies layout params.
            val binding = EapPreferredDatetimeItemBinding.inflate(inflater, parent, false)
            return PreferredDateItemHolder(binding)
        }
    }
}
