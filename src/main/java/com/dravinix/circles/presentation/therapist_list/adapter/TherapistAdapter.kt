/*
 * Shows a list of UserModel rows in a RecyclerView, each bound by TherapistHolder together with
 * the shared listener, which may be null. setData replaces the whole list and redraws every row.
 */
package com.dravinix.circles.presentation.therapist_list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.presentation.therapist_list.holder.TherapistHolder
import com.dravinix.domain.models.UserModel

/**
 * The therapists of every circle, one row each; a tap goes to the listener.
 */
class TherapistAdapter(
    private val listener: TherapistHolder.TherapistListener? = null
) : RecyclerView.Adapter<TherapistHolder>() {

    /**
     * Starts empty, so no rows show until setData is called; the list passed in is held as is, not
     * copied.
     */
    private var data: List<UserModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TherapistHolder =
        TherapistHolder.create(parent)

    override fun onBindViewHolder(holder: TherapistHolder, position: Int) =
        holder.bind(data[position], listener)

    override fun getItemCount(): Int = data.size

    fun setData(data: List<UserModel>) {
        this.data = data
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
