/*
 * Binds the featured class card. A click on the card reports the class to the listener, the banner
 * image and texts come from the ClassModel, and a status badge is styled as live or upcoming. The
 * badge logic mirrors the nested item holder, but the condition is written the other way round and
 * the live status is compared with the literal "LIVE".
 */
package com.dravinix.spaces.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.ClassModel
import com.dravinix.spaces.R
import com.dravinix.spaces.databinding.ItemSpacesFeaturedBinding
import com.dravinix.spaces.main.adapter.SpacesMainAdapter

class SpaceFeaturedHolder(private val binding: ItemSpacesFeaturedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ClassModel, listener: SpacesMainAdapter.SpacesMainListener? = null) {
        // The click handler is set again on every bind, so a recycled card reports the class it
        // now shows. With a null listener, the click does nothing.
        binding.cardHomeFeatured.onSingleClick {
            listener?.onClickedFeatured(data)
        }
        // The live branch wins when status is "LIVE" or when startTime is not in the future. For
        // example, a past start time shows live-now even for a status other than LIVE.
        if (data.status == "LIVE" || !DravinixDateUtils.checkIsDateInTheFuture(data.startTime)) {
            binding.tvItemClassPostLive.text =
                binding.root.context.getString(com.dravinix.resources.R.string.class_live_now)
            binding.tvItemClassPostLive.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shared_bg_button_round_primary
                )
            binding.tvItemClassPostLive.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        } else {
            binding.tvItemClassPostLive.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shared_bg_button_round_primary_white
                )
            binding.tvItemClassPostLive.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            // A startTime that fails UTC-to-local conversion or formatting shows the coming-soon
            // text, and the badge keeps the upcoming colours set just above.
            try {
                binding.tvItemClassPostLive.text =
                    DravinixDateUtils.convertToDayMonthTime(
                        DravinixDateUtils.convertUTCtoLocalDate(
                            data.startTime
                        )
                    )
            } catch (ex: Exception) {
                binding.tvItemClassPostLive.setText(com.dravinix.resources.R.string.global_coming_soon)
            }
        }
        binding.banner.load(data.imageUrl)
        binding.title.text = data.trainerName
        binding.description.text = data.name
    }

    companion object {
        fun create(parent: ViewGroup): SpaceFeaturedHolder {
            val binding =
                ItemSpacesFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SpaceFeaturedHolder(binding)
        }
    }
}
