/*
 * Hosts the change-goals screen, opened through the "change_goals" deep link; Hilt injects its
 * dependencies and onCreate shows the bound layout.
 */
package com.dravinix.onboarding.presentation.goals

import android.os.Bundle
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.onboarding.databinding.ActivityChangeGoalsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@AppDeepLink("change_goals")
class ChangeGoalsActivity : Hilt_ChangeGoalsActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityChangeGoalsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
