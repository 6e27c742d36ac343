/*
 * Row holder for one category: create inflates its layout without attaching it to the parent, and
 * bind writes the category name, then builds a new JoinCircleAdapter for that category and
 * installs it on the nested RecyclerView before handing it the category's circles.
 */
package com.dravinix.onboarding.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.onboarding.adapter.JoinCircleAdapter
import com.dravinix.onboarding.databinding.JoinCircleCategoryItemHolderBinding

class JoinCircleCategoryItemHolder(private val binding: JoinCircleCategoryItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var joinCircleAdapter: JoinCircleAdapter

    fun bind(
        category: CircleCategoryModel,
        listener: JoinCircleAdapter.JoinCircleListener,
    ) {
        binding.categoryTextView.text = category.categoryName
        // A new adapter is made on every bind, so a recycled holder drops the previous category's
        // circles and listener rather than mixing them.
        joinCircleAdapter = JoinCircleAdapter(category, listener)
        binding.categoryCirclesRecyclerView.adapter = joinCircleAdapter
        joinCircleAdapter.setData(category.circles)
    }

    companion object {

        fun create(parent: ViewGroup): JoinCircleCategoryItemHolder {
            val binding = JoinCircleCategoryItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return JoinCircleCategoryItemHolder(binding)
        }
    }
}
