/*
 * Turns a flat list of home items into RecyclerView rows. getItemViewType maps each item's
 * contentType string to a HomeItemType ordinal, onCreateViewHolder maps that ordinal to a holder
 * class, and onBindViewHolder picks its branch by the holder's runtime class. Because several view
 * types share one holder class, the bind step depends on the holder, not on the view type. Items
 * arrive only through setData, which replaces the whole list. The last bound mood holder is
 * exposed so that DynamicHomeSectionAdapter can push mood recommendations into it.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.home.holders.DynamicHomeItemAssessmentStepsHolder
import com.dravinix.home.holders.DynamicHomeItemChallengeHolder
import com.dravinix.home.holders.DynamicHomeItemGoalHolder
import com.dravinix.home.holders.DynamicHomeItemMediaHolder
import com.dravinix.home.holders.DynamicHomeItemMoodHolder
import com.dravinix.home.holders.DynamicHomeItemProviderHolder
import com.dravinix.home.holders.RecommendationExplainerTextItemHolder

/**
 * isSessionBased reaches only provider rows, and moodListener reaches only the mood row; every
 * holder that is bound receives listener.
 */
class DynamicHomeItemsAdapter(
    private val isSessionBased: Boolean = false,
    private val listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener,
    private val moodListener: FeelRecommendationAdapter.FeelRecommendationAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setData changes this list, and it refills it in place, so the same ArrayList instance
     * is kept for the adapter's lifetime.
     */
    private var homeItems = arrayListOf<DynamicHomeItemModel>()
    /**
     * Null until the first mood row is bound, then replaced on every mood bind, so it points at
     * the most recently bound mood holder. DynamicHomeSectionAdapter.showMoodRecommendations reads
     * it through the section holder.
     */
    var moodHolder: DynamicHomeItemMoodHolder? = null


    override fun getItemCount(): Int {
        return homeItems.size
    }

    /**
     * Branches are tried in order and the first match wins. For example, an item whose contentType
     * equals HomeItemType.AUDIO.contentType yields AUDIO.ordinal, which onCreateViewHolder turns
     * into a DynamicHomeItemMediaHolder. A contentType that matches no listed entry yields 7.
     */
    override fun getItemViewType(position: Int): Int {
        val homeItem = homeItems[position]
        return when (homeItem.contentType) {
            HomeItemType.NO_PROVIDER.contentType -> HomeItemType.NO_PROVIDER.ordinal
            HomeItemType.WITH_PROVIDER.contentType -> HomeItemType.WITH_PROVIDER.ordinal
            HomeItemType.ASSESSMENT.contentType -> HomeItemType.ASSESSMENT.ordinal
            HomeItemType.CHALLENGE.contentType -> HomeItemType.CHALLENGE.ordinal
            HomeItemType.SELECT_GOAL.contentType -> HomeItemType.SELECT_GOAL.ordinal
            HomeItemType.BREATHE.contentType -> HomeItemType.BREATHE.ordinal
            HomeItemType.DAILY_MOOD.contentType -> HomeItemType.DAILY_MOOD.ordinal
            HomeItemType.CHALLENGE.contentType -> HomeItemType.CHALLENGE.ordinal
            HomeItemType.AUDIO.contentType -> HomeItemType.AUDIO.ordinal
            HomeItemType.ASSESSMENT_STEPS.contentType -> HomeItemType.ASSESSMENT_STEPS.ordinal
            else -> 7
        }
    }

    /**
     * NO_PROVIDER and WITH_PROVIDER share the provider holder, and CLASS, SPACE, BREATHE,
     * ASSESSMENT and AUDIO share the media holder. Any view type not listed gets the explainer
     * text holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HomeItemType.NO_PROVIDER.ordinal) {
            DynamicHomeItemProviderHolder.create(parent)
        } else if (viewType == HomeItemType.WITH_PROVIDER.ordinal) {
            DynamicHomeItemProviderHolder.create(parent)
        } else if (viewType == HomeItemType.SELECT_GOAL.ordinal) {
            // This fires when a goal holder is created, not when one is bound, so a recycled goal
            // holder that RecyclerView rebinds does not call it again.
            listener.onLoadSelectGoalCard()
            DynamicHomeItemGoalHolder.create(parent)
        } else if (viewType == HomeItemType.CHALLENGE.ordinal) {
            DynamicHomeItemChallengeHolder.create(parent)
        } else if (viewType == HomeItemType.CLASS.ordinal) {
            DynamicHomeItemMediaHolder.create(parent)
        } else if (viewType == HomeItemType.SPACE.ordinal) {
            DynamicHomeItemMediaHolder.create(parent)
        } else if (viewType == HomeItemType.BREATHE.ordinal) {
            DynamicHomeItemMediaHolder.create(parent)
        } else if (viewType == HomeItemType.ASSESSMENT.ordinal) {
            DynamicHomeItemMediaHolder.create(parent)
        } else if (viewType == HomeItemType.AUDIO.ordinal) {
            DynamicHomeItemMediaHolder.create(parent)
        } else if (viewType == HomeItemType.DAILY_MOOD.ordinal) {
            DynamicHomeItemMoodHolder.create(parent)
        } else if (viewType == HomeItemType.ASSESSMENT_STEPS.ordinal) {
            DynamicHomeItemAssessmentStepsHolder.create(parent)
        } else {
            RecommendationExplainerTextItemHolder.create(parent)
        }
    }

    /**
     * Passing an empty list clears every row. notifyDataSetChanged redraws all rows because no
     * per-item diff is computed.
     */
    fun setData(data: List<DynamicHomeItemModel>){
        homeItems.clear()
        homeItems.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DynamicHomeItemAssessmentStepsHolder -> {
                // This runs on every bind, so scrolling the assessment-steps row back into view
                // calls the listener again.
                listener.onUnfinishedOnBoarding()
                holder.bind(homeItems[position], listener)
            }
            is DynamicHomeItemProviderHolder -> {
                holder.bind(isSessionBased, homeItems[position], listener)
            }
            is DynamicHomeItemMediaHolder -> {
                holder.bind(homeItems[position], listener)
            }
            is DynamicHomeItemGoalHolder -> {
                holder.bind(homeItems[position], listener)
            }
            is DynamicHomeItemChallengeHolder -> {
                holder.bind(homeItems[position], listener)
            }
            is DynamicHomeItemMoodHolder -> {
                // The holder is stored before binding, so the section adapter can reach the mood
                // holder as soon as it has been bound once.
                moodHolder = holder
                holder.bind(
                    model = homeItems[position],
                    moodListener = moodListener,
                    listener = listener
                )
            }
        }
    }

}
