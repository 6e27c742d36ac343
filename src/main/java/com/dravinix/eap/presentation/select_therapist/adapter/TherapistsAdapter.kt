/*
 * Shows a list of EAPTherapist items in a RecyclerView and moves a single selection between them.
 * setData swaps in the whole list and redraws every row. Row taps travel from TherapistItemHolder
 * through this adapter to the outer TherapistListener. updateSelected flips the isSelected flag of
 * the item with the given id, and when that turns it on, clears the flag on every other item,
 * redrawing only the rows it changed.
 */
package com.dravinix.eap.presentation.select_therapist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.presentation.select_therapist.holder.TherapistItemHolder
import timber.log.Timber

class TherapistsAdapter(
    private val listener: TherapistListener,
) : RecyclerView.Adapter<TherapistItemHolder>() {

    private var mData: ArrayList<EAPTherapist> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TherapistItemHolder {
        return TherapistItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: TherapistItemHolder, position: Int) {
        val therapist = mData[position]
        Timber.e("Binding position $position")
        holder.bind(therapist, object :
            TherapistListener {
            override fun onClick(therapist: EAPTherapist, isSelected: Boolean) {
                listener.onClick(therapist, isSelected)
            }
        })
    }

    interface TherapistListener {
        fun onClick(therapist: EAPTherapist, isSelected: Boolean)
    }

    /**
     * Keeps the passed list object itself, so the isSelected changes made by updateSelected land
     * on the caller's items too.
     */
    fun setData(data: ArrayList<EAPTherapist>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * A null id or an empty list does nothing. Example: ids 1, 2, 3 with 2 selected; calling with
     * 3 selects 3 and redraws index 2, then the loop clears 2 and redraws index 1. Calling with 3
     * again only deselects it.
     */
    fun updateSelected(therapistId: Int?) {
        if (therapistId != null && mData.isNotEmpty()) {
            val i = mData.indexOfFirst { it.therapistId == therapistId }
            val therapist = mData.first { it.therapistId == therapistId }
            Timber.e("Current: $i ${therapist.isSelected}")
            mData[i].isSelected = !mData[i].isSelected
            notifyItemChanged(i)

            //Update others
            if (mData[i].isSelected) {
                // Runs only after a select, not a deselect, so a deselect never touches the other
                // rows.
                mData.forEachIndexed { position, therapist ->
                    if (therapist.isSelected && therapist.therapistId != therapistId) {
                        mData[position].isSelected = false
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
