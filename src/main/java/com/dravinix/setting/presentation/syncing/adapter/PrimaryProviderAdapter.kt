/*
 * Shows DeviceSyncingProvider items as PrimaryProviderHolder rows, diffing each new list against
 * the old one. Every holder gets the same onClick callback, and binding just passes the item at
 * that position to the holder.
 */
package com.dravinix.setting.presentation.syncing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.setting.presentation.syncing.holder.PrimaryProviderHolder

/**
 * Lists the connected providers the user can pick as primary source; a tap reports the
 * provider code.
 */
class PrimaryProviderAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<DeviceSyncingProvider, PrimaryProviderHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<DeviceSyncingProvider>() {
        override fun areItemsTheSame(oldItem: DeviceSyncingProvider, newItem: DeviceSyncingProvider): Boolean {
            // Identity is the provider code, so an item whose code stays the same but whose other
            // data changed is rebound in place rather than removed and re-added.
            return oldItem.providerCode == newItem.providerCode
        }

        override fun areContentsTheSame(oldItem: DeviceSyncingProvider, newItem: DeviceSyncingProvider): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryProviderHolder =
        PrimaryProviderHolder.create(parent, onClick)

    override fun onBindViewHolder(holder: PrimaryProviderHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
