/*
 * Hosts the family sharing navigation graph and chooses which of its screens opens first from a
 * start destination carried by the launching intent. onCreate inflates the layout, finds the nav
 * host, inflates the graph, sets its start screen through setupStartDestination and only then
 * attaches the graph with the intent extras as its arguments.
 */
package com.dravinix.setting.presentation.family_sharing

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.setting.R
import com.dravinix.setting.databinding.ActivityFamilySharingBinding
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("familysharing")
@AndroidEntryPoint
class FamilySharingActivity : Hilt_FamilySharingActivity() {

    private lateinit var binding: ActivityFamilySharingBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamilySharingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_family_sharing) as NavHostFragment
        // The launching intent must carry a StartDestination.FamilySharing under this key, because
        // a missing or different value makes this cast throw.
        val startDestination = intent.getSerializableExtra("KEY_START_DESTINATION") as StartDestination.FamilySharing
        navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_family_sharing)
        // The start destination has to be set before setGraph, since setGraph opens the graph's
        // start screen at once.
        setupStartDestination(navGraph, startDestination)
        // The intent extras become the start fragment's arguments, which is how flags such as
        // FROM_ON_BOARDING reach it.
        navController.setGraph(navGraph, intent.extras)
    }

    private fun setupStartDestination(navGraph: NavGraph, startDestination: StartDestination.FamilySharing) {
        // Each enum value maps to one fragment id; for example FAMILY_LIST opens
        // familySharingFamilyListFragment.
        val startFragment = when (startDestination) {
            StartDestination.FamilySharing.SET_UP -> R.id.familySharingSetupFragment
            StartDestination.FamilySharing.FAMILY_LIST -> R.id.familySharingFamilyListFragment
            StartDestination.FamilySharing.ACCESS_GRANTED -> R.id.familySharingAccessGrantedFragment
        }
        navGraph.setStartDestination(startFragment)
    }

}
