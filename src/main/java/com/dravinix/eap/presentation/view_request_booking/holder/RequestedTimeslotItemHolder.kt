/*
 * One timeslot row: create inflates the row binding, and bind writes the string into its text
 * view.
 */
package com.dravinix.eap.presentation.view_request_booking.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.eap.databinding.RequestedTimeslotsItemBinding

class RequestedTimeslotItemHolder(private val binding: RequestedTimeslotsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(requestedTimeslot: String) {
        binding.tvRequestedTimeslotsItem.text = requestedTimeslot
    }

    companion object {
        fun create(parent: ViewGroup): RequestedTimeslotItemHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding = RequestedTimeslotsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RequestedTimeslotItemHolder(binding)
        }
    }
}
