/*
 * Shows device-syncing providers in a RecyclerView and diffs them by provider code. It also lets
 * callers change one provider's connected flag or turn on a battery-optimization note without
 * resubmitting the list. Each update method finds its row in currentList and refreshes only that
 * row with notifyItemChanged, so a list must already have been submitted.
 */
package com.dravinix.setting.presentation.syncing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.setting.presentation.syncing.holder.SettingDeviceSyncingHolder

class SettingDeviceSyncingAdapter(
    private var hasShownBatteryOptimization: Boolean,
    private val onClick: (DeviceSyncingProvider) -> Unit
) : ListAdapter<DeviceSyncingProvider, SettingDeviceSyncingHolder>(DiffCallback()){

    private class DiffCallback : DiffUtil.ItemCallback<DeviceSyncingProvider>() {
        override fun areItemsTheSame(oldItem: DeviceSyncingProvider, newItem: DeviceSyncingProvider): Boolean {
            // Rows match by provider code alone, so when another field of a provider changes, the
            // row is redrawn in place rather than removed and added again.
            return oldItem.providerCode == newItem.providerCode
        }

        override fun areContentsTheSame(oldItem: DeviceSyncingProvider, newItem: DeviceSyncingProvider): Boolean {
            // Content equality relies on the equals of DeviceSyncingProvider.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingDeviceSyncingHolder = SettingDeviceSyncingHolder.create(parent, onClick)

    override fun onBindViewHolder(
        holder: SettingDeviceSyncingHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, hasShownBatteryOptimization)
    }

    fun updateButtonState(providerCode: String, isConnected: Boolean) {
        val list = currentList
        // first throws if no provider has this code, so callers must pass only codes that are in
        // the submitted list.
        val index = list.indexOf(list.first { it.providerCode == providerCode })
        list[index].isConnected = isConnected
        notifyItemChanged(index)
    }

    fun isPhoneConnected(): Boolean {
        val list = currentList
        val phone = list.firstOrNull { it.providerCode == "APHONE" }
        return phone?.isConnected ?: false
    }

    fun showBatteryOptimizationNote(){
        val list = currentList
        val index = list.indexOf(list.first { it.providerCode == "APHONE" })
        // Every later bind receives this flag, but only the row with code APHONE is refreshed
        // here.
        hasShownBatteryOptimization = true
        notifyItemChanged(index)
    }
}
