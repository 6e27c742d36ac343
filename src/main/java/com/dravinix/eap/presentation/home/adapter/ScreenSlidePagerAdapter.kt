/*
 * Supplies a ViewPager2 with a fixed number of pages, each a new PlaceholderFragment whose
 * arguments hold its position.
 */
package com.dravinix.eap.presentation.home.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.eap.presentation.home.PlaceholderFragment

/**
 * Pages of the care team tutorial pager: one PlaceholderFragment per section, 0 to 2.
 */
class ScreenSlidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = NUM_PAGES

    override fun createFragment(position: Int): Fragment =
        PlaceholderFragment.newInstance(bundleOf(ARG_SECTION_NUMBER to position))

    companion object {
        // Fixes the page count; createFragment is only asked for positions below it.
        private const val NUM_PAGES = 3
        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
