/*
 * Shows the onboarding circles in a recycler view with a divider between rows. It fills the list
 * from the circles already held by the hosting QuizOnBoardingActivity, or asks that activity's
 * view model to fetch them when the list is empty. A tapped row comes back through onClicked and
 * is passed to the activity by circle id. Each activity access is a cast, so the fragment only
 * works inside QuizOnBoardingActivity.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import androidx.fragment.app.Fragment
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.onboarding.R
import com.dravinix.onboarding.adapter.JoinCircleCategoryAdapter
import com.dravinix.onboarding.databinding.QuizOnBoardingCirclesFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.onboarding.presentation.onboarding.adapter.OnBoardingCategoryDiscoveryAdapter
import com.dravinix.onboarding.presentation.onboarding.adapter.OnBoardingDiscoveryHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizOnBoardingCircleFragment : Hilt_QuizOnBoardingCircleFragment(R.layout.quiz_on_boarding_circles_fragment), OnBoardingDiscoveryHolder.OnBoardingCircleListener {

    private var categoryAdapter: JoinCircleCategoryAdapter? = null
    /**
     * Assigned in onInitDataBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OnBoardingCategoryDiscoveryAdapter

    companion object {
        const val TAG = "QuizOnBoardingResultChartFragment"

        fun createFragment(): Fragment {
            return QuizOnBoardingCircleFragment()
        }

    }

    override fun onInitDataBinding() {
        // Passing this as the listener is what routes row taps to onClicked.
        adapter = OnBoardingCategoryDiscoveryAdapter(true, this@QuizOnBoardingCircleFragment)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.apply {
            setVerticalDivider(this, com.dravinix.resources.R.drawable.shared_recyclerview_divider_therapist_grid)
        }

        val circles = (activity as QuizOnBoardingActivity).circles
        // When the list is empty, only the fetch is started and the adapter stays empty at this
        // point.
        if (circles.isNotEmpty()) {
            adapter.setData(circles)
        } else {
            (activity as QuizOnBoardingActivity).viewModel.getCircles()
        }
    }

    /**
     * Only circleId goes to the activity; the callback ignores both values it receives.
     */
    override fun onClicked(data: CircleModelV2) {
        (activity as QuizOnBoardingActivity).tappedOnCircle(data.circleId) { circleModel, isJoined ->
        }
    }
}
