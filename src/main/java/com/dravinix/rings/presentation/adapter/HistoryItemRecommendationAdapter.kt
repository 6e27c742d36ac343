/*
 * Shows recommendation items in a RecyclerView and binds each row through HistoryItemHolder with
 * one shared listener. setData swaps in a new list and clearAll empties it, and each is followed
 * by a full redraw.
 */
package com.dravinix.rings.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.rings.presentation.holder.HistoryItemHolder
import java.util.ArrayList

class HistoryItemRecommendationAdapter(
    private val listener: HistoryItemRecommendationAdapterListener
) :
    RecyclerView.Adapter<HistoryItemHolder>() {

    private var mData: ArrayList<RecommendationItemModel> =
        arrayListOf()

    fun setData(data: List<RecommendationItemModel>) {
        // Keeps the caller's list itself rather than a copy. The argument must be an ArrayList at
        // runtime or the cast throws, and clearAll later empties the caller's list as well.
        mData = data as ArrayList<RecommendationItemModel>
        this.notifyDataSetChanged()
    }

    interface HistoryItemRecommendationAdapterListener {
        fun onClickFeelingRecommendation(recommendationItemModel: RecommendationItemModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemHolder =
        HistoryItemHolder.create(parent)

    override fun onBindViewHolder(holder: HistoryItemHolder, position: Int) =
        holder.bind(mData[position], listener)

    override fun getItemCount(): Int = mData.size

    fun clearAll() {
        mData.clear()
        this.notifyDataSetChanged()
    }

}
