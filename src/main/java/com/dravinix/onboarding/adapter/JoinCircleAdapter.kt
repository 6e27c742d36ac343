/*
 * Lists the circles of one category as RecyclerView rows. Each row's click is passed to the outer
 * listener together with this adapter's category. The shown list is replaced by setData and
 * emptied by clearData, and both redraw every row. updateFollowState changes one circle's follow
 * flag in place and refreshes only that row.
 */
package com.dravinix.onboarding.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.onboarding.holder.JoinCircleItemHolder

class JoinCircleAdapter(private val category: CircleCategoryModel,
                        private val listener: JoinCircleListener) : RecyclerView.Adapter<JoinCircleItemHolder>() {

    /**
     * setData stores the caller's list itself without copying it, so updateFollowState writes into
     * the same model objects the caller holds.
     */
    private var mData: List<CircleModelV2> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinCircleItemHolder {
        return JoinCircleItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: JoinCircleItemHolder, position: Int) {
        val v = mData[position]
        // A new wrapper listener is made on each bind; it only forwards the arguments unchanged.
        holder.bind(category, v, object : JoinCircleListener {
            override fun onClick(category: CircleCategoryModel, circle: CircleModelV2, isSelected: Boolean) {
                listener.onClick(category, circle, isSelected)
            }
        })
    }

    fun setData(data: List<CircleModelV2>) {
        mData = data
        notifyDataSetChanged()
    }

    fun clearData() {
        mData = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Matches on circleId and stops at the first hit. If two entries share an id, only the earlier
     * one changes. It returns false when no row matches, and nothing is notified then.
     */
    fun updateFollowState(circle: CircleModel, isFollow: Boolean): Boolean {
        mData.forEachIndexed { i, v ->
            if (v.circleId == circle.circleId) {
                v.isFollowing = isFollow
                notifyItemChanged(i)
                return true
            }
        }

        return false
    }

    interface JoinCircleListener {
        fun onClick(category: CircleCategoryModel, circle: CircleModelV2, isSelected: Boolean)
    }
}
