/*
 * Navigation directions from the info screen; its single action returns to the rings fragment
 * without arguments.
 */
package com.dravinix.rings.presentation.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravinix.rings.R

class RingsInfoFragmentDirections private constructor() {
  companion object {
    fun actionToRingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ringsFragment)
  }
}
