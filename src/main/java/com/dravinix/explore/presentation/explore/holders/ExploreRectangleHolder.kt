/*
 * Renders one wide card for either a quiz or a category from a view binding. The binding is
 * inflated without attaching it to the parent, so RecyclerView can attach it itself. bind fills
 * the image, title and one subtitle view, and routes taps to the listener's onClickedFeatured.
 */
package com.dravinix.explore.presentation.explore.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.explore.databinding.ExploreItemRectangleBinding
import com.dravinix.explore.presentation.listeners.TrackItemListener
import com.dravinix.resources.R

class ExploreRectangleHolder(val binding: ExploreItemRectangleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ExploreRectangleHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ExploreRectangleHolder(
                ExploreItemRectangleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Only QuizModel and CategoryModel are rendered; any other type leaves the views as they
     * were. Each branch hides the other branch's view because a holder is recycled between both
     * types.
     */
    fun bind(data: Any, listener: TrackItemListener? = null) {
        if (data is QuizModel) {
            binding.featuredSubtitleTextView.hide()
            binding.image.load(data.picThumbnail)
            binding.title.text = data.title
            // When lastAttempted is non-empty, the subtitle is the "last taken" label followed by
            // the attempt time converted from UTC to a local day-month-year. An empty string falls
            // back to the duration text.
            binding.subTitle.text = if (data.lastAttempted.isNotEmpty()) {
                binding.root.context.getString(R.string.assess_lastTaken) + " " + DravinixDateUtils.convertToDayMonthYear(
                    DravinixDateUtils.convertUTCtoLocalDate(data.lastAttempted)
                )
            } else {
                data.duration
            }
            // The button text depends on hasAttempted, and the button's own handler is what calls
            // the listener.
            binding.viewResult.setText(if (data.hasAttempted) R.string.button_viewResult else R.string.button_startQuiz)
            // A tap anywhere on the card is forwarded to viewResult, so both the card and the
            // button reach the same onClickedFeatured call.
            binding.root.setOnClickListener {
                binding.viewResult.performClick()
            }
            binding.viewResult.setOnClickListener {
                listener?.onClickedFeatured(data)
            }
        }
        if (data is CategoryModel) {
            binding.viewResult.hide()
            binding.image.load(data.image)
            binding.title.text = data.title
            binding.featuredSubtitleTextView.text = data.subtitle
            binding.featuredSubtitleTextView.show()
            // A category card has no visible button, so the root view calls the listener directly.
            // With a null listener, a tap does nothing.
            binding.root.setOnClickListener {
                listener?.onClickedFeatured(data)
            }
        }
    }
}
