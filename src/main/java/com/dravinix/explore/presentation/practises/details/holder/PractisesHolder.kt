/*
 * Fills one list row from a TrackModel: title, description, image, a duration in whole minutes,
 * and a play icon that shows whether the track is locked. create inflates the row layout for the
 * adapter.
 */
package com.dravinix.explore.presentation.practises.details.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.domain.models.TrackModel
import com.dravinix.explore.databinding.PractisesItemBinding
import com.dravinix.resources.R
import java.util.concurrent.TimeUnit

class PractisesHolder(val binding: PractisesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TrackModel) {
        binding.title.text = data.title
        // The duration is in seconds and is truncated to whole minutes, so 150 becomes "2 "
        // followed by the minutes label, and anything under 60 shows 0.
        binding.duration.text =
            String.format(
                "%d " + binding.root.context.getString(R.string.global_mins),
                TimeUnit.SECONDS.toMinutes(data.duration.toLong())
            )
        binding.description.text = data.description
        binding.image.load(data.image)

        if (data.isLocked) binding.iconPlay.setImageResource(com.dravinix.explore.R.drawable.shared_ic_play_lock)
        else binding.iconPlay.setImageResource(com.dravinix.explore.R.drawable.shared_ic_play_purple)
    }

    companion object {
        fun create(parent: ViewGroup) = PractisesHolder(

            PractisesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),

            )
    }
}
