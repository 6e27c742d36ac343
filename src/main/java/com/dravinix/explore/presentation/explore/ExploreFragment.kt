/*
 * Sets up a two-tab pager. The adapter supplies the pages, and TabLayoutMediator keeps the tab
 * strip in step with the pager, naming each tab from the TAB entry at its position. A listener
 * logs a tracking event when a tab is selected. setTab lets a caller jump to a page by TAB entry
 * once the view exists.
 */
package com.dravinix.explore.presentation.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravinix.explore.databinding.ExploreFragmentBinding
import com.dravinix.explore.presentation.explore.adapter.ExplorePagerAdapter
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The explore tab: a pager of practices and assessments under two tabs.
 */
class ExploreFragment : Fragment() {

    /**
     * Each value is the tab's pager position (see ExplorePagerAdapter).
     */
    enum class TAB(val value: Int) {
        PRACTISE(0),
        ASSESS(1)
    }

    private lateinit var viewBinding: ExploreFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ExploreFragmentBinding.inflate(inflater, container, false)
        // Lets bound expressions in the layout observe data only while the view lives, not for the
        // fragment's whole lifetime.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewPager.adapter = ExplorePagerAdapter(this)

        // The position indexes TAB.values(), so a pager with more pages than TAB entries would
        // throw when naming its tabs.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (TAB.values()[position]) {
                TAB.PRACTISE -> getString(R.string.explore_tab_practise)
                TAB.ASSESS -> getString(R.string.explore_tab_assess)
            }
        }.attach()

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matches on the raw position, and a position with no TAB value logs nothing.
                when (tab.position) {
                    TAB.PRACTISE.value -> DraviNixTracking.getInstance(requireContext()).logEventExploreTabPractise()
                    TAB.ASSESS.value -> DraviNixTracking.getInstance(requireContext()).logEventExploreTabAssess()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Shows the page of [tab]; does nothing before the view exists.
     */
    fun setTab(tab: TAB) {
        if (::viewBinding.isInitialized) {
            // Setting currentItem moves the pager, and the mediator then selects the matching tab,
            // which runs the listener above.
            viewBinding.viewPager.currentItem = tab.value
        }
    }
}
