/*
 * Hosts the select-goals screen, opened through the "select_goals" deep link; Hilt injects its
 * dependencies and onCreate inflates the view-binding layout as its content.
 */
package com.dravinix.onboarding.presentation.goals

import android.os.Bundle
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.onboarding.databinding.ActivitySelectGoalsBinding
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("select_goals")
@AndroidEntryPoint
class SelectGoalsActivity : Hilt_SelectGoalsActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivitySelectGoalsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
