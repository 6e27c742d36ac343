/*
 * Builds the navigation directions that leave the family list screen. The invite action carries no
 * arguments, while the FAQ action packs two values into a Bundle under fixed keys, which the
 * destination must read by the same names.
 */
package com.dravinix.setting.presentation.family_sharing.family_list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.setting.R

/**
 * The private constructor means this class is never instantiated, and callers use only the
 * companion functions.
 */
class FamilySharingFamilyListFragmentDirections private constructor() {
  private data class ActionToFamilySharingFaqFragment(
    public val showButton: Boolean = false,
    public val buttonLabel: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_familySharingFaqFragment

    /**
     * Each read builds a new Bundle from the two properties.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showButton", this.showButton)
        result.putString("buttonLabel", this.buttonLabel)
        return result
      }
  }

  public companion object {
    public fun actionToFamilySharingInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_familySharingInviteFragment)

    public fun actionToFamilySharingFaqFragment(showButton: Boolean = false, buttonLabel: String =
        ""): NavDirections = ActionToFamilySharingFaqFragment(showButton, buttonLabel)
  }
}
