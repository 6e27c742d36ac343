/*
 * Binds one class card: a cover image sized from the screen width, a badge that reads live now or
 * the class start time, the trainer and class names, and a tap on the image background that passes
 * the ClassModel to the listener. The badge's text, background and text color are set in both
 * branches, so a recycled card never keeps the previous class's badge style.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.common.utils.screenRectPx
import com.dravinix.domain.models.ClassModel
import com.dravinix.home.R
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.ItemClassPostBinding

class HomeClassItemHolder(
    private val binding: ItemClassPostBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): HomeClassItemHolder {
            val binding = ItemClassPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeClassItemHolder(binding)
        }
    }

    fun bind(
        classModel: ClassModel,
        listener: HomeClassAdapter.HomeClassAdapterListener
    ) {
        with(binding) {
            // getDimension gives pixels. The width is the screen width less three edge margins,
            // divided so about 2.2 cards fit across; e.g. 1080 px wide with a 48 px margin gives
            // (1080 - 144) / 2.2 ≈ 425.45, truncated to 425.
            val w =(screenRectPx.width() - image.context.resources.getDimension(R.dimen.shared_margin_edge) * 3) / 2.2
            image.layoutParams.width = w.toInt()
            image.load(classModel.imageUrl)
            // Status must equal LIVE exactly; a start time that checkIsDateInTheFuture does not
            // report as future also counts as live.
            if (classModel.status == "LIVE" || !DravinixDateUtils.checkIsDateInTheFuture(classModel.startTime)) {
                tvItemClassPostLive.text =
                    root.context.getString(com.dravinix.resources.R.string.class_live_now)
                tvItemClassPostLive.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.shared_bg_button_round_primary
                )
                tvItemClassPostLive.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.white
                    )
                )
            } else {
                tvItemClassPostLive.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.shared_bg_button_round_primary_white
                )
                tvItemClassPostLive.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.black
                    )
                )
                // The colors are set before this block, so even when converting or formatting
                // startTime throws, the badge keeps the white style and shows the coming-soon
                // string.
                try {

                    tvItemClassPostLive.text =
                        DravinixDateUtils.convertToDayMonthTime(DravinixDateUtils.convertUTCtoLocalDate(classModel.startTime))
                } catch (e: Exception) {
                    tvItemClassPostLive.setText(com.dravinix.resources.R.string.global_coming_soon)
                }

            }

            // title holds the trainer's name and subTitle the class name.
            title.text = classModel.trainerName
            subTitle.text = classModel.name
            binding.imageBg.onSingleClick {
                listener.onClickClassPost(classModel)
            }


        }
    }

}
