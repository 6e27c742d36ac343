/*
 * Fills one feeling-recommendation card from a RecommendationItemModel: thumbnail, title,
 * duration, a category icon and label chosen by the item's type, and a click that hands the same
 * model back to the listener. Every view is reassigned on each bind, so a recycled card carries
 * nothing over from its previous item.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.home.R
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.databinding.ItemFeelingRecommendationBinding
import com.dravinix.home.enum_.BreatheType

class FeelingRecommendationItemHolder(private val binding: ItemFeelingRecommendationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates the card with the parent for layout params, but leaves attaching it to
         * RecyclerView.
         */
        fun create(parent: ViewGroup): FeelingRecommendationItemHolder {
            val binding = ItemFeelingRecommendationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return FeelingRecommendationItemHolder(binding)
        }
    }

    fun bind(
        recommendationItemModel: RecommendationItemModel,
        listener: FeelRecommendationAdapter.FeelRecommendationAdapterListener
    ) {
        with(binding) {
            ivItemFeelingRecommendation.load(recommendationItemModel.thumbnail)
            // A breathe item's title is its kind's key (BreatheType), shown as that kind's title.
            tvItemFeelingRecommendationTitle.text = if (recommendationItemModel.recommendationItemType == RecommendationItemType.BREATHE) root.context.getString(BreatheType.getBreatheType(recommendationItemModel.title).title) else recommendationItemModel.title
            // displayDuration is shown as given; no formatting happens here.
            tvItemFeelingRecommendationDuration.text = recommendationItemModel.displayDuration
            // AUDIO, ASSESSMENT and CLASS each set both the category icon and its label. The
            // remaining branches set only the label; the icon is cleared before the branch runs.
            ivItemFeelingRecommendationCategory.setImageDrawable(null)
            // Example: a CLASS item gets ic_recommendation_class and the
            // home_mood_recomContent_class string. An OTHER item, or any type not named here
            // (through the else branch), gets no icon and the text Others.
            when (recommendationItemModel.recommendationItemType) {
                RecommendationItemType.AUDIO -> {
                    ivItemFeelingRecommendationCategory.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_recommendation_audio
                        )
                    )
                    // The label strings come from the shared com.dravinix.resources module, while
                    // the icons come from this module's own R.
                    tvItemFeelingRecommendationCategory.text =
                        root.context.getString(com.dravinix.resources.R.string.home_mood_recomContent_audio)
                }

                RecommendationItemType.ASSESSMENT -> {
                    ivItemFeelingRecommendationCategory.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_recommendation_assess
                        )
                    )
                    tvItemFeelingRecommendationCategory.text =
                        root.context.getString(com.dravinix.resources.R.string.home_mood_recomContent_assess)
                }

                RecommendationItemType.CLASS -> {
                    ivItemFeelingRecommendationCategory.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_recommendation_class
                        )
                    )
                    tvItemFeelingRecommendationCategory.text =
                        root.context.getString(com.dravinix.resources.R.string.home_mood_recomContent_class)
                }

                RecommendationItemType.OTHER -> {
                    // This label is a fixed literal rather than a string resource, so it reads the
                    // same in every locale.
                    tvItemFeelingRecommendationCategory.text = "Others"
                }

                else -> tvItemFeelingRecommendationCategory.text = "Others"
            }

            // A new listener is set on each bind so the lambda captures this bind's model; a
            // recycled card therefore reports the item it currently shows.
            root.setOnClickListener {
                listener.onClickFeelingRecommendation(recommendationItemModel = recommendationItemModel)
            }

        }
    }
}
