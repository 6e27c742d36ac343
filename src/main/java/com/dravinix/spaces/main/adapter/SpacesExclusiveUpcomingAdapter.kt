/*
 * Shows a list of ClassModel items, one SpaceExclusiveUpcomingItemHolder per item, and reports row
 * taps to the optional SpacesMainListener through onClickedClass. Items arrive through
 * ListAdapter's submitList. DiffCallback matches rows by id and redraws a row when its model is no
 * longer equal.
 */
package com.dravinix.spaces.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.ClassModel
import com.dravinix.spaces.main.holders.SpaceExclusiveUpcomingItemHolder

class SpacesExclusiveUpcomingAdapter(
    private val listener: SpacesMainAdapter.SpacesMainListener? = null,
) : ListAdapter<ClassModel, SpaceExclusiveUpcomingItemHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpaceExclusiveUpcomingItemHolder {
        return SpaceExclusiveUpcomingItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SpaceExclusiveUpcomingItemHolder, position: Int) {
        val data = currentList[position]
        holder.bind(data)

        holder.itemView.onSingleClick {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // moved after binding reports the item now under it. The NO_POSITION and size checks
            // drop taps that land during a layout change or after the list shrank.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < currentList.size) {
                listener?.onClickedClass(currentList[clickedPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    private class DiffCallback : DiffUtil.ItemCallback<ClassModel>() {
        override fun areItemsTheSame(oldItem: ClassModel, newItem: ClassModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ClassModel, newItem: ClassModel): Boolean {
            return oldItem == newItem
        }
    }
}
