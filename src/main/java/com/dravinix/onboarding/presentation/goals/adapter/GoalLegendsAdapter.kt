/*
 * Shows goal legends in a RecyclerView. setData swaps in the list, and each row is built by
 * GoalLegendsItemHolder.create and then filled by its bind.
 */
package com.dravinix.onboarding.presentation.goals.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.goals.GoalLegendModel
import com.dravinix.onboarding.presentation.goals.holder.GoalLegendsItemHolder

class GoalLegendsAdapter: RecyclerView.Adapter<GoalLegendsItemHolder>() {

    private var mData = emptyList<GoalLegendModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<GoalLegendModel>) {
        this.mData = data
        // Redraws every row because no diff is computed, so each setData call rebinds the whole
        // list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalLegendsItemHolder {
        return GoalLegendsItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: GoalLegendsItemHolder, position: Int) {
        // Position always comes from getItemCount, so it stays within mData's bounds.
        val data = mData[position]
        holder.bind(data)
    }
}
