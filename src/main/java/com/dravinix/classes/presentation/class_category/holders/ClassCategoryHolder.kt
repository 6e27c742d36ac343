/*
 * Binds one ClassModel into a class list row, loading its image and filling duration, trainer name
 * and class name. The companion create inflates the row without attaching it to the parent,
 * leaving attachment to RecyclerView. bind then runs for each position and replaces the row's
 * click handler every time, so the click always reports the id of the current data.
 */
package com.dravinix.classes.presentation.class_category.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.databinding.ClassesDetailsItemBinding
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.ClassModel

class ClassCategoryHolder(private val binding: ClassesDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: ClassModel,
        listener: ClassItemListener? = null
    ){
        binding.apply {
            image.load(data.imageUrl)
            duration.text = data.duration
            title.text = data.trainerName
            subTitle.text = data.name
            // The lock shows only when status is exactly "PAST" and isLocked is true. Every other
            // case sets GONE explicitly, so a recycled row cannot keep a lock left from earlier
            // data.
            if(data.status == "PAST"){
                if(data.isLocked){
                    ivClassesDetailsItemLock.visibility = View.VISIBLE
                }
                else{
                    ivClassesDetailsItemLock.visibility = View.GONE
                }
            }
            else{
                ivClassesDetailsItemLock.visibility = View.GONE
            }
            container.onSingleClick {
                listener?.onClicked(ClassAdapterType.Class, data.id)
            }
        }

    }
    companion object {
        fun create(parent: ViewGroup): ClassCategoryHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ClassesDetailsItemBinding.inflate(inflater, parent, false)
            return ClassCategoryHolder(binding)
        }
    }

}
