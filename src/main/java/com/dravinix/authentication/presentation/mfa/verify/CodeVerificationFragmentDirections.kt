/*
 * Builds the NavDirections for the two navigation actions out of the code verification screen. The
 * recovery code action carries no arguments. The auth options action carries the login flag and
 * authType but not the number.
 */
package com.dravinix.authentication.presentation.mfa.verify

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class CodeVerificationFragmentDirections private constructor() {
    companion object {
        fun actionCodeVerificationFragmentToRecoveryCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_codeVerificationFragment_to_recoveryCodeFragment)

        fun actionCodeVerificationFragmentToAuthOptionsFragment(isLoginAuthentication: Boolean,
                authType: String): NavDirections = ActionCodeVerificationFragmentToAuthOptionsFragment(isLoginAuthentication, authType)
    }

    private data class ActionCodeVerificationFragmentToAuthOptionsFragment(
        val isLoginAuthentication: Boolean,
        val authType: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_codeVerificationFragment_to_authOptionsFragment

        /**
         * A new Bundle is built on each read, using the same keys that
         * CodeVerificationFragmentArgs uses.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
                result.putString("authType", this.authType)
                return result
            }
    }
}
