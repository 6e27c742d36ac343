/*
 * Holds the reminder rows in a mutable list that the activity edits directly. setData appends a
 * loaded list, addData inserts or replaces by time, and deleteItem drops a swiped position.
 * getItem lets the swipe handler read a row before it is removed. Every row's switch reports
 * through the constructor's onClicked.
 */
package com.dravinix.setting.presentation.reminder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.reminder.ReminderLocalModel

class ReminderAdapter(val onClicked: (ReminderLocalModel) -> Unit): RecyclerView.Adapter<ReminderHolder>() {
    private val data: MutableList<ReminderLocalModel> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ReminderHolder =
        ReminderHolder.create(viewGroup)

    override fun onBindViewHolder(viewHolder: ReminderHolder, position: Int) {
        val item = data[position]
        viewHolder.bind(item, onClicked)
    }

    override fun getItemCount(): Int = data.size

    fun setData(data: List<ReminderLocalModel>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addData(data: ReminderLocalModel) {
        // Rows match on an "hour_minute" key, for example 7:05 gives "7_5". isOn is ignored, so a
        // toggled copy finds its original row.
        val index = this.data.indexOfFirst { it.hour.toString() + '_' + it.minute.toString() == data.hour.toString() + '_' + data.minute.toString() }
        if(index == -1) {
            this.data.add(data)
            // An append refreshes the whole list.
            notifyDataSetChanged()
        } else {
            this.data[index] = data
            // A replacement redraws only that row.
            notifyItemChanged(index)
        }

    }

    fun getItem(position: Int) = data[position]
}
