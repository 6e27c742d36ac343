/*
 * Shows a list of CategoryModel rows, each bound through a SectionHeaderHolder built with the
 * adapter's fixed Type. setData appends rows and clearData removes them all, and both redraw the
 * whole list. getData returns the backing list itself, not a copy.
 */
package com.dravinix.explore.presentation.explore.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.CategoryModel
import com.dravinix.explore.presentation.explore.holders.SectionHeaderHolder
import com.dravinix.explore.presentation.listeners.TrackItemListener

class ExploreAdapter(
    private val dataSet: ArrayList<CategoryModel> = arrayListOf(),
    private val type: Type,
    private var listener: TrackItemListener? = null
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read only when a row is bound. Assigning it does not notify the adapter, so new
     * values appear only when rows are next bound.
     */
    var featuredPracticeCategories: List<CategoryModel> = listOf()

    enum class Type {
        PRACTISE, ASSESS
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionHeaderHolder.create(viewGroup, type)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is SectionHeaderHolder -> {
                // Only a PRACTISE row with a blank title and id 0 receives
                // featuredPracticeCategories. For example, a row with id 0 and a non-blank title
                // takes the plain bind.
                if (type == Type.PRACTISE && dataSet[position].title.isBlank() && dataSet[position].id == 0) {
                    viewHolder.bind(dataSet[position], position, listener, featuredPracticeCategories)
                } else {
                    viewHolder.bind(dataSet[position], position, listener)
                }
            }
        }
    }

    override fun getItemCount() = dataSet.size

    fun getData(): ArrayList<CategoryModel> {
        return dataSet
    }

    fun setData(data: List<CategoryModel>) {
        this.dataSet.addAll(data)
        this.notifyDataSetChanged()
    }

    fun clearData() {
        this.dataSet.clear()
        this.notifyDataSetChanged()
    }

}
