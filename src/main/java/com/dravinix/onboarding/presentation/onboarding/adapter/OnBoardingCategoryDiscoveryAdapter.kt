/*
 * Lists circle categories, and each row holds its own nested list of circles. setData swaps in a
 * whole new list and redraws every row. The follow flag and click listener given to the
 * constructor are passed unchanged to each row's bind.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.circles.CircleCategoryModel

class OnBoardingCategoryDiscoveryAdapter(
    private val shouldShowFollowing: Boolean = false,
    private val listener: OnBoardingDiscoveryHolder.OnBoardingCircleListener? = null
) : RecyclerView.Adapter<OnBoardingCategoryDiscoveryHolder>() {

    private var adapter: OnBoardingDiscoveryAdapter? = null
    /**
     * Starts empty, so getItemCount is 0 until setData runs.
     */
    private var mData: List<CircleCategoryModel> = ArrayList()

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): OnBoardingCategoryDiscoveryHolder {
        return OnBoardingCategoryDiscoveryHolder.create(viewGroup)
    }

    override fun onBindViewHolder(
        viewHolder: OnBoardingCategoryDiscoveryHolder,
        position: Int
    ) {
        viewHolder.bind(mData[position], shouldShowFollowing, listener)
    }

    override fun getItemCount(): Int = mData.size

    fun setData(data: List<CircleCategoryModel>) {
        mData = data
        notifyDataSetChanged()
    }

}
