/*
 * Binds one recommendation card. It either asks its question with a wrapping row of answer chips
 * or, once the model is completed, shows a completion state. answerIndexSelected flows both into
 * the nested RecommendationExplainerTextAdapter and into the choice of whether the completion
 * animation plays. Chip taps go to listener.onClickAnswer with the answer index, while row taps go
 * to listener.onClickRecommendation with the row position.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.home.adapters.RecommendationAdapter
import com.dravinix.home.adapters.RecommendationExplainerTextAdapter
import com.dravinix.home.databinding.ItemRecommendationExplainerTextBinding

class RecommendationExplainerTextItemHolder(
    private val binding: ItemRecommendationExplainerTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): RecommendationExplainerTextItemHolder {
            val binding = ItemRecommendationExplainerTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecommendationExplainerTextItemHolder(binding)
        }
    }

    fun bind(
        answerIndexSelected: Int = -1,
        recommendationItemModel: RecommendationItemModel,
        listener: RecommendationAdapter.RecommendationsAdapterListener,
        position: Int
    ) {
        with(binding) {
            recommendedSubtitleTextView.text =
                recommendationItemModel.explainerText

            // A completed card takes no row taps; the listener is cleared rather than left over
            // from an earlier, incomplete bind of this holder.
            if (recommendationItemModel.isCompleted) {
                root.setOnClickListener(null)
                answersRecyclerView.visibility = View.GONE
                completeThumbsUpImageView.visibility = View.VISIBLE
                completeTitle.visibility = View.VISIBLE
                completeAnimation.visibility = View.VISIBLE
                questionTextView.visibility = View.GONE

                // A non-negative index marks an answer as just chosen, so the animation plays. The
                // default -1 means a plain rebind, where a running animation is only cancelled and
                // a stopped one is swapped for the static image.
                if (answerIndexSelected >= 0) {
                    completeAnimation.playAnimation()
                } else {
                    if (completeAnimation.isAnimating) completeAnimation.cancelAnimation()
                    else {
                        completeAnimationImage.visibility = View.VISIBLE
                        completeAnimation.visibility = View.GONE

                    }
                }
            } else {
                // A new adapter is built on every bind; inside the callback, position is the
                // chosen answer's index, not this row's position.
                val answersAdapter = RecommendationExplainerTextAdapter(answerIndexSelected,
                    object : RecommendationExplainerTextAdapter.RecommendationsAnswerListener {
                        override fun onClickRecommendationAnswers(position: Int) {
                            listener.onClickAnswer(recommendationItemModel, position)
                        }
                    })
                answersAdapter.setData(recommendationItemModel.answerOptions)


                with(answersRecyclerView) {
                    // ROW direction with FLEX_START wraps the chips onto as many lines as needed,
                    // each line packed from the start edge.
                    val chipLayoutManager =
                        FlexboxLayoutManager(binding.root.context, FlexDirection.ROW)
                    chipLayoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager = chipLayoutManager
                    adapter = answersAdapter
                }

                root.setOnClickListener {
                    listener.onClickRecommendation(recommendationItemModel, position)
                }

                // Every view the completed branch may have shown is reset here, including stopping
                // the animation, since the holder may have last shown a completed item.
                completeTitle.visibility = View.GONE
                answersRecyclerView.visibility = View.VISIBLE
                completeThumbsUpImageView.visibility = View.GONE
                completeAnimation.cancelAnimation()
                completeAnimation.visibility = View.GONE
                completeAnimationImage.visibility = View.GONE
                questionTextView.visibility = View.VISIBLE
                questionTextView.text = recommendationItemModel.title
            }
        }
    }

}
