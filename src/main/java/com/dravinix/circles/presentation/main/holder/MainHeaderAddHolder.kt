/*
 * Inflates the add item for the main list header, not attached to the parent, and binds a click on
 * its avatar that opens the circles discovery screen. bind uses no data, so calling it again only
 * replaces the listener.
 */
package com.dravinix.circles.presentation.main.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.circles.databinding.CirclesMainItemAddBinding
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryActivity

class MainHeaderAddHolder(private val binding: CirclesMainItemAddBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): MainHeaderAddHolder {
            val view = CirclesMainItemAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MainHeaderAddHolder(view)
        }
    }

    fun bind() {
        binding.avatar.setOnClickListener { v -> CirclesDiscoveryActivity.start(v.context) }
    }
}
