/*
 * Wraps an inflated ItemSpacesEmptyClassBinding layout in a RecyclerView row. Rows are built
 * through the companion factory, and bind writes nothing to the views, so the row shows only what
 * the layout defines.
 */
package com.dravinix.spaces.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.spaces.databinding.ItemSpacesEmptyClassBinding
import com.dravinix.spaces.main.adapter.SpacesMainAdapter

class SpaceEmptyClassHolder(private val binding: ItemSpacesEmptyClassBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Any, listener: SpacesMainAdapter.SpacesMainListener? = null) {
    }

    companion object {
        /**
         * Inflates against parent to get its layout params, but passes false so RecyclerView
         * attaches the row itself.
         */
        fun create(parent: ViewGroup): SpaceEmptyClassHolder {
            val binding =
                ItemSpacesEmptyClassBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return SpaceEmptyClassHolder(binding)
        }
    }
}
