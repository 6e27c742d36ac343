/*
 * Builds the navigation action from the success screen to the web view destination, as an action
 * id with no arguments.
 */
package com.dravinix.onboarding.presentation.wearable_webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class WearableConnectSuccessFragmentDirections private constructor() {
  companion object {
    fun actionWearableConnectSuccessFragment2ToWearableWebviewFragment2():
        NavDirections = ActionOnlyNavDirections(R.id.action_wearableConnectSuccessFragment2_to_wearableWebviewFragment2)
  }
}
