/*
 * Fills one class card in the nested list with the image, a date badge, the trainer name and the
 * class name. The badge has two looks: an upcoming one using the
 * shared_bg_button_round_primary_white drawable, black text and a formatted local start time, or a
 * live one using the primary drawable, white text and the live-now string.
 */
package com.dravinix.spaces.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.load
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.ClassStatus
import com.dravinix.spaces.R
import com.dravinix.spaces.databinding.ItemSpacesExclusiveUpcomingItemBinding

class SpaceExclusiveUpcomingItemHolder(private val binding: ItemSpacesExclusiveUpcomingItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ClassModel) {
        binding.ivImage.load(data.imageUrl)
        binding.tvDateLive.text = data.startTime
        // The upcoming style needs both a status other than the toString of ClassStatus.LIVE and a
        // future startTime. For example, status LIVE with a future time, or any status with a past
        // time, falls to the live-now badge.
        if(data.status != ClassStatus.LIVE.toString() && DravinixDateUtils.checkIsDateInTheFuture(data.startTime)){
            binding.tvDateLive.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shared_bg_button_round_primary_white)
            binding.tvDateLive.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            // If the UTC-to-local conversion or the formatting throws, the badge keeps the
            // upcoming colours but shows the coming-soon string instead of a time.
            try {
                binding.tvDateLive.text = DravinixDateUtils.convertToDayMonthTime(DravinixDateUtils.convertUTCtoLocalDate(data.startTime))
            } catch (ex: Exception){
                binding.tvDateLive.setText(com.dravinix.resources.R.string.global_coming_soon)
            }

        }else{
            binding.tvDateLive.text = binding.root.context.getString(com.dravinix.resources.R.string.class_live_now)
            binding.tvDateLive.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shared_bg_button_round_primary)
            binding.tvDateLive.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }
        binding.tvTitle.text = data.trainerName
        binding.tvSubtitle.text = data.name
    }

    companion object {

        fun create(parent: ViewGroup): SpaceExclusiveUpcomingItemHolder {
            val binding =
                ItemSpacesExclusiveUpcomingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return SpaceExclusiveUpcomingItemHolder(binding)
        }
    }
}
