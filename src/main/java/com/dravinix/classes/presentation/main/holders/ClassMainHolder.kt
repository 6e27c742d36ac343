/*
 * Binds one class card in a RecyclerView, choosing between a filled live-now badge and a white
 * badge with the local start date. create inflates the card without attaching it. bind then sets
 * the image, badge, trainer and class name.
 */
package com.dravinix.classes.presentation.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ClassesMainItemLiveBinding
import com.dravinix.common.extensions.load
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.ClassStatus

class ClassMainHolder(private val binding: ClassesMainItemLiveBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ClassMainHolder {
            val binding = ClassesMainItemLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClassMainHolder(binding)
        }
    }

    fun bind(data: ClassModel) {
        binding.image.load(data.imageUrl)
        // This raw start time shows only until a branch below overwrites it. The live branch
        // always does, and the other branch does unless the conversion fails before returning.
        binding.dateLive.text = data.startTime

        // A class counts as live when its status string equals LIVE or its start time is not in
        // the future, so classes that already started also get the live-now badge.
        if (data.status == ClassStatus.LIVE.toString() || !DravinixDateUtils.checkIsDateInTheFuture(data.startTime)) {
            binding.dateLive.text = binding.root.context.getString(com.dravinix.resources.R.string.class_live_now)
            binding.dateLive.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.shared_bg_button_round_primary)
            binding.dateLive.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        } else {
            // Both branches set the background and text colour, so a recycled view never keeps the
            // other state's styling.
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
            // The start time is converted from UTC to local and formatted. Any exception from
            // either step falls back to the coming-soon text.
            try {
                binding.dateLive.text =
                    DravinixDateUtils.convertToDayMonthTime(DravinixDateUtils.convertUTCtoLocalDate(data.startTime))
            } catch (e: Exception) {
                binding.dateLive.setText(com.dravinix.resources.R.string.global_coming_soon)
            }
        }

        binding.title.text = data.trainerName
        binding.subTitle.text = data.name
    }
}
