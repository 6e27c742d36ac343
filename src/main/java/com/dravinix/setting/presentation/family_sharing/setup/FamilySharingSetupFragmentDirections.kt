/*
 * Builds the NavDirections for the two actions that leave the setup screen. The invite action
 * carries no arguments, while the FAQ action packs showButton and buttonLabel into a Bundle. The
 * private constructor leaves the companion factories as the only way to create these directions.
 */
package com.dravinix.setting.presentation.family_sharing.setup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.setting.R

class FamilySharingSetupFragmentDirections private constructor() {
  private data class ActionToFamilySharingFaqFragment(
    val showButton: Boolean = false,
    val buttonLabel: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_familySharingFaqFragment

    /**
     * Builds a new Bundle on every read from the immutable fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showButton", this.showButton)
        result.putString("buttonLabel", this.buttonLabel)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument set.
     */
    public fun actionToFamilySharingInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_familySharingInviteFragment)

    public fun actionToFamilySharingFaqFragment(showButton: Boolean = false, buttonLabel: String =
        ""): NavDirections = ActionToFamilySharingFaqFragment(showButton, buttonLabel)
  }
}
