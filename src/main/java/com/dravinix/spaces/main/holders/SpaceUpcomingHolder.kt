/*
 * Binds a section row with the same ItemSpacesExclusiveUpcomingBinding layout and the same logic
 * as SpaceExclusiveHolder. The header gets the title, an empty list shows the zero state, and a
 * non-empty list goes to a new SpacesExclusiveUpcomingAdapter that carries the listener.
 */
package com.dravinix.spaces.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.ClassModel
import com.dravinix.spaces.databinding.ItemSpacesExclusiveUpcomingBinding
import com.dravinix.spaces.main.adapter.SpacesExclusiveUpcomingAdapter
import com.dravinix.spaces.main.adapter.SpacesMainAdapter

class SpaceUpcomingHolder(private val binding: ItemSpacesExclusiveUpcomingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, data: List<ClassModel>, listener: SpacesMainAdapter.SpacesMainListener? = null) {

        binding.tvHeader.text = title
        // Both branches toggle both views, so a recycled row never shows the list and the zero
        // state together.
        if (data.isEmpty()) {
            binding.rv.hide()
            binding.llZeroState.show()

        } else {
            binding.rv.show()
            binding.llZeroState.hide()

            // A new adapter is made and attached on every bind, so no adapter state carries over
            // from the row's previous binding.
            val adapter = SpacesExclusiveUpcomingAdapter(listener)
            binding.rv.adapter = adapter
            adapter.submitList(data)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SpaceUpcomingHolder {
            val binding =
                ItemSpacesExclusiveUpcomingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return SpaceUpcomingHolder(binding)
        }
    }
}
