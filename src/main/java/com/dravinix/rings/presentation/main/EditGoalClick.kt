/*
 * Opens goal editing, passing the goals from the adapter's last item.
 */
package com.dravinix.rings.presentation.main

import androidx.navigation.fragment.findNavController

class EditGoalClick(
    private val adapter: RingsFragment.MyPagerAdapter,
    private val fragment: RingsFragment
) : (() -> Unit) {

    override fun invoke() {
        // Throws if the adapter has no items.
        val firstGoal = adapter.items.last()
        // A null mind goal becomes 0; for example, a null mind goal and 8000 steps with steps
        // connected navigate with (0, 8000).
        val mindGoal = firstGoal.mindGoal ?: 0
        // -1 is passed when steps are not connected
        val stepGoal = when {
            fragment.isStepsConnected -> firstGoal.stepsGoal ?: 0
            else -> -1
        }
        val action = RingsFragmentDirections.actionToEditGoalFragment(
            mindGoal, stepGoal
        )
        fragment.findNavController().navigate(action)
    }
}
