/*
 * Builds navigation directions for this screen through one companion factory that returns the
 * family-list action, which takes no arguments.
 */
package com.dravinix.setting.presentation.family_sharing.invite

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.setting.R

class FamilySharingInviteFragmentDirections private constructor() {
  companion object {
    fun actionToFamilySharingFamilyListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_familySharingFamilyListFragment)
  }
}
