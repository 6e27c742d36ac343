/*
 * Renders one titled row of an explore list, holding a nested list that a new TrackQuizAdapter
 * fills on each bind. The holder's fixed Type picks the content. Assessment rows show the
 * category's quizzes and no view-all link. Other rows show the category's tracks, except at
 * position 0 with a non-empty featured list, where they show the featured categories under a
 * featured title and hide the link.
 */
package com.dravinix.explore.presentation.explore.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.domain.models.CategoryModel
import com.dravinix.explore.databinding.ExploreItemHeaderBinding
import com.dravinix.explore.presentation.explore.adapter.ExploreAdapter.Type
import com.dravinix.explore.presentation.explore.adapter.TrackQuizAdapter
import com.dravinix.explore.presentation.explore.adapter.TrackQuizAdapter.TypeShape
import com.dravinix.explore.presentation.listeners.TrackItemListener
import com.dravinix.explore.presentation.practises.details.PractisesDetailsActivity
import com.dravinix.resources.R

class SectionHeaderHolder(
    val binding: ExploreItemHeaderBinding, val type: Type
) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: TrackQuizAdapter
    private var data: CategoryModel? = null

    companion object {
        fun create(parent: ViewGroup, type: Type): SectionHeaderHolder {
            val binding = ExploreItemHeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SectionHeaderHolder(binding, type)
        }
    }

    fun bind(
        categoryModel: CategoryModel, position: Int, listener: TrackItemListener?,
        featuredPracticeCategories: List<CategoryModel> = emptyList()
    ) {
        data = categoryModel
        binding.title.setText(categoryModel.title)

        adapter = TrackQuizAdapter(type = getAdapterType(position, featuredPracticeCategories), listener = listener)
        binding.recyclerView.adapter = adapter

        // This is set on every bind because a recycled holder may still carry the hide() applied
        // to an earlier featured row.
        binding.viewAll.isVisible = type != Type.ASSESS
        if (type == Type.ASSESS) {
            adapter.setData(categoryModel.quizzes)
        } else {
            if (position == 0 && featuredPracticeCategories.isNotEmpty()) {
                binding.title.setText(binding.root.context.getString(R.string.global_featured))
                binding.viewAll.hide()
                adapter.setData(featuredPracticeCategories)
            } else {
                adapter.setData(categoryModel.tracks)
            }
            binding.viewAll.setOnClickListener {
                PractisesDetailsActivity.start(it.context, categoryModel)
            }
        }
    }

    private fun getAdapterType(position: Int, featuredPracticeCategories: List<CategoryModel>): TrackQuizAdapter.TypeShape {
        // Because && binds tighter than ||, the shape is RECTANGLE for a practise row at position
        // 0 with featured items, or for an assessment row at position 0. For example, a practise
        // row at position 0 with an empty featured list gets SQUARE.
        return if (type == Type.PRACTISE && (featuredPracticeCategories.isNotEmpty() && position == 0) || (type == Type.ASSESS && position == 0)) TypeShape.RECTANGLE else TypeShape.SQUARE
    }
}
