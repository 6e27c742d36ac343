/*
 * Binds one downloaded track to a list row, showing its title and its length in minutes, and
 * forwards taps on the row and on its delete icon to the listener.
 */
package com.dravinix.setting.presentation.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.TrackModel
import com.dravinix.resources.R
import com.dravinix.setting.databinding.SettingDownloadItemBinding
import java.util.concurrent.TimeUnit

class SettingDownloadHolder(private val binding: SettingDownloadItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TrackModel, listener: SettingDownloadListener) = with(binding) {
        title.text = data.title
        // Duration is taken as seconds and truncated to whole minutes, so 150 seconds shows as 2.
        duration.text = String.format(
            "%d ${root.context.getString(R.string.global_mins)}",
            TimeUnit.SECONDS.toMinutes(data.duration.toLong())
        )
        // Listeners are set again on each bind because holders are reused for other tracks.
        delete.setOnClickListener { listener.onDeleted(data) }
        container.setOnClickListener { listener.onClicked(data) }
    }

    companion object {
        fun create(parent: ViewGroup): SettingDownloadHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The row is inflated without attaching to the parent, since RecyclerView adds it
            // itself.
            return SettingDownloadHolder(SettingDownloadItemBinding.inflate(inflater, parent, false))
        }
    }

    interface SettingDownloadListener {
        fun onClicked(data: TrackModel)
        fun onDeleted(data: TrackModel)
    }
}
