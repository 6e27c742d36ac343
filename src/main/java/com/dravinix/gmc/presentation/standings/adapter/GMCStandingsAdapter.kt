/*
 * Supplies leaderboard rows to a RecyclerView. setData replaces the whole backing list and redraws
 * everything. Each bind passes the holder its item, its position, the click listener and
 * currentTeamId, which the holder uses to pick out that team's row.
 */
package com.dravinix.gmc.presentation.standings.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.gmc.presentation.standings.holder.GMCStandingsHolder

class GMCStandingsAdapter(
    private var listener: StandingsItemListener? = null,
    private var currentTeamId: Int
    ) :
    RecyclerView.Adapter<GMCStandingsHolder>() {

    private val data = ArrayList<LeaderboardTeamModel>()
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GMCStandingsHolder {
        return GMCStandingsHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: GMCStandingsHolder, position: Int) {
        val item = this.data[position]
        viewHolder.bind(item, position, listener, currentTeamId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<LeaderboardTeamModel>) {
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // do not show until setData is called again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface StandingsItemListener {
        fun onClicked(data: LeaderboardTeamModel, rank: Int)
    }
}
