/*
 * Scroll listener for the tutorials list that logs a "how it works" swipe with a 1-based page
 * number when the last visible item changes, and stores that index on the fragment.
 */
package com.dravinix.eap.presentation.home

import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.linearLayoutManager
import com.dravinix.tracking.DraviNixTracking

class TutorialsScrollListener(private val view: RecyclerView, private val fragment: CareTeamHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = view.linearLayoutManager
        val visibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // Positions outside the adapter's data are ignored, including NO_POSITION when no linear
        // layout manager is found.
        if (visibleItemPosition >= 0 && visibleItemPosition < fragment.tutorialsAdapter.getData().size) {
            when (visibleItemPosition) {
                // Position 0 is matched first, so it logs "1" on every scroll callback, even when
                // the stored index is already 0.
                0 -> {
                    DraviNixTracking.getInstance(fragment.requireContext()).logSwipeHowItWorks(fragment.requireActivity(), "1")
                    fragment.currentHowItWorksIndex = 0
                }
                // Matching the stored index skips logging, so one page logs once; moving to index
                // 2 logs "3" and stores 2.
                fragment.currentHowItWorksIndex -> {
                    // Do nothing
                }
                else -> {
                    DraviNixTracking.getInstance(fragment.requireContext()).logSwipeHowItWorks(fragment.requireActivity(), (visibleItemPosition + 1).toString())
                    fragment.currentHowItWorksIndex = visibleItemPosition
                }
            }
        }
    }
}
