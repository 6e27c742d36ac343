/*
 * Keeps the tracks shown on the downloads screen and binds each row, giving every row the same
 * listener so that taps and deletes reach the activity.
 */
package com.dravinix.setting.presentation.download

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.TrackModel

class SettingDownloadAdapter(
    private val listener: SettingDownloadHolder.SettingDownloadListener
) : RecyclerView.Adapter<SettingDownloadHolder>() {

    private val data = arrayListOf<TrackModel>()

    /**
     * Returns the backing list itself, so later changes to the adapter show through it.
     */
    fun getAllData() = data

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = SettingDownloadHolder.create(viewGroup)

    override fun onBindViewHolder(viewHolder: SettingDownloadHolder, position: Int) {
        viewHolder.bind(data[position], listener)
    }

    override fun getItemCount() = data.size

    fun setData(data: List<TrackModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun clearAll() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Every entry whose string form matches is removed, so duplicates go together; the returned
     * list is the adapter's own.
     */
    fun getDataAfterDelete(data: TrackModel): List<TrackModel> {
        // Tracks are matched by their string form
        this.data.removeAll { it.toString() == data.toString() }
        notifyDataSetChanged()
        return this.data
    }
}
