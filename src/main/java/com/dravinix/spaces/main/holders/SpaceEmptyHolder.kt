/*
 * Wraps an ItemSpacesEmptyBinding layout in a RecyclerView row built by the companion factory;
 * bind changes no views, so the row looks exactly as inflated.
 */
package com.dravinix.spaces.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.spaces.databinding.ItemSpacesEmptyBinding
import com.dravinix.spaces.main.adapter.SpacesMainAdapter

class SpaceEmptyHolder(private val binding: ItemSpacesEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: SpacesMainAdapter.SpacesMainListener? = null) {

    }

    companion object {
        fun create(parent: ViewGroup): SpaceEmptyHolder {
            val binding =
                ItemSpacesEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SpaceEmptyHolder(binding)
        }
    }
}
