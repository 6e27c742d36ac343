/*
 * Tells AsyncListDiffer when two circles are the same row, by circleId, and when that row must be
 * rebound, by equals. toggleFollow's replaced item is therefore updated in place.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dravinix.domain.models.circles.CircleModelV2

class OnBoardingDiscoveryDifferCallback : DiffUtil.ItemCallback<CircleModelV2>() {
    override fun areItemsTheSame(oldItem: CircleModelV2, newItem: CircleModelV2): Boolean {
        return oldItem.circleId == newItem.circleId && oldItem.circleId == newItem.circleId
    }

    override fun areContentsTheSame(oldItem: CircleModelV2, newItem: CircleModelV2) = oldItem == newItem
}
