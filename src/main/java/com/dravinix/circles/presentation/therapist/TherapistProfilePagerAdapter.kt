/*
 * Supplies three profile tabs to a ViewPager2, each built from the same UserModel. Position 0 is
 * the bio and 1 the posts, and every other position falls to the classes tab; with getItemCount
 * returning 3, that is only position 2.
 */
package com.dravinix.circles.presentation.therapist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.circles.presentation.provider.bio.ProviderBioFragment
import com.dravinix.circles.presentation.therapist.post.TherapistPostFragment
import com.dravinix.classes.presentation.therapist.ClassesTherapistFragment
import com.dravinix.domain.models.UserModel

class TherapistProfilePagerAdapter(
    val fragment: FragmentActivity,
    val data: UserModel,
) : FragmentStateAdapter(fragment) {

    private companion object {
        private const val FIRST_INDEX = 0
        private const val SECOND_INDEX = 1
    }

    /**
     * Keep this in step with createFragment: raising it would send positions 3 and up to the else
     * branch, producing extra classes tabs.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            FIRST_INDEX -> ProviderBioFragment.newInstance(data)
            SECOND_INDEX -> TherapistPostFragment.newInstance(data)
            else -> ClassesTherapistFragment.newInstance(data)
        }
    }
}
