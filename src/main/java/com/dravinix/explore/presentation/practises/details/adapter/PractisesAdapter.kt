/*
 * Shows a list of TrackModel rows in a RecyclerView, binding each one through PractisesHolder and
 * passing taps on a row's play icon to the PractisesListener. The list starts empty and setData
 * replaces it whole, which redraws every row.
 */
package com.dravinix.explore.presentation.practises.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.TrackModel
import com.dravinix.explore.presentation.practises.details.holder.PractisesHolder

class PractisesAdapter(val listener: PractisesListener) :
    RecyclerView.Adapter<PractisesHolder>() {
    private var tracks: List<TrackModel> = emptyList()

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ) = PractisesHolder.create(viewGroup)

    override fun onBindViewHolder(
        viewHolder: PractisesHolder,
        position: Int,
    ) {
        viewHolder.bind(tracks[position])
        viewHolder.binding.iconPlay.setOnClickListener {
            // The track is looked up when the tap happens, using the position captured when the
            // row was bound.
            listener.onClickTrack(tracks[position])
        }
    }

    override fun getItemCount() = tracks.size

    fun setData(data: List<TrackModel>) {
        this.tracks = data
        notifyDataSetChanged()
    }

    interface PractisesListener {
        fun onClickTrack(track: TrackModel)
    }
}
