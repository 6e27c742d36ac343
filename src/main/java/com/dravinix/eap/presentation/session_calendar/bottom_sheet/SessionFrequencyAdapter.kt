/*
 * Shows the session frequency options as a list of rows and keeps one row marked as selected. Rows
 * come from SessionFrequencyViewHolder, and each tap goes to the onClick lambda given by the
 * owner. The owner then calls selectItem, which sets the isSelected flag on the items themselves
 * and redraws only the old and new rows.
 */
package com.dravinix.eap.presentation.session_calendar.bottom_sheet

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.SessionFrequency

class SessionFrequencyAdapter(private val onClick: (SessionFrequency) -> Unit) :
    ListAdapter<SessionFrequency, SessionFrequencyViewHolder>(DiffCallback()) {

    /**
     * Index of the highlighted row, or NO_POSITION before the first selection; selectItem reads it
     * to clear the old highlight.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionFrequencyViewHolder {
        return SessionFrequencyViewHolder.create(parent, onClick)
    }

    override fun onBindViewHolder(holder: SessionFrequencyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun selectItem(item: SessionFrequency) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            getItem(selectedPosition).isSelected = false
            notifyItemChanged(selectedPosition)   // notify previous clicked slot !
        }

        // Example: the previous selection was index 0 and the third item is now chosen, so rows 0
        // and 2 are redrawn and selectedPosition becomes 2.
        val index = currentList.indexOf(item)
        getItem(index).isSelected = true
        notifyItemChanged(index)  // notify new clicked slot !

        selectedPosition = index
    }

    private class DiffCallback : DiffUtil.ItemCallback<SessionFrequency>() {
        override fun areItemsTheSame(oldItem: SessionFrequency, newItem: SessionFrequency): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SessionFrequency, newItem: SessionFrequency): Boolean {
            return oldItem == newItem
        }
    }
}
