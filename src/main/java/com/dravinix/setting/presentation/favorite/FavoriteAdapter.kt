/*
 * Keeps an in-memory list of favourite tracks behind the RecyclerView and binds each row to a
 * FavoriteHolder that reports clicks to the shared listener. Every change redraws the whole list.
 */
package com.dravinix.setting.presentation.favorite

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.TrackModel

class FavoriteAdapter(
    private val listener: FavoriteHolder.FavoriteListener
) : RecyclerView.Adapter<FavoriteHolder>() {
    private val data = arrayListOf<TrackModel>()

    /**
     * Returns the internal list itself, so callers see later changes and can change it too.
     */
    fun getAllData(): ArrayList<TrackModel> {
        return data
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): FavoriteHolder {
        return FavoriteHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: FavoriteHolder, position: Int) {
        viewHolder.bind(data[position], listener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<TrackModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun clearAll() {
        data.clear()
        notifyDataSetChanged()
    }

    fun getDataAfterDelete(data: TrackModel): List<TrackModel> {
        // Matches on toString, so every entry with the same string form is removed, not just the
        // first.
        this.data.removeAll { it.toString() == data.toString() }
        notifyDataSetChanged()

        // Returns the same backing list, not a snapshot.
        return this.data
    }
}
