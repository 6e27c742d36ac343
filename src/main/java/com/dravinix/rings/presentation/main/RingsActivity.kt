/*
 * Hosts the rings navigation flow and can be opened through the "rings" deep link. onCreate sets
 * the content view, finds the NavHostFragment inside that layout, then inflates rings_navigation
 * and installs it as the graph. The launching intent's extras are passed as the start
 * destination's arguments.
 */
package com.dravinix.rings.presentation.main

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.rings.R
import com.dravinix.rings.databinding.ActivityRingsBinding

import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("rings")
@AndroidEntryPoint
class RingsActivity : Hilt_RingsActivity() {

    private lateinit var binding: ActivityRingsBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This lookup only works after setContentView, because the fragment is declared in that
        // layout. The cast below fails if nothing, or something other than a NavHostFragment, sits
        // in that container.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostRings)
        navController = navHostFragment.let {
            (it as NavHostFragment).navController
        }
        // Intent extras become the start destination's arguments
        navController.navInflater
            .inflate(R.navigation.rings_navigation).also { graph ->
                navController.setGraph(graph, intent.extras)
            }
    }
}
