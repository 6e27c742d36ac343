/*
 * Opens from the gmc_tutorial deep link and copies the challenge settings from intent extras into
 * public fields. It then sets the tutorial layout. GMCTutorialFragment reads these fields from its
 * host activity, so they are filled before the layout is set.
 */
package com.dravinix.gmc.presentation.tutorial

import android.os.Bundle

import com.dravinix.gmc.R
import com.dravinix.navigation.deeplink.AppDeepLink

import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink(value = ["gmc_tutorial"])
@AndroidEntryPoint
class GMCTutorialActivity : Hilt_GMCTutorialActivity() {
    /**
     * This is lateinit and is only assigned in onCreate, so reading it earlier throws.
     */
    lateinit var challengeName: String
    var isIndividual: Boolean = false
    var isFeedVisible: Boolean = false
    var isStandingsVisible: Boolean = false
    var isStepsAllowed: Boolean = false
    var capSteps: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing or the intent is null, a fixed default name is used.
        challengeName = intent?.getStringExtra("CHALLENGE_NAME")
            ?: "Global Mastermind Challenge"
        isIndividual =
            intent?.getBooleanExtra("IS_INDIVIDUAL", false) ?: false
        isFeedVisible =
            intent?.getBooleanExtra("IS_FEED_VISIBLE", false) ?: false
        isStandingsVisible =
            intent?.getBooleanExtra("IS_STANDINGS_VISIBLE", false) ?: false
        // Like the other flags, this falls back to false when the extra is absent.
        isStepsAllowed =
            intent?.getBooleanExtra("IS_STEPS_ALLOWED", false)
                ?: false
        // A missing extra leaves the cap at 0.
        capSteps = intent?.getIntExtra("CAP_STEPS", 0) ?: 0
        setContentView(R.layout.activity_gmc_tutorial_acitivty)
    }
}
