/*
 * Shows one row per team member, and every row is bound with the same totalPoint given at
 * construction. The list stays empty until setData is called.
 */
package com.dravinix.gmc.presentation.team.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamUserPointsHolder

class GMCMyTeamTotalPointAdapter(
    private val totalPoint: Int
) : RecyclerView.Adapter<GMCMyTeamUserPointsHolder>() {

    private val data: MutableList<TeamMemberModel> = mutableListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int)
            : GMCMyTeamUserPointsHolder {
        return GMCMyTeamUserPointsHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: GMCMyTeamUserPointsHolder, position: Int) {
        viewHolder.bind(data[position], totalPoint, position)
    }

    /**
     * The list is cleared before adding, so repeated calls replace the rows rather than append,
     * and an empty list empties the view.
     */
    fun setData(data: List<TeamMemberModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
