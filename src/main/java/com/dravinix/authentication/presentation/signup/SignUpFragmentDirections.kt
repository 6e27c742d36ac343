/*
 * Builds navigation actions out of the sign-up screen, one to email verification and one to sign
 * in; neither carries arguments, so each returns an ActionOnlyNavDirections holding just the
 * action id.
 */
package com.dravinix.authentication.presentation.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

public class SignUpFragmentDirections private constructor() {
  public companion object {
    public fun actionSignUpFragmentToVerifyEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_verifyEmailFragment)

    public fun actionSignUpFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_signInFragment)
  }
}
