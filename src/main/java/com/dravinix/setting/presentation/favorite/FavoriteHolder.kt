/*
 * Inflates and fills one favourite-track row, showing its title and whole-minute duration. Delete
 * and row taps are forwarded to a FavoriteListener that the adapter supplies.
 */
package com.dravinix.setting.presentation.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.TrackModel
import com.dravinix.resources.R
import com.dravinix.setting.databinding.SettingFavoriteItemBinding
import java.util.concurrent.TimeUnit

class FavoriteHolder(
    private val binding: SettingFavoriteItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): FavoriteHolder {
            return FavoriteHolder(
                SettingFavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    fun bind(data: TrackModel, listener: FavoriteListener) {
        with(binding) {
            title.text = data.title

            // Treats the duration as seconds and truncates it, so 150 becomes 2.
            val mins = TimeUnit.SECONDS.toMinutes(data.duration.toLong())
            // The localized minutes label is appended after the number, and the string is then
            // formatted with the default locale.
            duration.text = ("%d " + root.context.getString(R.string.global_mins)).format(mins)

            // Listeners are set again on every bind and capture this item, so a recycled row
            // reports the track it was last bound to.
            delete.setOnClickListener { listener.onDeleted(data) }
            container.setOnClickListener { listener.onClicked(data) }
        }
    }

    interface FavoriteListener {
        fun onClicked(data: TrackModel)
        fun onDeleted(data: TrackModel)
    }
}
