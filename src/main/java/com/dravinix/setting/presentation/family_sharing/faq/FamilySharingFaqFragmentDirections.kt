/*
 * Supplies the navigation action from the FAQ screen to the invite screen; the private constructor
 * means only the companion factory is used.
 */
package com.dravinix.setting.presentation.family_sharing.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.setting.R

class FamilySharingFaqFragmentDirections private constructor() {
  companion object {
    fun actionToFamilySharingInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_familySharingInviteFragment)
  }
}
