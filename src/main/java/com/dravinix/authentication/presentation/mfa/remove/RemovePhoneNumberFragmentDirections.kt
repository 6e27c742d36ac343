/*
 * Builds the navigation action from the remove-phone screen to sign-in. It carries
 * isRedirectAuthentication in the action's argument Bundle. The private constructor means callers
 * go through the companion factory.
 */
package com.dravinix.authentication.presentation.mfa.remove

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dravinix.authentication.R

class RemovePhoneNumberFragmentDirections private constructor() {
  private data class ActionRemoveMobileFragmentToAuthSignInFragment(
    val isRedirectAuthentication: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_removeMobileFragment_to_authSignInFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isRedirectAuthentication", this.isRedirectAuthentication)
        return result
      }
  }

  companion object {
    public fun actionRemoveMobileFragmentToAuthSignInFragment(isRedirectAuthentication: Boolean):
        NavDirections = ActionRemoveMobileFragmentToAuthSignInFragment(isRedirectAuthentication)
  }
}
