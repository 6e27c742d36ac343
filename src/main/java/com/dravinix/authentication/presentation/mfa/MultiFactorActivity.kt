/*
 * Hosts the multi-factor authentication flow in a NavHostFragment and chooses which screen it
 * opens on from a StartDestination.MultiFactor value passed in the launching intent. onCreate
 * inflates the layout, finds the nav host, inflates the navigation graph, sets that graph's start
 * destination through setupStartDestination, and only then installs the graph. This order matters:
 * the start destination has to be chosen before setGraph, because setGraph navigates to it at
 * once. The intent's extras are handed to setGraph as the start screen's arguments. The companion
 * holds the argument key strings.
 */
package com.dravinix.authentication.presentation.mfa

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.ActivityMultiFactorBinding
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("multi_factor_authentication")
@AndroidEntryPoint
class MultiFactorActivity : Hilt_MultiFactorActivity() {
    private lateinit var binding: ActivityMultiFactorBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiFactorBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_multi_factor) as NavHostFragment


        // The extra is required: if it is missing or of another type, this cast throws and the
        // activity fails to start.
        val keyExtra = intent.getSerializableExtra("KEY_START_DESTINATION") as StartDestination.MultiFactor

        navController = navHostFragment.navController

        val graph = navController.navInflater.inflate(R.navigation.nav_graph_multi_factor_authentication)
        setupStartDestination(graph, keyExtra)
        // The graph is installed only after its start destination is set, and the whole extras
        // bundle becomes the first screen's arguments.
        navController.setGraph(graph, intent.extras)

    }

    private fun setupStartDestination(navGraph: NavGraph, startDestination: StartDestination.MultiFactor) {
        // Maps each flow entry point to a fragment id in the graph; any value not listed here
        // falls back to the code verification screen.
        val destId = when (startDestination) {
            StartDestination.MultiFactor.VERIFY_CODE -> R.id.codeVerificationFragment
            StartDestination.MultiFactor.ADD_MOBILE -> R.id.addPhoneNumberFragment
            StartDestination.MultiFactor.REMOVE_MOBILE -> R.id.removeMobileFragment
            StartDestination.MultiFactor.RECOVERY_CODE -> R.id.recoveryCodeFragment
            StartDestination.MultiFactor.AUTH_SCREEN -> R.id.signInFragment
            else -> R.id.codeVerificationFragment
        }

        // Set the start destination
        navGraph.setStartDestination(destId)
    }

    /**
     * The authType and isLoginAuthentication keys are the same argument names that
     * AddPhoneNumberFragmentDirections writes into its bundle.
     */
    companion object {
        const val AUTH_TYPE = "authType"
        const val IS_MFA_ENABLED = "isMFAEnabled"
        const val IS_REDIRECT_AUTH = "isRedirectAuthentication"
        const val IS_AUTH_SUCCESS = "isAuthenticationSuccess"
        const val IS_LOGIN_AUTHENTICATION = "isLoginAuthentication"
    }
}
