/*
 * Renders one device-syncing settings row: the provider name, its description, an icon chosen by
 * provider code, and a connect button styled as connected, connect or disabled. A single text view
 * serves two purposes. It is a purple coming-soon label for Google Fit, and a red
 * battery-optimization warning for a connected APHONE provider. The warning check runs last, so it
 * sets that view's text and colour after the earlier branch has set them. A button click hands the
 * whole provider to the callback. The companion holds the provider code strings, which
 * PrimaryProviderHolder also uses.
 */
package com.dravinix.setting.presentation.syncing.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isAppBatteryOptimized
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.setting.R
import com.dravinix.setting.databinding.ItemDeviceSyncingBinding

class SettingDeviceSyncingHolder(
    private val binding: ItemDeviceSyncingBinding,
    private val onClick: (DeviceSyncingProvider) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(data: DeviceSyncingProvider, hasShownBatteryOptimization: Boolean) = with(binding) {
        val ctx = binding.root.context
        title.text = data.providerName
        description.text = data.providerDescription

        // Every bind restyles the button either way, so a recycled row never keeps the previous
        // provider's state.
        if (data.isConnected) connectButton.select() else connectButton.unselect()

        if (data.isComingSoon && data.providerCode == GOOGLE_FIT) {
            comingSoonTextView.text = ctx.getString(R.string.settins_deviceSyncing_comingSoon)
            comingSoonTextView.setTextColor(ContextCompat.getColor(ctx, R.color.color_46499C))
            comingSoonTextView.show()
        } else {
            // Hidden here so that a reused row drops any label it showed before. The APHONE
            // warning below can show the view again.
            comingSoonTextView.hide()
        }

        // Runs after select or unselect, so a coming-soon Google Fit row ends up grey with the
        // connect text even if it is connected.
        if (data.isComingSoon && data.providerCode == GOOGLE_FIT) {
            connectButton.disable()
        }

        val imageRes = when (data.providerCode) {
            GOOGLE_FIT -> R.drawable.ic_google_fit
            APHONE -> R.drawable.ic_phone
            FITBIT -> R.drawable.ic_device_fitbit
            else -> 0
        }
        providerImageView.setImageDrawable(ContextCompat.getDrawable(ctx, imageRes))

        connectButton.onSingleClick {
            onClick(data)
        }

        // Only APHONE reaches this branch, so the coming-soon branch above has already hidden the
        // view. The warning shows only when the provider is connected, the app is
        // battery-optimized and hasShownBatteryOptimization is true.
        if (data.isConnected &&
            data.providerCode == APHONE
        ) {
            if (ctx.isAppBatteryOptimized() && hasShownBatteryOptimization) {
                comingSoonTextView.text =
                    ctx.getString(R.string.deviceSyncing_batteryOptimization)
                comingSoonTextView.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_DE2C2C
                    )
                )
                comingSoonTextView.show()
            }
        }
    }

    /**
     * Connected style: white tint, purple text and the connected label.
     */
    private fun MaterialButton.select() {
        ViewCompat.setBackgroundTintList(
            this,
            ContextCompat.getColorStateList(context, R.color.white)
        )

        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )

        text = context.getString(com.dravinix.resources.R.string.settins_deviceSyncing_connected)
    }

    /**
     * Unconnected style: tinted background, white text and the connect label.
     */
    private fun MaterialButton.unselect() {
        ViewCompat.setBackgroundTintList(
            this,
            ContextCompat.getColorStateList(context, R.color.color_8083E8)
        )

        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )

        text = context.getString(com.dravinix.resources.R.string.settins_deviceSyncing_connect)
    }

    /**
     * Greys out the button and removes its stroke. It changes only appearance and text.
     */
    private fun MaterialButton.disable() {
        ViewCompat.setBackgroundTintList(
            this,
            ContextCompat.getColorStateList(context, R.color.color_C0C0C0)
        )

        strokeWidth = 0
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )

        text = context.getString(com.dravinix.resources.R.string.settins_deviceSyncing_connect)
    }

    companion object {
        /**
         * Compared by exact string against DeviceSyncingProvider.providerCode in both holders.
         */
        const val GOOGLE_FIT = "GOOGLE_FIT"
        const val APHONE = "APHONE"
        const val FITBIT = "FITBIT"

        /**
         * Inflates without attaching to parent, so RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup, onClick: (DeviceSyncingProvider) -> Unit) =
            SettingDeviceSyncingHolder(
                binding = ItemDeviceSyncingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onClick = onClick
            )
    }
}
