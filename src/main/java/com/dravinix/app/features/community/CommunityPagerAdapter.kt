/*
 * Supplies the three community tabs to a ViewPager2 and exposes each tab's current fragment to the
 * host. The seeded list fixes the page count, createFragment overwrites an entry whenever the
 * pager builds a page, and the getters prefer the fragment the FragmentManager holds.
 */
package com.dravinix.app.features.community

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.circles.presentation.main.MainCirclesFragment
import com.dravinix.classes.presentation.main.ClassesMainFragment
import com.dravinix.spaces.main.SpacesMainFragment

class CommunityPagerAdapter(
    val fragment: FragmentManager,
    val lifecycle: Lifecycle,
) : FragmentStateAdapter(fragment, lifecycle) {

    private val data = arrayListOf<Fragment>(
        MainCirclesFragment(),
        ClassesMainFragment(),
        SpacesMainFragment()
    )

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 are explicit; any other position, here 2, builds the spaces page.
        val created = when (position) {
            0 -> MainCirclesFragment()
            1 -> ClassesMainFragment()
            else -> SpacesMainFragment()
        }
        data[position] = created
        return created
    }

    private fun page(position: Int): Fragment? =
        fragment.findFragmentByTag("f${getItemId(position)}")

    val circleFragment get() = (page(0) ?: data.first()) as MainCirclesFragment
    val classesMainFragment get() = (page(1) ?: data[1]) as ClassesMainFragment
    val spacesMainFragment get() = (page(data.lastIndex) ?: data.last()) as SpacesMainFragment
}
