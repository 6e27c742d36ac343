/*
 * Shows recommendation items as mood-set rows. Every holder gets the same DynamicHomeItemModel and
 * listener along with its own item.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.holders.DynamicHomeItemMoodSetHolder

class MoodItemRecommendationAdapter(
    private val model: DynamicHomeItemModel?,
    private val listener: FeelRecommendationAdapter.FeelRecommendationAdapterListener
) : RecyclerView.Adapter<DynamicHomeItemMoodSetHolder>() {
    private var mData: ArrayList<RecommendationItemModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicHomeItemMoodSetHolder {
        return DynamicHomeItemMoodSetHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DynamicHomeItemMoodSetHolder, position: Int) {
        holder.bind(model, mData[position], listener)
    }

    override fun getItemCount(): Int = mData.size

    /**
     * The cast keeps the caller's list itself, not a copy, and throws ClassCastException if data
     * is not an ArrayList.
     */
    fun setData(data: List<RecommendationItemModel>) {
        mData = data as ArrayList<RecommendationItemModel>
        notifyDataSetChanged()
    }

    /**
     * Clears the list in place; after setData this is the caller's list too. No notify call is
     * made here.
     */
    fun clearAll() {
        mData.clear()
    }
}
