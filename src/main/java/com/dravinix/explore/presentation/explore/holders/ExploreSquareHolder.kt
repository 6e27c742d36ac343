/*
 * Renders one square card for a track or a quiz, sizing the image from the screen width before
 * loading it. bind recomputes that size on every call and applies it as the image height through
 * its layout params. It then fills the title and subtitle by model type, and any other type gets
 * only the new height.
 */
package com.dravinix.explore.presentation.explore.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.loadWithSize
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.common.utils.getScreenRectPx
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.explore.R
import com.dravinix.explore.databinding.ExploreItemSquareBinding
import java.util.concurrent.TimeUnit

class ExploreSquareHolder(val binding: ExploreItemSquareBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ExploreSquareHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ExploreSquareHolder(ExploreItemSquareBinding.inflate(layoutInflater, parent, false))
        }
    }

    fun bind(data: Any) {
        val displayMetrics = getScreenRectPx()
        // This takes the screen width minus three edge margins and divides it by 2.5. For example,
        // a 1080 px screen with 48 px margins gives (1080 − 144) / 2.5 = 374.4, which is used as
        // 374 px.
        val imageSize = (displayMetrics.width() - binding.image.context.resources.getDimension(R.dimen.shared_margin_edge) * 3) / 2.5
        (binding.image.layoutParams).height = imageSize.toInt()
        if (data is TrackModel) {
            binding.image.loadWithSize(data.image, imageSize.toInt(), imageSize.toInt())
            binding.title.text = data.title
            // duration is read as seconds and truncated to whole minutes, so 150 becomes "2"
            // followed by the minutes label.
            binding.subTitle.text =
                String.format(
                    "%d " + binding.root.context.getString(com.dravinix.resources.R.string.global_mins),
                    TimeUnit.SECONDS.toMinutes(data.duration.toLong())
                )
            // Visibility is set in both directions because a recycled holder may still show a lock
            // from an earlier track.
            binding.ivExploreItemLock.visibility = if (data.isLocked) View.VISIBLE else View.GONE
        } else if (data is QuizModel) {
            binding.image.loadWithSize(data.picThumbnail, imageSize.toInt(), imageSize.toInt())
            binding.title.text = data.title
            binding.subTitle.text = if (data.lastAttempted.isNotEmpty()) {
                binding.root.context.getString(com.dravinix.resources.R.string.assess_lastTaken) + " " + DravinixDateUtils.convertToDayMonthYear(
                    DravinixDateUtils.convertUTCtoLocalDate(data.lastAttempted)
                )
            } else {
                data.duration
            }
        }
    }
}
