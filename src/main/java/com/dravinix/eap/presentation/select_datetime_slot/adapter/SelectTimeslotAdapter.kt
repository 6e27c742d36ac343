/*
 * RecyclerView adapter for EAPTimeslot rows. Selection is stored in each item's isSelected flag,
 * and only rows whose flag changes are notified. setData and clearData replace the whole list.
 * updateSelected keeps at most one slot selected, matched by timeslotId, and reports whether that
 * call produced a fresh selection.
 */
package com.dravinix.eap.presentation.select_datetime_slot.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.eap.presentation.select_datetime_slot.holder.SelectTimeslotItemHolder

class SelectTimeslotAdapter(
    private val listener: SelectTimeslotListener
) : RecyclerView.Adapter<SelectTimeslotItemHolder>() {

    private var mData: List<EAPTimeslot> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTimeslotItemHolder {
        return SelectTimeslotItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: SelectTimeslotItemHolder, position: Int) {
        // Each bind hands the holder a fresh object that only forwards clicks to the adapter's
        // listener.
        holder.bind(mData[position], object : SelectTimeslotListener {
            override fun onTimeslotClick(timeslot: EAPTimeslot, isSelected: Boolean) {
                listener.onTimeslotClick(timeslot, isSelected)
            }
        })
    }

    fun setData(data: List<EAPTimeslot>) {
        mData = data
        notifyDataSetChanged()
    }

    fun clearData() {
        // After clearing, hasSelectedTimeSlot returns false until new data arrives with a selected
        // slot.
        mData = listOf()
        notifyDataSetChanged()
    }

    fun hasSelectedTimeSlot() : Boolean {
        // there must be at least 1 time slot to be chosen, otherwise it's invalid
        return mData.any { it.isSelected }
    }

    fun updateSelected(data: EAPTimeslot?): Boolean {
        var hasTimeslot = false
        var wasTimeslotSelected = false

        when (data) {
            null -> {
                // Passing null deselects every slot.
                mData.forEachIndexed { index, timeslot ->
                    if (timeslot.isSelected) {
                        wasTimeslotSelected = true
                        timeslot.isSelected = false
                        notifyItemChanged(index)
                    }
                }
            }
            else -> {
                mData.forEachIndexed { index, timeslot ->
                    if (timeslot.timeslotId == data.timeslotId) {
                        hasTimeslot = true

                        if (!timeslot.isSelected) {
                            wasTimeslotSelected = true
                            timeslot.isSelected = true
                            notifyItemChanged(index)
                        }
                    } else if (timeslot.isSelected) {
                        timeslot.isSelected = false
                        notifyItemChanged(index)
                    }
                }
            }
        }

        // Traced cases: null data gives false, since every slot was just cleared. An id that is
        // absent also gives false, because the other slots were deselected. A present but already
        // selected id gives false, because wasTimeslotSelected stays false. Only a present slot
        // that was newly selected gives true.
        return (!hasTimeslot || wasTimeslotSelected) && hasSelectedTimeSlot()
    }

    interface SelectTimeslotListener {
        fun onTimeslotClick(timeslot: EAPTimeslot, isSelected: Boolean)
    }
}
