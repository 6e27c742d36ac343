/*
 * Hosts the tutorial navigation flow in an activity and forces it to open on the care team
 * tutorial fragment. The nav graph is inflated by hand so its start destination can be changed
 * before it is attached, and the launch intent's extras are passed in as that destination's
 * arguments. The up button asks the nav controller first and falls back to the activity's default
 * handling. The companion helper launches the activity with no extras.
 */
package com.dravinix.eap.presentation.home.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ActivityCareTeamTutorialBinding
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("care_team_tutorial")
@AndroidEntryPoint
class CareTeamTutorialActivity : Hilt_CareTeamTutorialActivity() {

    private lateinit var binding: ActivityCareTeamTutorialBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCareTeamTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The controller and the inflater both come from the same NavHostFragment, so the graph
        // edited below is the one this controller shows.
        val navController = findNavController(R.id.nav_host_fragment_content_tutorial_flow)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_tutorial_flow) as NavHostFragment
        val navInflater = navHostFragment.findNavController().navInflater

        // The graph is inflated here instead of being set from the layout so that its start
        // destination can be changed, and that change must happen before setGraph.
        val navGraph = navInflater.inflate(R.navigation.nav_graph_tutorial_flow)

        // Explicitly set the start destination
        navGraph.setStartDestination(R.id.careTeamTutorialFragment)

        // The extras become the start destination's arguments; a launch through start() carries
        // none.
        navController.setGraph(navGraph, intent.extras)
        // A builder made from the graph treats its start destination as top level, so no up arrow
        // is shown there.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false tells onSupportNavigateUp that up navigation was not handled, so
                // it falls through to super.
                false
            }
            .build()

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_tutorial_flow)
        // Only if the nav controller cannot go up, as on the tutorial's first screen, does the
        // activity's default up behaviour run.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Adds no extras, so setGraph receives null arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, CareTeamTutorialActivity::class.java)
            context.startActivity(intent)
        }
    }

}
