package com.dravinix.circles.presentation.discovery.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.circles.presentation.discovery.holders.DiscoveryHolder
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CircleModelV2

/**
 * Adapter of discovery circle list
 *
 * @param shouldShowFollowing flag to show hide follow button
 * @param listener call back of circle view
 */
class DiscoveryAdapter(
    private val shouldShowFollowing: Boolean = false,
    private val listener: DiscoveryHolder.CircleListener? = null
) : RecyclerView.Adapter<DiscoveryHolder>() {

    /**
     * Diff callback to handle list changes
     */
    private val differCallback = object : DiffUtil.ItemCallback<CircleModelV2>() {

        /**
         * check list item to same data source
         * by id object
         */
        override fun areItemsTheSame(
            oldItem: CircleModelV2,
            newItem: CircleModelV2
        ): Boolean = oldItem.circleId == newItem.circleId &&
                oldItem.circleId == newItem.circleId

        /**
         * check list item to same data
         * by content
         */
        override fun areContentsTheSame(
            oldItem: CircleModelV2,
            newItem: CircleModelV2
        ): Boolean = oldItem == newItem
    }

    /**
     * list differ to manage list changes
     */
    private val differ by lazy { AsyncListDiffer(this, differCallback) }

    /**
     * discovery circle view holder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DiscoveryHolder {
        return DiscoveryHolder.create(viewGroup)
    }

    /**
     * bind item model
     */
    override fun onBindViewHolder(viewHolder: DiscoveryHolder, position: Int) = viewHolder.bind(
        differ.currentList[position],
        shouldShowFollowing, listener
    )

    /**
     * interface to notify a circle selection within a category
     */
    interface DiscoveryCircleListener {
        fun onClick(category: CircleCategoryModel, circle: CircleModel, isSelected: Boolean)
    }

    /**
     * The size comes from the differ's current list, which changes only after a submitted diff is
     * applied.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * set adapter data
     */
    fun setData(data: List<CircleModelV2>) = differ.submitList(data)

    /**
     *
     * toggle follow state
     *
     * update data and submit it to the differ
     */
    fun toggleFollow(circleId: String) {
        // The current list is copied because AsyncListDiffer ignores a resubmitted instance that
        // is the same list object. A new list is needed for a diff to run.
        val items = ArrayList(differ.currentList)

        val index = items.indexOfFirst {
            // circleId is converted to text to match the String id passed in.
            it.circleId.toString() == circleId
        }

        // An unknown id leaves the items unchanged, but the list is still submitted.
        if (index != -1) {
            // copy creates a new item, so areContentsTheSame sees a difference and that row
            // rebinds with the flipped state.
            val data =
                items[index].copy(isFollowing = !items[index].isFollowing)
            items.removeAt(index)
            items.add(index, data)
        }

        differ.submitList(items)
    }
}
