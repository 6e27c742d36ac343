/*
 * Provides the argument-free navigation action that RequestSessionFragment uses to reach the
 * request success screen.
 */
package com.dravinix.eap.presentation.request_session

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class RequestSessionFragmentDirections private constructor() {
  companion object {
    fun actionToRequestSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_requestSuccessFragment)
  }
}
