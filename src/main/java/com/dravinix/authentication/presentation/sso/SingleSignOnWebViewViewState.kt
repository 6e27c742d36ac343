/*
 * States the single sign-on web view screen can be put in: loading, the outcomes of a successful
 * sign-in, and two kinds of failure.
 */
package com.dravinix.authentication.presentation.sso

import androidx.annotation.StringRes

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel

sealed class SingleSignOnWebViewViewState : BaseViewState {
  object Loading : SingleSignOnWebViewViewState()
  /**
   * Carries the signed-in user; userInfoModel defaults to null when no extra info is supplied.
   */
  data class SuccessDirectToHome(
    val userModel: UserModel,
    val userInfoModel: UserInfoModel? = null
  ) : SingleSignOnWebViewViewState()

  object SuccessDirectToOnBoarding : SingleSignOnWebViewViewState()

  /**
   * Re-authentication of the signed-in account succeeded.
   */
  object SuccessAuthentication : SingleSignOnWebViewViewState()

  /**
   * Holds a string resource id, while AuthError holds raw text.
   */
  data class Error(@StringRes val message: Int) : SingleSignOnWebViewViewState()
  data class AuthError(val message: String) : SingleSignOnWebViewViewState()
}
