package com.dravinix.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class DynamicHomeFragment :
    Hilt_DynamicHomeFragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener, PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener, DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {
    private lateinit var binding: DynamicHomeFragmentBinding
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    private var removeRings: Boolean = false
    private var isActivityRingsEnabled: Boolean = false
    
    private var isPhoneConnected: Boolean? = null
    private var isFitbitConnected: Boolean? = null
    private var isStepsEnabled: Boolean? = null
    private var primaryProvider: String? = null

    var showRingsOnHome = false
    // UI
    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter

    companion object

    private suspend fun loadRingsPrefs() {
        isPhoneConnected = userManager.isPhoneDataCollectionEnabled().first()
        isFitbitConnected = userManager.isFitbitConnected().first()
        primaryProvider = userManager.getPrimaryDeviceSync().first()
        // isStepsEnabled keeps its previous value when neither source reports a state; otherwise
        // it is true if either phone collection or Fitbit is true.
        if (!(isPhoneConnected == null && isFitbitConnected == null)) {
            isStepsEnabled = isPhoneConnected.isTrue() || isFitbitConnected.isTrue()
        }
    }

    /**
     * Initializes observers for various view states, updating UI elements accordingly.
     * Handles loading, error, and success states for different components of the home screen.
     */
    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.homeV2State.observe(viewLifecycleOwner) { viewState ->
            when {
                // Loading hides both the goal editor and the item list until a result arrives.
                viewState is HomeViewState.HomeV2Loading -> {
                    hideErrorContainer()
                    showLoadingAnimation()
                    binding.editGoalContainer.hide()
                    binding.homeItemsRecyclerView.hide()
                }

                viewState is HomeViewState.HomeV2Loaded -> {
                    hideErrorContainer()
                    hideLoadingAnimation()
                    binding.editGoalContainer.show()
                    binding.homeItemsRecyclerView.show()
                    // Loaded state with null data leaves the current home items in place.
                    if (viewState.data != null) {
                        loadHomeItems(viewState.data)
                    }
                }

                viewState is HomeViewState.HomeV2Failure -> {
                    hideLoadingAnimation()
                    showErrorLayout()
                    binding.homeItemsRecyclerView.hide()
                    binding.editGoalContainer.hide()
                }
            }
        }

        viewModel.circlesPostsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeViewState.CirclesLoaded -> {
                    // An empty post list does not replace posts already shown.
                    if (state.circlePosts.isNotEmpty()) {
                        homeSectionsAdapter.updatePosts(state.circlePosts)
                    }
                }
                is HomeViewState.CirclesFailure -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Prompts for an in-app review after 30 days, shows the rings button tutorial once
     * and sets up the edit-goal click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var reviewInfo: ReviewInfo? = null
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener {
            if (it.isSuccessful) {
                reviewInfo = it.result
            }
        }

        val lastTime = sharedPreference.getLong("reAccessedDate", 0)

        // On the first visit there is no timestamp yet, so the current time becomes the baseline
        // and no review is offered.
        if (lastTime == 0L) {
            val calendar = Calendar.getInstance()
            editor.putLong("reAccessedDate", calendar.timeInMillis)
            // commit() writes synchronously, so the value is on disk before the code below runs.
            editor.commit()
        } else {
            val currentTime = Calendar.getInstance().timeInMillis
            // Whole days are counted, rounded down, so 29.9 days gives 29 and no prompt. Thirty
            // days is 2,592,000,000 ms.
            if (TimeUnit.MILLISECONDS.toDays(currentTime - lastTime).toInt() >= 30) {
                if (reviewInfo != null) {
                    // The review flow launches only when the request listener has already stored a
                    // ReviewInfo.
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo!!)
                    flow.addOnCompleteListener {
                        // The timestamp is reset only once the review flow completes, so the next
                        // prompt waits another 30 days.
                        editor.putLong("reAccessedDate", Calendar.getInstance().timeInMillis)
                        editor.commit()
                    }
                }
            }
        }

        // The preference defaults to true, so the tutorial is pending until it is first shown.
        val isTooltipRequired = sharedPreference.getBoolean("showHomeRingButtonTutorial", true) && !removeRings
        if (isTooltipRequired && isActivityRingsEnabled) {
            // The rings button stays inert while the modal tooltip is up. The dismiss listener
            // turns it back on.
            binding.ringsButton.isClickable = false
            binding.ringsButton.isFocusable = false
            // The flag is cleared before the tooltip appears, so the tutorial shows at most once
            // however it ends.
            editor.putBoolean("showHomeRingButtonTutorial", false)
            editor.commit()
            val tooltip =
                SimpleTooltip.Builder(requireContext())
                    .contentView(R.layout.coach_tooltip)
                    .margin(30f)
                    .anchorView(binding.ringsButton)
                    .modal(true)
                    .onDismissListener {
                        // Dismissing the tooltip opens the rings screen.
                        NavigationManager.navRings(requireContext(), showRingsOnHome)
                        binding.ringsButton.isClickable = true
                        binding.ringsButton.isFocusable = true
                    }
                    .gravity(Gravity.BOTTOM)
                    .transparentOverlay(false)
                    .arrowColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .build()
            tooltip.show()
        }

        binding.editGoalContainer.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventChangeGoals()
            NavigationManager.navChangeGoals(requireContext())
        }

        loadNewAnnouncementCard()
    }

}
