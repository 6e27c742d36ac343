/*
 * Shows a list of feeling recommendations, one FeelingRecommendationItemHolder per entry, and
 * relays row clicks to the supplied listener. Each bound row gets a wrapper listener that forwards
 * the tapped recommendation with the home item always null. The list is replaced as a whole
 * through setData.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.holders.FeelingRecommendationItemHolder

class FeelRecommendationAdapter(
    private val listener: FeelRecommendationAdapterListener
) : RecyclerView.Adapter<FeelingRecommendationItemHolder>() {
    private var mData = arrayListOf<RecommendationItemModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingRecommendationItemHolder {
        return FeelingRecommendationItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: FeelingRecommendationItemHolder, position: Int) {
        // A new wrapper is created on every bind; it drops whatever homeItem the holder supplies.
        holder.bind(mData[position], object : FeelRecommendationAdapterListener {
            override fun onClickFeelingRecommendation(
                homeItem: DynamicHomeItemModel?,
                recommendationItemModel: RecommendationItemModel
            ) {
                listener.onClickFeelingRecommendation(null, recommendationItemModel)
            }

        })
    }

    fun setData(data: List<RecommendationItemModel>) {
        // The adapter keeps the caller's list object itself rather than a copy, so later changes
        // the caller makes to that list show up without a notify.
        mData = data as ArrayList<RecommendationItemModel>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * homeItem defaults to null, so a caller may pass only the recommendation.
     */
    interface FeelRecommendationAdapterListener {
        fun onClickFeelingRecommendation(
            homeItem: DynamicHomeItemModel? = null,
            recommendationItemModel: RecommendationItemModel
        )
    }
}
