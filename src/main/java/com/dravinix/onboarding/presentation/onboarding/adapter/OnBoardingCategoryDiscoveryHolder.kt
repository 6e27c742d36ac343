/*
 * Binds one category row: the category name goes into a text view and its circles go into a nested
 * RecyclerView. Every bind builds a fresh OnBoardingDiscoveryAdapter. A recycled row therefore
 * drops the previous category's adapter along with its diff state, instead of diffing the new
 * circles against the old ones.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.onboarding.databinding.OnboardingCircleCategoryDiscoveryItemBinding

class OnBoardingCategoryDiscoveryHolder(private val binding: OnboardingCircleCategoryDiscoveryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var joinCircleAdapter: OnBoardingDiscoveryAdapter

    fun bind(
        categoryModel: CircleCategoryModel,
        shouldShowFollowing: Boolean,
        listener: OnBoardingDiscoveryHolder.OnBoardingCircleListener? = null
    ) {
        binding.categoryTextView.text = categoryModel.categoryName
        // A new adapter's differ starts with no list. The setData call two lines below therefore
        // inserts every circle at once, with no comparison against the category this row showed
        // before.
        joinCircleAdapter = OnBoardingDiscoveryAdapter(shouldShowFollowing, listener = listener)
        binding.categoryCirclesRecyclerView.adapter = joinCircleAdapter
        joinCircleAdapter.setData(categoryModel.circles)

    }

    companion object {
        fun create(parent: ViewGroup): OnBoardingCategoryDiscoveryHolder {
            return OnBoardingCategoryDiscoveryHolder(
                OnboardingCircleCategoryDiscoveryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    interface OnBoardingCircleListener {
        fun onClicked(data: CircleModel)
    }
}
