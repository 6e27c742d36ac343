/*
 * Binds one day of points history: a date, the day's point total, and a nested vertical list of
 * that day's activities. `create` inflates the container layout. Each call to `bind` builds a new
 * `GMCHistoryItemAdapter` and layout manager for the inner RecyclerView before filling it.
 * Activities are copied into a new `ArrayList` before being handed to the adapter.
 */
package com.dravinix.gmc.presentation.history.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.GMCHistoryItemModel
import com.dravinix.gmc.databinding.ItemGmcHistoryContainerBinding
import com.dravinix.gmc.presentation.history.adapter.GMCHistoryItemAdapter

import java.util.ArrayList

class GMCHistorySectionHolder(
    private val binding: ItemGmcHistoryContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): GMCHistorySectionHolder {
            val binding = ItemGmcHistoryContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GMCHistorySectionHolder(binding)
        }
    }

    /**
     * Reassigned on every bind, so it always refers to the adapter attached by the latest bind.
     */
    private var adapter: GMCHistoryItemAdapter? = null

    fun bind(data: GMCHistoryItemModel) {
        // Replaces whatever adapter and layout manager an earlier bind attached when this holder
        // is recycled for another day.
        adapter = GMCHistoryItemAdapter()
        binding.historyItemRecyclerView.adapter = adapter
        binding.historyItemRecyclerView.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )

        // When activities is null, `setData` is skipped and the new adapter receives no items.
        data.activities?.let { activities ->
            adapter?.setData(ArrayList(activities))
        }

        binding.totalPointsTextView.text = data.totalDailyPoints.toString()
        binding.dateTextView.text = data.date
    }

}
