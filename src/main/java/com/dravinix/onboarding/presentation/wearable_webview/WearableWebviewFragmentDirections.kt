/*
 * Builds the navigation action from the web view to the success screen, as an action id with no
 * arguments.
 */
package com.dravinix.onboarding.presentation.wearable_webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

class WearableWebviewFragmentDirections private constructor() {
  companion object {
    fun actionWearableWebviewFragment2ToWearableConnectSuccessFragment2():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_wearableWebviewFragment2_to_wearableConnectSuccessFragment2)
  }
}
