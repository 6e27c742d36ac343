/*
 * Builds navigation directions from the authentication options screen to three code-verification
 * destinations: mobile, authenticator app and recovery. Each companion factory wraps the same
 * three values in a private data class, so callers only see the NavDirections interface. A
 * NavController reads actionId to pick the action and arguments to fill the destination's Bundle
 * under the keys "isLoginAuthentication", "authType" and "number". The private constructor leaves
 * the companion as the only entry point.
 */
package com.dravinix.authentication.presentation.mfa.options

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

class AuthenticationOptionsFragmentDirections private constructor() {
  private data class ActionAuthOptionsToCodeVerifyMobile(
    public val isLoginAuthentication: Boolean,
    public val authType: String,
    public val number: String?,
  ) : NavDirections {
    /**
     * Only this action resource id tells the three direction classes apart; their fields and
     * Bundle contents are identical.
     */
    public override val actionId: Int = R.id.action_authOptions_to_codeVerifyMobile

    /**
     * A getter, so every read builds a fresh Bundle from the current fields; the key strings must
     * match the argument names the destination declares.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
        result.putString("authType", this.authType)
        // A null number is stored as a null value under "number" rather than being left out.
        result.putString("number", this.number)
        return result
      }
  }

  /**
   * Being a data class gives value equality, so two directions built with equal arguments compare
   * equal.
   */
  private data class ActionAuthOptionsToCodeVerifyAuthApp(
    public val isLoginAuthentication: Boolean,
    public val authType: String,
    public val number: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_authOptions_to_codeVerifyAuthApp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
        result.putString("authType", this.authType)
        result.putString("number", this.number)
        return result
      }
  }

  private data class ActionAuthOptionsToCodeVerifyRecovery(
    public val isLoginAuthentication: Boolean,
    public val authType: String,
    public val number: String?,
  ) : NavDirections {
    /**
     * Same arguments as the mobile and authenticator-app variants; only this action id changes
     * where navigation leads.
     */
    public override val actionId: Int = R.id.action_authOptions_to_codeVerifyRecovery

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
        result.putString("authType", this.authType)
        result.putString("number", this.number)
        return result
      }
  }

  public companion object {
    public fun actionAuthOptionsToCodeVerifyMobile(
      isLoginAuthentication: Boolean,
      authType: String,
      number: String?,
    ): NavDirections = ActionAuthOptionsToCodeVerifyMobile(isLoginAuthentication, authType, number)

    public fun actionAuthOptionsToCodeVerifyAuthApp(
      isLoginAuthentication: Boolean,
      authType: String,
      number: String?,
    ): NavDirections = ActionAuthOptionsToCodeVerifyAuthApp(isLoginAuthentication, authType,
        number)

    public fun actionAuthOptionsToCodeVerifyRecovery(
      isLoginAuthentication: Boolean,
      authType: String,
      number: String?,
    ): NavDirections = ActionAuthOptionsToCodeVerifyRecovery(isLoginAuthentication, authType,
        number)
  }
}
