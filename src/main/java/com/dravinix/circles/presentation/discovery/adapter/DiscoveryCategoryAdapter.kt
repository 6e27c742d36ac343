package com.dravinix.circles.presentation.discovery.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.circles.presentation.discovery.holders.DiscoveryCategoryHolder
import com.dravinix.circles.presentation.discovery.holders.DiscoveryHolder
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModel

/**
 * discovery category adapter holds list
 * of circle categories
 *
 * @param shouldShowFollowing show hide circle follow button
 * @param listener list item click
 */
class DiscoveryCategoryAdapter(
    private val shouldShowFollowing: Boolean = false,
    private val listener: DiscoveryHolder.CircleListener? = null
) : RecyclerView.Adapter<DiscoveryCategoryHolder>() {
    /**
     * category data source
     */
    private var mData: List<CircleCategoryModel> = ArrayList()

    /**
     * create category view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryCategoryHolder =
        DiscoveryCategoryHolder.create(parent)

    override fun getItemCount(): Int = mData.size

    /**
     * bind item data model
     */
    override fun onBindViewHolder(holder: DiscoveryCategoryHolder, position: Int) =
        holder.bind(mData[position], shouldShowFollowing, listener)

    /**
     * set data source
     */
    fun setData(data: List<CircleCategoryModel>) {
        mData = data
        // The whole list is replaced, so every row is rebound without a per-item diff.
        notifyDataSetChanged()
    }

    /**
     * clear adapter data
     */
    fun clearData() {
        // With an empty list, getItemCount is zero and no rows are shown.
        mData = emptyList()
        notifyDataSetChanged()
    }

    /**
     * update follow state
     */
    fun updateFollowState(
        category: CircleCategoryModel,
        circle: CircleModel,
        isFollow: Boolean
    ): Boolean {
        // Only the first category whose name matches is updated. False is returned when no name
        // matches.
        mData.forEachIndexed { index, item ->
            if (item.categoryName == category.categoryName) {
                val data = item.circles.find { it.circleId == circle.circleId }
                // This mutates the circle object in place. If no circle has that id, the category
                // row is still refreshed and true is returned.
                data?.isFollowing = isFollow
                notifyItemChanged(index)
                return true
            }
        }
        return false
    }

    fun toggleFollow(circleId: String) {
        // Each category row builds its circles' adapter on bind, so the flag is flipped in the
        // data and the rows holding that circle are rebound.
        mData.forEachIndexed { index, item ->
            item.circles.find { it.circleId.toString() == circleId }?.let {
                it.isFollowing = !it.isFollowing
                notifyItemChanged(index)
            }
        }
    }
}
