/*
 * Lists circle categories as rows, and each holder gets the whole category model plus the shared
 * click listener. updateFollowState finds a category by name, flips the flag on one of its
 * circles, and redraws that category's row.
 */
package com.dravinix.onboarding.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.onboarding.holder.JoinCircleCategoryItemHolder

class JoinCircleCategoryAdapter(private val listener: JoinCircleAdapter.JoinCircleListener) : RecyclerView.Adapter<JoinCircleCategoryItemHolder>() {

    private var mData: List<CircleCategoryModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinCircleCategoryItemHolder {
        return JoinCircleCategoryItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: JoinCircleCategoryItemHolder, position: Int) {
        // The same listener instance is passed to every holder, unchanged.
        holder.bind(mData[position], listener)
    }

    fun setData(data: List<CircleCategoryModel>) {
        mData = data
        notifyDataSetChanged()
    }

    fun clearData() {
        mData = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Categories are matched by categoryName, not by reference. If the circle isn't in the matched
     * category, the row is still notified and true is still returned. It returns false only when
     * no category name matches.
     */
    fun updateFollowState(category: CircleCategoryModel, circle: CircleModelV2, isFollow: Boolean): Boolean {
        mData.forEachIndexed { i, v ->
            if (v.categoryName == category.categoryName) {
                v.circles.find { it.circleId == circle.circleId }?.isFollowing = isFollow
                notifyItemChanged(i)
                return true
            }
        }

        return false
    }
}
