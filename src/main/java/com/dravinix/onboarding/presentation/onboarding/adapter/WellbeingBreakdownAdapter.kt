/*
 * Shows wellbeing breakdown items in a list that diffs each new submission against the old one,
 * matching rows by id and comparing them by equality.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravinix.domain.models.WellbeingBreakdown

/**
 * The rows of the wellbeing breakdown. Whether new rows slide their bar in is set with
 * [setAnimated] before the list is submitted.
 */
class WellbeingBreakdownAdapter :
    ListAdapter<WellbeingBreakdown, WellbeingBreakdownHolder>(WellbeingBreakdownDiffCallback()) {

    /**
     * Read only in onCreateViewHolder, so a change affects holders created afterwards, not ones
     * already built and being rebound.
     */
    private var isAnimated = false

    fun setAnimated(animated: Boolean) {
        isAnimated = animated
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingBreakdownHolder =
        WellbeingBreakdownHolder.create(parent, isAnimated)

    override fun onBindViewHolder(holder: WellbeingBreakdownHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class WellbeingBreakdownDiffCallback : DiffUtil.ItemCallback<WellbeingBreakdown>() {
        /**
         * Items with equal ids count as the same row; areContentsTheSame then uses equals to
         * decide whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: WellbeingBreakdown, newItem: WellbeingBreakdown) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: WellbeingBreakdown, newItem: WellbeingBreakdown) =
            oldItem == newItem
    }
}
