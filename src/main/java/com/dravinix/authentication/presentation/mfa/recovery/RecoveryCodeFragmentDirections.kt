/*
 * Builds the navigation direction from the recovery code screen to the remove-mobile screen,
 * carrying one Boolean under "showRemoveDialog".
 */
package com.dravinix.authentication.presentation.mfa.recovery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

class RecoveryCodeFragmentDirections private constructor() {
  private data class ActionRecoveryCodeFragmentToRemoveMobileFragment(
    public val showRemoveDialog: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_recoveryCodeFragment_to_removeMobileFragment

    /**
     * Rebuilt on each read; the key must match the destination's argument name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showRemoveDialog", this.showRemoveDialog)
        return result
      }
  }

  public companion object {
    public fun actionRecoveryCodeFragmentToRemoveMobileFragment(showRemoveDialog: Boolean):
        NavDirections = ActionRecoveryCodeFragmentToRemoveMobileFragment(showRemoveDialog)
  }
}
