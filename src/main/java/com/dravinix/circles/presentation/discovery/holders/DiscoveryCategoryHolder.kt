/*
 * Renders one discovery category row: the category name as a heading with a nested list of that
 * category's circles below it. Each bind builds a fresh DiscoveryAdapter from the given follow
 * flag and listener, attaches it to the inner RecyclerView, and then hands it the category's
 * circles.
 */
package com.dravinix.circles.presentation.discovery.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CircleCategoryDiscoveryItemBinding
import com.dravinix.circles.presentation.discovery.adapter.DiscoveryAdapter
import com.dravinix.domain.models.circles.CircleCategoryModel

class DiscoveryCategoryHolder(private val binding: CircleCategoryDiscoveryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): DiscoveryCategoryHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CircleCategoryDiscoveryItemBinding.inflate(inflater, parent, false)
            return DiscoveryCategoryHolder(binding)
        }
    }

    /**
     * Assigned only inside bind before any use, and replaced on every rebind.
     */
    private lateinit var joinCircleAdapter: DiscoveryAdapter

    fun bind(categoryModel: CircleCategoryModel,
             shouldShowFollowing: Boolean,
             listener: DiscoveryHolder.CircleListener? = null,
    ) {
        binding.categoryTextView.text = categoryModel.categoryName
        // A new adapter per bind keeps a recycled holder from showing the previous category's
        // circles or listener.
        joinCircleAdapter = DiscoveryAdapter(shouldShowFollowing, listener)
        binding.categoryCirclesRecyclerView.adapter = joinCircleAdapter
        joinCircleAdapter.setData(categoryModel.circles)
    }
}
