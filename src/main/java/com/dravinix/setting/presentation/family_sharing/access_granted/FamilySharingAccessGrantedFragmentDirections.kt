/*
 * Builds the navigation directions for the action to the family-sharing FAQ screen. The companion
 * factory wraps both values in a private NavDirections whose argument Bundle is rebuilt on each
 * read.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.setting.R

class FamilySharingAccessGrantedFragmentDirections private constructor() {
  private data class ActionToFamilySharingFaqFragment(
    public val showButton: Boolean = false,
    public val buttonLabel: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_familySharingFaqFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are the argument names the destination reads the values under, so renaming
        // one side alone loses that value.
        result.putBoolean("showButton", this.showButton)
        result.putString("buttonLabel", this.buttonLabel)
        return result
      }
  }

  public companion object {
    public fun actionToFamilySharingFaqFragment(showButton: Boolean = false, buttonLabel: String =
        ""): NavDirections = ActionToFamilySharingFaqFragment(showButton, buttonLabel)
  }
}
