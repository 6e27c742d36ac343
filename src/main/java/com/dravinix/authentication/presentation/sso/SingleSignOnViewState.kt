/*
 * Lists the outcomes the single sign-on view model can publish, with helpers that test which kind
 * a state is.
 */
package com.dravinix.authentication.presentation.sso

import androidx.annotation.StringRes

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SingleSignOnModel
import com.dravinix.domain.models.UserModel

sealed class SingleSignOnViewState : BaseViewState {
  data class Error(@StringRes val message: Int) : SingleSignOnViewState()
  data class ApiError(val message: String) : SingleSignOnViewState()
  data class SuccessDirectToHome(val userModel: UserModel) : SingleSignOnViewState()
  data class SuccessDirectToClientBrowser(
    val singleSignOnModel: SingleSignOnModel
  ) : SingleSignOnViewState()

  object Loading : SingleSignOnViewState()

  fun isLoading() = this is Loading
  /**
   * Returns false for ApiError; only the resource-based Error counts.
   */
  fun isError() = this is Error
  /**
   * Returns true only for SuccessDirectToHome, not for SuccessDirectToClientBrowser.
   */
  fun isSuccess() = this is SuccessDirectToHome
}
