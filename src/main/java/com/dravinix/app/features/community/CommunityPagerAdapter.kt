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

    /**
     * List order fixes page positions: circles at 0, classes at 1, spaces last. The getters below
     * read by those positions.
     */
    private val data = arrayListOf<Fragment>(
        MainCirclesFragment(),
        ClassesMainFragment(),
        SpacesMainFragment()
    )

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment = data[position]

    /**
     * Each cast throws ClassCastException if the list is reordered.
     */
    val circleFragment get() = data.first() as MainCirclesFragment
    val classesMainFragment get() = data[1] as ClassesMainFragment
    val spacesMainFragment get() = data.last() as SpacesMainFragment
}
