/*
 * Shows a list of ClassModel items, binding each row through ClassMainHolder and passing taps to
 * an optional ClassItemListener tagged ClassAdapterType.Class. setData replaces the whole list and
 * redraws every row.
 */
package com.dravinix.classes.presentation.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.main.holders.ClassMainHolder
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.ClassModel

/**
 * The live and upcoming classes; a tap passes the class on to the listener.
 */
class ClassMainAdapter(
    private val listener: ClassItemListener? = null
) : RecyclerView.Adapter<ClassMainHolder>() {

    private val data = ArrayList<ClassModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassMainHolder =
        ClassMainHolder.create(parent)

    override fun onBindViewHolder(holder: ClassMainHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // Set on every bind so a recycled row reports the item it now shows. With no listener, a
        // tap does nothing.
        holder.itemView.onSingleClick { listener?.onClicked(ClassAdapterType.Class, item) }
    }

    override fun getItemCount(): Int = data.size

    fun setData(data: List<ClassModel>) {
        this.data.clear()
        this.data.addAll(data)
        // A full refresh, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
