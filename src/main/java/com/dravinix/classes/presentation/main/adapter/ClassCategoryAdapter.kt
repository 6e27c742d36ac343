package com.dravinix.classes.presentation.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.main.holders.ClassCategoryHolder
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.ClassCategoryModel

/**
 * The grid of class categories; a tap passes the category on to the listener.
 */
class ClassCategoryAdapter(
    private val listener: ClassItemListener? = null
) : RecyclerView.Adapter<ClassCategoryHolder>() {

    private val data = ArrayList<ClassCategoryModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassCategoryHolder =
        ClassCategoryHolder.create(parent)

    override fun onBindViewHolder(holder: ClassCategoryHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // Set after bind, so the listener's handling (with its tracking) takes the tap.
        listener?.let { listener ->
            holder.itemView.onSingleClick { listener.onClicked(ClassAdapterType.Category, item) }
        }
    }

    override fun getItemCount(): Int = data.size

    fun setData(data: List<ClassCategoryModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
