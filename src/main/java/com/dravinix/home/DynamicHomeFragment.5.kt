package com.dravinix.home

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.show
import com.dravinix.common.ring.RingChart
import com.dravinix.common.ring.models.RingChartData
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.navigation.common.PostPollActionListener
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicHomeFragment :
    BaseHomeFragment<DynamicHomeViewModel>(R.layout.m_dynamic_home_fragment),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener, PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener, DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private lateinit var binding: DynamicHomeFragmentBinding
    private var dailyRingModel: DailyRingModel? = null

    private var hasSetRingData: Boolean = false
    private var showRingsOnHome = true

    private var isStepsEnabled: Boolean? = null

    private fun initRingsVisibility() = with(binding) {
        // isStepsEnabled stays null until setupDravinixRing runs, so the rings remain hidden and the
        // plain greeting shows until then.
        if (showRingsOnHome && isStepsEnabled.isTrue) {
            ringChart.show()
            greetingWithCircleTextView.show()
            ringsDescriptionContainer.show()
            fakeBgWithRings.show()
            tvHomeGreeting.hide()
            ivHomeBgFake.hide()
            setActivityRingIcon()
        } else {
            ringsDescriptionContainer.hide()
            ringChart.hide()
            greetingWithCircleTextView.hide()
            fakeBgWithRings.hide()
            connectedDeviceImageView.hide()
            ivHomeBgFake.show()
            tvHomeGreeting.show()
        }
    }

    private fun setupDravinixRing(ringModel: DailyRingModel, stepsConnected: Boolean) = with(binding) {
        isStepsEnabled = stepsConnected
        dailyRingModel = ringModel
        // Define the mental ring; a zero goal or zero progress shows a minimal ring
        val relativeProgressMental =
            if (ringModel.mindGoal != 0 && ringModel.mind != 0) {
                // A null mind or goal is not equal to 0, so it gets past the check above. Progress
                // is unclamped: 30 of a 20-minute goal gives 1.5F.
                ringModel.mind?.let { (it.toDouble() / (ringModel.mindGoal ?: 0)).toFloat() } ?: 0.0F
            } else 0.01F

        // Define the walk ring; it stays empty while steps are not enabled
        val relativeProgressWalk =
            if (isStepsEnabled.isTrue) {
                // Same rule as the mental ring; 0.01F keeps a visible sliver when there are no
                // steps or no goal.
                if (ringModel.stepsGoal != 0 && ringModel.steps != 0) {
                    ringModel.steps?.let { (it.toDouble() / (ringModel.stepsGoal ?: 0)).toFloat() } ?: 0.0F
                } else 0.01F
            } else {
                0.0F
            }.toFloat()

        mindProgressTextView.text = (ringModel.mind ?: 0).toString()
        mindGoalTextView.text = "/${ringModel.mindGoal ?: 0} ${getString(com.dravinix.resources.R.string.global_mins)}"

        stepsProgressTextView.text = (ringModel.steps ?: 0).toString()
        // "%,d" groups digits in the default locale, so 10000 shows as "10,000" in English.
        stepsGoalTextView.text = "/${String.format("%,d", ringModel.stepsGoal ?: 0)}"

        /**
        // Define ring data
         */
        ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
        val ringDatas = arrayListOf(
            RingChartData(
                progress = relativeProgressMental,
                strokeColor = ContextCompat.getColor(requireContext(), R.color.color_mental_ring),
                tag = "mental",
                isEnabled = true
            ),
            RingChartData(
                progress = relativeProgressWalk,
                strokeColor = ContextCompat.getColor(requireContext(), R.color.color_walk_ring),
                tag = "walk",
                isEnabled = isStepsEnabled.isTrue
            )
        )
        // The first call builds the rings with setData; later calls only update them in place.
        if (!hasSetRingData) {
            hasSetRingData = true
            ringChart.setData(ringDatas)
        } else {
            // update the existing rings only when the ring count matches
            if (binding.ringChart.getRingViews().size == ringDatas.size) {
                // Ring data is skipped when the chart's ring count differs from the list, but
                // steps enabling and stopping the loading animation still happen.
                ringChart.updateData(ringDatas)
            }
            ringChart.enableSteps(isStepsEnabled.isTrue)
            ringChart.stopAnimateLoading()
        }
        ringChart
    }

}
