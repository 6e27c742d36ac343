/*
 * Shows the circles of one category through an AsyncListDiffer, which computes differences on a
 * background thread and then notifies only the rows that changed. setData submits a list from
 * outside, while toggleFollow builds a new list from the one currently shown. Rows read
 * differ.currentList, so they reflect a submission only once its diff has finished.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.circles.CircleModelV2

class OnBoardingDiscoveryAdapter(
    private val shouldShowFollowing: Boolean = false,
    private val listener: OnBoardingDiscoveryHolder.OnBoardingCircleListener? = null
) : RecyclerView.Adapter<OnBoardingDiscoveryHolder>() {

    private val differCallback = OnBoardingDiscoveryDifferCallback()
    private val differ by lazy { AsyncListDiffer(this, differCallback) }
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): OnBoardingDiscoveryHolder {
        return OnBoardingDiscoveryHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: OnBoardingDiscoveryHolder, position: Int) {
        viewHolder.bind(differ.currentList[position], shouldShowFollowing, listener)
    }

    override fun getItemCount(): Int = differ.currentList.size


    fun setData(data: List<CircleModelV2>) {
        differ.submitList(data)
    }

    fun toggleFollow(circleId: String) {
        differ.submitList(
            differ.currentList.run {
                // A new list instance is needed, because AsyncListDiffer ignores a submission of
                // the list it already holds.
                val list = toMutableList()
                // Matches on the id's string form. If the id is not found, the copied list is left
                // unchanged, and the diff finds nothing to update.
                list.indexOfFirst { it.circleId.toString() == circleId }.takeIf {
                    it != -1
                }?.let {
                    val data = list[it].copy(isFollowing = !list[it].isFollowing)
                    list.removeAt(it)
                    list.add(it, data)
                }
                list
            }
        )
    }

}
