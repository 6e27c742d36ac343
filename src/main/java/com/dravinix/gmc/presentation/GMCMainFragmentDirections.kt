/*
 * Builds the NavDirections for the three actions that leave the main challenge screen, for use
 * with NavController.navigate.
 */
package com.dravinix.gmc.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.gmc.R

/**
 * The private constructor leaves the companion functions as the only entry point, and each of them
 * returns an action that carries no arguments.
 */
class GMCMainFragmentDirections private constructor() {
  companion object {
    fun actionGMCMainFragmentToSummaryInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_GMCMainFragment_to_summaryInfoFragment)

    fun actionGMCMainFragmentToChallengePointsGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_GMCMainFragment_to_challengePointsGuideFragment)

    fun actionGMCMainFragmentToShareTheLoveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_GMCMainFragment_to_shareTheLoveFragment)
  }
}
