/*
 * Binds a DeviceSyncingProvider to a RecyclerView row that shows the provider name and an icon
 * chosen by provider code, and passes that code to the supplied callback when the row is clicked.
 * Rows are built through the companion create, which inflates the layout. The code-to-icon mapping
 * uses the code constants declared in SettingDeviceSyncingHolder, so both holders compare against
 * the same strings.
 */
package com.dravinix.setting.presentation.syncing.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.setting.R
import com.dravinix.setting.databinding.ItemDeviceSyncingProviderBinding

class PrimaryProviderHolder(
    private val binding: ItemDeviceSyncingProviderBinding,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: DeviceSyncingProvider) {
        binding.providerTitle.text = data.providerName

        // The icon is looked up again on every bind, so a recycled holder always shows the icon
        // for its current provider.
        binding.providerImageView.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                when(data.providerCode) {
                    SettingDeviceSyncingHolder.GOOGLE_FIT -> {
                        R.drawable.ic_google_fit
                    }
                    SettingDeviceSyncingHolder.APHONE -> {
                        R.drawable.ic_phone
                    }
                    SettingDeviceSyncingHolder.FITBIT -> {
                        R.drawable.ic_device_fitbit
                    }
                    else -> 0
                }

            )
        )

        // The listener covers the whole row, and its lambda captures the data passed to this bind.
        // A reused holder therefore reports the code it is showing now.
        itemView.onSingleClick {
            onClick(data.providerCode)
        }
    }

    companion object {
        /**
         * Passing false for attachToRoot leaves attaching the inflated row to RecyclerView.
         */
        fun create(parent: ViewGroup, onClick: (String) -> Unit) =
            PrimaryProviderHolder(
                binding = ItemDeviceSyncingProviderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onClick = onClick
            )

    }
}
