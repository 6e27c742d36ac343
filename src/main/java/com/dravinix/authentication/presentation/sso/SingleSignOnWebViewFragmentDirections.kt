/*
 * Builds the single navigation action from the single sign-on web view back to the single sign-on
 * screen. It carries only whether the flow started from sign-in.
 */
package com.dravinix.authentication.presentation.sso

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dravinix.authentication.R

class SingleSignOnWebViewFragmentDirections private constructor() {
  private data class ActionWebViewFragmentToSingleSignOnFragment(
    val fromSignIn: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_webViewFragment_to_singleSignOnFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key matches the one the forward action sets, so the flag survives the round trip.
        result.putBoolean("fromSignIn", this.fromSignIn)
        return result
      }
  }

  companion object {
    public
        fun actionWebViewFragmentToSingleSignOnFragment(fromSignIn: Boolean): NavDirections =
      ActionWebViewFragmentToSingleSignOnFragment(fromSignIn)
  }
}
