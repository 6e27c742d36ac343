/*
 * Builds the navigation action from the add-phone-number screen to the code verification screen.
 * The companion factory wraps the login flag, auth type and optional number in a NavDirections
 * value, which exposes the action id and a Bundle of those arguments.
 */
package com.dravinix.authentication.presentation.mfa.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

class AddPhoneNumberFragmentDirections private constructor() {
  private data class ActionAddPhoneNumberFragmentToCodeVerificationFragment(
    val isLoginAuthentication: Boolean,
    val authType: String,
    val number: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addPhoneNumberFragment_to_codeVerificationFragment

    /**
     * A new Bundle is built on every read, under the argument names the destination expects; a
     * null number is stored as a null string entry.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
        result.putString("authType", this.authType)
        result.putString("number", this.number)
        return result
      }
  }

  companion object {
    fun actionAddPhoneNumberFragmentToCodeVerificationFragment(
      isLoginAuthentication: Boolean,
      authType: String,
      number: String?,
    ): NavDirections =
        ActionAddPhoneNumberFragmentToCodeVerificationFragment(isLoginAuthentication,
            authType, number)
  }
}
