/*
 * Shows ClassModel rows in a RecyclerView, each bound by ClassCategoryHolder with a listener that
 * may be null. The adapter keeps its own list, which setData empties and refills before redrawing.
 */
package com.dravinix.classes.presentation.class_category.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.class_category.holders.ClassCategoryHolder
import com.dravinix.domain.models.ClassModel

/**
 * The classes of one category; a tap passes the class id on to the listener.
 */
class ClassCategoryAdapter(
    private val classItemListener: ClassItemListener? = null
) : RecyclerView.Adapter<ClassCategoryHolder>() {

    /**
     * Owned by the adapter: setData copies the caller's items in, so later changes to the caller's
     * list do not show until setData is called again.
     */
    private val data = ArrayList<ClassModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassCategoryHolder =
        ClassCategoryHolder.create(parent)

    override fun onBindViewHolder(holder: ClassCategoryHolder, position: Int) {
        holder.bind(data[position], classItemListener)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the shown classes.
     */
    fun setData(data: List<ClassModel>) {
        // Clearing first means a call with an empty list leaves no rows.
        this.data.clear()
        this.data.addAll(data)
        // Every row is redrawn, because old and new items are not compared.
        notifyDataSetChanged()
    }
}
