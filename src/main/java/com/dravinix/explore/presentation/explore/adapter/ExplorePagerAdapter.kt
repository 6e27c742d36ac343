/*
 * Supplies two pages to a ViewPager2. Position 0 creates a new PractisesFragment, and position 1
 * creates a new AssessFragment each time the pager asks.
 */
package com.dravinix.explore.presentation.explore.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.explore.presentation.assess.AssessFragment
import com.dravinix.explore.presentation.practises.PractisesFragment

class ExplorePagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return PractisesFragment()
        }
        return AssessFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
