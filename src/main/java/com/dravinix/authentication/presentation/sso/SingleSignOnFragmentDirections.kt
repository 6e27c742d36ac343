/*
 * Builds the navigation actions leaving the single sign-on screen: one to the web view with four
 * arguments and one back to sign-in with none. Each factory returns a NavDirections that pairs an
 * action id from the generated resources with the Bundle of arguments for the destination.
 */
package com.dravinix.authentication.presentation.sso

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravinix.authentication.R

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * used.
 */
class SingleSignOnFragmentDirections private constructor() {
  private data class ActionSingleSignOnFragmentToWebViewFragment(
    val authUrl: String,
    val redirectUri: String,
    val userEmail: String,
    val fromSignIn: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_singleSignOnFragment_to_WebViewFragment

    /**
     * A new Bundle is built on each read. The string keys are the names the destination looks its
     * arguments up by, so renaming one here breaks that lookup.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("authUrl", this.authUrl)
        result.putString("redirectUri", this.redirectUri)
        result.putString("userEmail", this.userEmail)
        result.putBoolean("fromSignIn", this.fromSignIn)
        return result
      }
  }

  companion object {
    public
        fun actionSingleSignOnFragmentToWebViewFragment(
      authUrl: String,
      redirectUri: String,
      userEmail: String,
      fromSignIn: Boolean,
    ): NavDirections =
      ActionSingleSignOnFragmentToWebViewFragment(authUrl, redirectUri, userEmail, fromSignIn)

    public
        /**
         * Carries no arguments, so only the action id is passed along with an empty Bundle.
         */
        fun actionSingleSignOnFragmentToSignInFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_singleSignOnFragment_to_signInFragment)
  }
}
