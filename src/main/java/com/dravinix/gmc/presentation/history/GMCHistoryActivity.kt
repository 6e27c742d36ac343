/*
 * Shows points history one week at a time, driven by the view model's weekNumber, maxWeekNumber
 * and state. onCreate registers the observers before the first getData call, so the Loading state
 * and the first result reach the screen. The arrow buttons ask for the week next to the current
 * one, but only within 1 to maxWeekNumber. The maxWeekNumber observer sets each arrow's enabled
 * state and icon, and the state observer switches between the progress bar, the empty placeholder
 * and the list.
 */
package com.dravinix.gmc.presentation.history

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.ActivityGmcHistoryBinding
import com.dravinix.gmc.presentation.history.adapter.GMCHistorySectionAdapter
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("gmc_history_activity")
@AndroidEntryPoint
internal class GMCHistoryActivity: Hilt_GMCHistoryActivity() {

    private val viewModel: GMCHistoryViewModel by viewModels()
    private lateinit var binding: ActivityGmcHistoryBinding
    /**
     * Stays null until the first non-empty result, and is replaced on every later one.
     */
    private var adapter: GMCHistorySectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmcHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers must be set up before getData so no emission is missed.
        setupObservers()
        setupToolbar()
        viewModel.getData()
        binding.weekBackImageView.onSingleClick {
            // If the current week is 1, fetchWeek is 0 and no request is made; a null week also
            // makes no request.
            val fetchWeek = viewModel.weekNumber.value?.minus(1)
            if (fetchWeek != null && fetchWeek > 0) {
                viewModel.getData(fetchWeek)
            }
        }
        binding.weekNextImageView.onSingleClick {
            val maxWeek = viewModel.maxWeekNumber.value
            val fetchWeek = viewModel.weekNumber.value?.plus(1)
            // If the week is 4 and the max is 5, week 5 is fetched; at week 5, 6 is rejected.
            // Nothing happens until both values are known.
            if (maxWeek != null && fetchWeek != null && fetchWeek <= maxWeek) {
                viewModel.getData(fetchWeek)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.gmc_pointsHistory)
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }

    private fun setupObservers() {
        // Arrow icons change only when maxWeekNumber emits, using the weekNumber held at that
        // moment; a null week leaves them unchanged.
        viewModel.maxWeekNumber.observe(this) { maxWeek ->
            maxWeek?.let {
                viewModel.weekNumber.value?.let { week ->
                    val nextWeek = week + 1
                    // If the week is 5 and the max is 5, nextWeek is 6, so the next arrow is
                    // disabled.
                    if (nextWeek > maxWeek) {
                        binding.weekNextImageView.isEnabled = false
                        binding.weekNextImageView.load(R.drawable.ic_points_history_next_disabled)
                    } else {
                        binding.weekNextImageView.isEnabled = true
                        binding.weekNextImageView.load(R.drawable.ic_points_history_next_enabled)
                    }

                    val backWeek = week - 1
                    // At week 1, backWeek is 0, so the back arrow is disabled.
                    if (backWeek <= 0) {
                        binding.weekBackImageView.isEnabled = false
                        binding.weekBackImageView.load(R.drawable.ic_points_history_back_disabled)
                    } else {
                        binding.weekBackImageView.isEnabled = true
                        binding.weekBackImageView.load(R.drawable.ic_points_history_back_enabled)
                    }
                }
            }
        }
        viewModel.state.observe(this) { state ->
            when {
                state == GMCHistoryViewState.Loading -> {
                    binding.emptyPlaceHolder.hide()
                    binding.pointsHistoryRecyclerView.hide()
                    binding.progressBar.visibility = View.VISIBLE
                }
                state is GMCHistoryViewState.ResultData -> {
                    // The week label is the resource string with its NUMBER token replaced by
                    // currentWeek.
                    binding.pointsHistoryWeekTextView.text = getString(com.dravinix.resources.R.string.gmc_week)
                        .replace(NUMBER, state.data.currentWeek.toString())
                    // A null history is not counted as empty, so it shows the list, and updateUI
                    // then gives the adapter no data.
                    if (state.data.history?.isEmpty() == true) {
                        binding.emptyPlaceHolder.show()
                        binding.pointsHistoryRecyclerView.hide()
                    } else {
                        binding.emptyPlaceHolder.hide()
                        binding.pointsHistoryRecyclerView.show()
                        updateUI(state.data)
                    }
                    binding.progressBar.visibility = View.GONE
                }
                // Errors show the list with whatever it held before and leave the placeholder as
                // it was.
                state is GMCHistoryViewState.Error -> {
                    binding.pointsHistoryRecyclerView.show()
                    binding.progressBar.visibility = View.GONE
                }
                else -> {
                    binding.pointsHistoryRecyclerView.show()
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun updateUI(pointsHistory: GMCPointsHistoryModel) {
        // Each result builds a new adapter and layout manager, so rows from the previous week are
        // dropped rather than merged.
        adapter = GMCHistorySectionAdapter()
        binding.pointsHistoryRecyclerView.adapter = adapter
        binding.pointsHistoryRecyclerView.layoutManager = LinearLayoutManager(this@GMCHistoryActivity, LinearLayoutManager.VERTICAL, false)
        pointsHistory.history?.let {
            adapter?.setData(ArrayList(it))
        }
    }

    companion object {
        /**
         * The token in the week string resource that is swapped for the week number.
         */
        private const val NUMBER = "<number>"
    }
}
