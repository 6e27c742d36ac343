/*
 * Renders a mixed list of recommendation items and chooses a holder by item type: question items
 * become explainer-text rows and six content types become recommended rows. Recommended rows send
 * clicks straight to the outer listener. Explainer rows send them through a wrapper, which also
 * records the chosen answer in answerIndexSelected so later binds hand it back to the holders.
 * setData replaces the whole list, and updateData swaps items by id.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.home.holders.RecommendationExplainerTextItemHolder
import com.dravinix.home.holders.RecommendationItemHolder

/**
 * answerIndexSelected starts at -1 unless the caller supplies a value, and every explainer row
 * receives the same value.
 */
class RecommendationAdapter(
    private var answerIndexSelected: Int = -1,
    private val listener: RecommendationsAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recommendedItems = ArrayList<RecommendationItemModel>()

    /**
     * Ordinals serve as the view type ints: EMPTY 0, RECOMMENDED 1, EXPLAINER_TEXT 2.
     */
    private enum class Type {
        EMPTY, RECOMMENDED, EXPLAINER_TEXT
    }

    interface RecommendationsAdapterListener {
        fun onClickRecommendation(recommendationItemModel: RecommendationItemModel, index: Int)
        fun onClickRecAction(recommendationItemModel: RecommendationItemModel, index: Int)
        fun onClickAnswer(recommendationItemModel: RecommendationItemModel, index: Int)
        fun onClickWellBeingScore(recommendationItemModel: RecommendationItemModel, index: Int)
        fun onFindCareTeam(recommendationItemModel: RecommendationItemModel, index: Int)
        fun onBookTherapist(recommendationItemModel: RecommendationItemModel, index: Int)
    }

    override fun getItemCount(): Int {
        return recommendedItems.size
    }

    /**
     * For example, an AUDIO item maps to 1 and gets a RecommendationItemHolder. Any type not
     * listed falls to EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recommendedItems[position].recommendationItemType) {
            RecommendationItemType.QUESTION -> Type.EXPLAINER_TEXT.ordinal
            RecommendationItemType.AUDIO, RecommendationItemType.BREATHE, RecommendationItemType.CARE_TEAM,
            RecommendationItemType.PROVIDER, RecommendationItemType.CLASS, RecommendationItemType.ASSESSMENT -> Type.RECOMMENDED.ordinal

            else -> Type.EMPTY.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.RECOMMENDED.ordinal) {
            RecommendationItemHolder.create(parent)
        } else if (viewType == Type.EXPLAINER_TEXT.ordinal) {
            RecommendationExplainerTextItemHolder.create(parent)
        } else {
            RecommendationExplainerTextItemHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendationItemHolder) {
            holder.bind(recommendedItems[position], listener, position)
        } else if (holder is RecommendationExplainerTextItemHolder) {
            // The wrapper passes every call through unchanged except onClickAnswer, which stores
            // the index before forwarding.
            holder.bind(answerIndexSelected, recommendedItems[position], object : RecommendationsAdapterListener {
                override fun onClickRecommendation(recommendationItemModel: RecommendationItemModel, index: Int) {
                    listener.onClickRecommendation(recommendationItemModel, index)
                }

                override fun onClickRecAction(recommendationItemModel: RecommendationItemModel, index: Int) {
                    listener.onClickRecAction(recommendationItemModel, index)
                }

                override fun onClickAnswer(recommendationItemModel: RecommendationItemModel, index: Int) {
                    answerIndexSelected = index
                    listener.onClickAnswer(recommendationItemModel, index)
                }

                override fun onClickWellBeingScore(recommendationItemModel: RecommendationItemModel, index: Int) {
                    listener.onClickWellBeingScore(recommendationItemModel, index)
                }

                override fun onFindCareTeam(recommendationItemModel: RecommendationItemModel, index: Int) {
                    listener.onFindCareTeam(recommendationItemModel, index)
                }

                override fun onBookTherapist(recommendationItemModel: RecommendationItemModel, index: Int) {
                    listener.onBookTherapist(recommendationItemModel, index)
                }
            }, position)
        }
    }

    fun setData(data: List<RecommendationItemModel>) {
        recommendedItems.clear()
        recommendedItems.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so changes the caller makes alter the adapter's rows without
     * any notify call.
     */
    fun getData(): ArrayList<RecommendationItemModel> {
        return recommendedItems
    }

    /**
     * Every item with the same id is replaced and redrawn, not just the first match.
     */
    fun updateData(data: RecommendationItemModel) {
        recommendedItems.forEachIndexed { i, it ->
            if (it.id == data.id) {
                recommendedItems[i] = data
                notifyItemChanged(i)
            }
        }
    }
}
