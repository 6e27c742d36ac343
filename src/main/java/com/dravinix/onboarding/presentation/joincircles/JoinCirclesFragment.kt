/*
 * Shows an onboarding screen where the user picks circles grouped by category, then continues to
 * personalisation. The view is built, the adapter and observers are wired, circles are requested
 * and onboarding progress is set. Taps from the adapter come back through onClick, which updates
 * the row and tells the view model to follow or unfollow. The followed count those calls change is
 * what shows or hides the continue button. Back presses are swallowed while the view exists.
 */
package com.dravinix.onboarding.presentation.joincircles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.onboarding.R
import com.dravinix.onboarding.adapter.JoinCircleAdapter
import com.dravinix.onboarding.adapter.JoinCircleCategoryAdapter
import com.dravinix.onboarding.databinding.FragmentJoinCirclesBinding
import com.dravinix.onboarding.presentation.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to join Circles
 * can select multiple circles from the categories
 */
@AndroidEntryPoint
class JoinCirclesFragment : Hilt_JoinCirclesFragment(), JoinCircleAdapter.JoinCircleListener {

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentJoinCirclesBinding

    private lateinit var categoryAdapter: JoinCircleCategoryAdapter

    private val viewModel: JoinCirclesViewModel by viewModels()

    /**
     * Scoped to the activity, so the progress set here reaches the shared onboarding state rather
     * than a copy owned by this fragment.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentJoinCirclesBinding.inflate(inflater, container, false)

        // The adapter must exist before any state is handled, because the Success branch calls
        // categoryAdapter.setData.
        initRecycleViews()
        setupObservers()

        viewModel.getCirclesToJoin()

        onboardingViewModel.setProgress(true, 6)

        binding.buttonJoinCircles.setOnClickListener {
            findNavController().navigate(R.id.action_joinCirclesFragment_to_personalisingFragment)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; created enabled,
        // so it consumes every back press meanwhile.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing : back navigation is disabled on this screen
                }
            },
        )

        return binding.root
    }

    private fun initRecycleViews() {
        categoryAdapter = JoinCircleCategoryAdapter(this)
        binding.rvJoinCircles.adapter = categoryAdapter
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)

        // For example, following two circles and then unfollowing one leaves 1, so the button
        // stays visible; unfollowing the other gives 0 and hides it. INVISIBLE keeps its layout
        // space.
        viewModel.totalCirclesFollowedCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                binding.buttonJoinCircles.visibility = VISIBLE
            } else {
                binding.buttonJoinCircles.visibility = INVISIBLE
            }
        }
    }

    private fun onViewStateChange(viewState: JoinCirclesViewState) {
        when (viewState) {
            is JoinCirclesViewState.Loading -> binding.pbJoinCircles.visibility = VISIBLE

            is JoinCirclesViewState.Success -> {
                binding.pbJoinCircles.visibility = GONE
                categoryAdapter.setData(viewState.categories)
            }

            is JoinCirclesViewState.Error -> {
                // The button is shown on error even with no circles followed, so the user is not
                // stuck on this screen.
                binding.buttonJoinCircles.visibility = VISIBLE
                binding.pbJoinCircles.visibility = GONE
            }
            else -> Unit
        }
    }

    /**
     * Each tap updates the adapter row first, then moves the followed count by exactly +1 or -1,
     * so the count tracks taps, not server results.
     */
    override fun onClick(category: CircleCategoryModel, circle: CircleModelV2, isSelected: Boolean) {
        categoryAdapter.updateFollowState(category, circle, isSelected)
        if (isSelected) {
            viewModel.followCircle(circle.circleId)
            viewModel.changeTotalCirclesFollowedCount(1)
        } else {
            viewModel.unfollowCircle(circle.circleId)
            viewModel.changeTotalCirclesFollowedCount(-1)
        }
    }
}
