/*
 * Builds NavDirections for the three navigation actions that leave the sign-in screen. The private
 * constructor stops instantiation, so callers use the companion factories. Only the single sign-on
 * action carries an argument.
 */
package com.dravinix.authentication.presentation.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

class SignInFragmentDirections private constructor() {
    private data class ActionSignInFragmentToSingleSignOnFragment(
        val fromSignIn: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_singleSignOnFragment

        /**
         * A new Bundle is built on each read, so changing one returned bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromSignIn", this.fromSignIn)
                return result
            }
    }

    companion object {
        fun actionSignInFragmentToSingleSignOnFragment(fromSignIn: Boolean): NavDirections =
                ActionSignInFragmentToSingleSignOnFragment(fromSignIn)

        /**
         * These actions take no arguments, so ActionOnlyNavDirections supplies just the action id
         * and an empty argument bundle.
         */
        fun actionSignInFragmentToVerifyEmailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_signInFragment_to_verifyEmailFragment)

        fun actionSignInFragmentToForgetPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_signInFragment_to_forgetPasswordFragment)
    }
}
