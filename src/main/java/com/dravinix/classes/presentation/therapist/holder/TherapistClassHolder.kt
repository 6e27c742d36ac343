/*
 * Binds one class into a list row, choosing the date badge's look from whether the start time is
 * in the future and from the status. An upcoming class shows its formatted start time on a rounded
 * background. A past class with LIVE status shows the red dot and the class_live_now text, and any
 * other past class shows its duration. create inflates the row without attaching it, leaving that
 * to RecyclerView.
 */
package com.dravinix.classes.presentation.therapist.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ClassesTherapistItemLiveBinding
import com.dravinix.common.extensions.load
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.ClassStatus

class TherapistClassHolder(private val binding: ClassesTherapistItemLiveBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ClassModel) {
        binding.image.load(data.imageUrl)
        binding.dateLive.text = data.startTime
        val isUpcoming = DravinixDateUtils.checkIsDateInTheFuture(data.startTime)

        // Background and dot visibility are set in every branch because a recycled holder
        // otherwise keeps the previous row's look.
        if (isUpcoming) {
            binding.dateLive.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shared_bg_button_round_primary_white
                )
            binding.dateLive.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            binding.dotRed.visibility = View.GONE
            // A start time that can't be converted or formatted falls back to the
            // global_coming_soon text instead of failing the bind.
            try {
                binding.dateLive.text =
                    DravinixDateUtils.convertToDayMonthTime(
                        DravinixDateUtils.convertUTCtoLocalDate(data.startTime)
                    )
            } catch (e: Exception) {
                binding.dateLive.setText(com.dravinix.resources.R.string.global_coming_soon)
            }
        } else {
            if (data.status == ClassStatus.LIVE.toString()) {
                // Resource id 0 removes the background, so the live badge is just the red dot and
                // the text.
                binding.dateLive.setBackgroundResource(0)
                binding.dotRed.visibility = View.VISIBLE
                binding.dateLive.text =
                    binding.root.context.getString(com.dravinix.resources.R.string.class_live_now)
            } else {
                binding.dateLive.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shared_bg_button_round_primary_white
                    )
                binding.dateLive.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
                binding.dotRed.visibility = View.GONE
                binding.dateLive.text = data.duration
            }
        }
        // Title and subtitle come from the trainer name and the class name whichever badge branch
        // ran.
        binding.title.text = data.trainerName
        binding.subTitle.text = data.name
    }

    companion object {
        fun create(parent: ViewGroup) = TherapistClassHolder(
            ClassesTherapistItemLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
