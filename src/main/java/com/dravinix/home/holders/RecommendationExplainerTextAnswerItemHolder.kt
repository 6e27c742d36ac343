/*
 * Binds one answer chip: its text, its selected or unselected colors, and a click that reports the
 * chip's index to the RecommendationExplainerTextAdapter listener.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.home.adapters.RecommendationExplainerTextAdapter
import com.dravinix.home.databinding.ItemRecommendationExplainerTextAnswerBinding
import com.dravinix.resources.R

class RecommendationExplainerTextAnswerItemHolder(
    private val binding: ItemRecommendationExplainerTextAnswerBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecommendationExplainerTextAnswerItemHolder {
            val binding = ItemRecommendationExplainerTextAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecommendationExplainerTextAnswerItemHolder(binding)
        }
    }

    /**
     * position is the index supplied at bind time and is captured by the click lambda, so the chip
     * reports that value rather than reading adapterPosition when tapped.
     */
    fun bind(
        position: Int,
        text: String,
        isSelected: Boolean = false,
        listener: RecommendationExplainerTextAdapter.RecommendationsAnswerListener
    ) {
        with(binding) {
            answersChip.text = text
            // Background and text color are both set in each state, so a recycled chip never keeps
            // the previous chip's highlight. Selected gives color_E89980 with white text;
            // unselected gives white with text_color_normal.
            answersChip.setChipBackgroundColorResource(
                if (isSelected) {
                    R.color.color_E89980
                } else {
                    R.color.white
                }
            )
            answersChip.setTextColor(
                ContextCompat.getColor(
                    root.context, if (isSelected) {
                        R.color.white
                    } else {
                        R.color.text_color_normal
                    }
                )
            )
            root.setOnClickListener {
                listener.onClickRecommendationAnswers(position)
            }
        }
    }
}
