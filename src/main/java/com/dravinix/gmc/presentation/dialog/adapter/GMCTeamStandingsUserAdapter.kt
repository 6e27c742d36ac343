/*
 * Feeds a RecyclerView with team member rows. setData replaces a private copy of the list and
 * redraws every row, and each position is bound through a holder that is created per view.
 */
package com.dravinix.gmc.presentation.dialog.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.presentation.dialog.holder.GMCTeamStandingsUserHolder

internal class GMCTeamStandingsUserAdapter : RecyclerView.Adapter<GMCTeamStandingsUserHolder>() {

    private val data = arrayListOf<TeamMemberModel>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GMCTeamStandingsUserHolder {
        return GMCTeamStandingsUserHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: GMCTeamStandingsUserHolder, position: Int) {
        viewHolder.bind(data[position])
    }

    /**
     * Clears before adding, so each call replaces the rows rather than appending to them. An empty
     * list leaves zero rows.
     */
    fun setData(data: List<TeamMemberModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
