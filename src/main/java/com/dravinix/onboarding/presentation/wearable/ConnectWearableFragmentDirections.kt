/*
 * Builds the NavDirections for the two actions that leave the wearable-connection screen. The
 * private constructor leaves the companion factory functions as the only entry points.
 */
package com.dravinix.onboarding.presentation.wearable

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

class ConnectWearableFragmentDirections private constructor() {
  private data class ActionConnectWearableFragmentToWearableWebviewFragment(
    val url: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_connectWearableFragment_to_wearableWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "url" key must match the argument name the web view destination reads; a null url is
        // still stored under that key.
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionConnectWearableFragmentToJoinCirclesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectWearableFragment_to_joinCirclesFragment)

    fun actionConnectWearableFragmentToWearableWebviewFragment(url: String?): NavDirections =
        ActionConnectWearableFragmentToWearableWebviewFragment(url)
  }
}
