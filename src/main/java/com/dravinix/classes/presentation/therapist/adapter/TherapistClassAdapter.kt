package com.dravinix.classes.presentation.therapist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.therapist.holder.TherapistClassHolder
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.ClassModel

/**
 * A therapist's classes, filled page by page; a tap passes the class on to the listener.
 */
class TherapistClassAdapter(
    private val listener: ClassItemListener? = null
) : RecyclerView.Adapter<TherapistClassHolder>() {

    private val data = ArrayList<ClassModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TherapistClassHolder =
        TherapistClassHolder.create(parent)

    override fun onBindViewHolder(holder: TherapistClassHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        holder.itemView.onSingleClick { listener?.onClicked(ClassAdapterType.Class, item) }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Appends a page: classes already shown (same id) are skipped, so a page asked for twice adds
     * nothing.
     */
    fun setData(data: List<ClassModel>) {
        val startCount = this.data.size
        data.forEach { model ->
            if (this.data.none { it.id == model.id }) {
                this.data.add(model)
            }
        }
        notifyItemRangeInserted(startCount, this.data.size - startCount)
    }
}
