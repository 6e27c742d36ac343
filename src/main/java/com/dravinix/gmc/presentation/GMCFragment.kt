/*
 * Hosts the challenge screen. Each time the view is created, it looks up the nested
 * NavHostFragment, starts observing the activity-scoped GMCViewModel and asks that view model to
 * load challenge information. Each state the view model emits picks the start destination of the
 * nested navigation graph. The state's challenge details are attached to that graph as a nullable
 * argument keyed by TAG. Loading shows the progress bar and every other state hides it.
 */
package com.dravinix.gmc.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.FragmentGmcBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GMCFragment : Hilt_GMCFragment() {

    /**
     * Logs the challenge-tab event once per fragment creation, because onCreate does not run again
     * when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).run {
            logChallengeTab(requireActivity())
        }
    }

    companion object {
        /**
         * Also used as the navigation argument key, so the start destinations find the challenge
         * details under the name GMCFragment.
         */
        const val TAG = "GMCFragment"
    }

    private lateinit var binding: FragmentGmcBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    /**
     * Scoped to the activity, so the state is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val viewModel: GMCViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and reused when the view is recreated, so the same
        // root view is returned again.
        if (!::binding.isInitialized) {
            binding = FragmentGmcBinding.inflate(inflater, container, false)
        }
        // The layout must hold a NavHostFragment with this id, since the cast fails on anything
        // else, including a missing fragment.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        setupObserver()
        // Requests a fresh load on every view creation, so coming back to this screen loads the
        // state again.
        viewModel.getGMCInformationAndState()
        return binding.root
    }

    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so each observer is removed with its view and only the one
        // for the current view stays active.
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            Timber.e("viewState: $viewState")
            when (viewState) {
                GMCViewState.Loading -> {
                    binding.progressBar.show()
                }

                is GMCViewState.HasTeamMain -> {
                    binding.progressBar.hide()
                    val navController = navHostFragment.navController
                    // A fresh graph is inflated for every state so that the start destination and
                    // argument apply to a clean copy. For example, HasTeamMain starts at
                    // gmcMainFragment, while the two NoTeam states start at the ended or start
                    // challenge screens.
                    val navGraph =
                        navHostFragment.navController.navInflater.inflate(R.navigation.navigation_gmc)
                    navGraph.setStartDestination(R.id.gmcMainFragment)
                    // Registers the challenge details as the default value of the TAG argument,
                    // made nullable so that a null value is accepted.
                    navGraph.addArgument(
                        TAG, NavArgument.Builder()
                            .setIsNullable(true).setDefaultValue(viewState.challengeDetails)
                            .build()
                    )
                    // Assigning the graph replaces the current one and navigates to its start
                    // destination, so the nested host no longer shows its earlier screen.
                    navController.graph = navGraph

                }

                is GMCViewState.NoTeamStartChallengeEnded -> {
                    binding.progressBar.hide()
                    val navController = navHostFragment.navController
                    val navGraph =
                        navHostFragment.navController.navInflater.inflate(R.navigation.navigation_gmc)
                    navGraph.setStartDestination(R.id.gmcStartChallengeEndedFragment)
                    navGraph.addArgument(
                        TAG, NavArgument.Builder()
                            .setIsNullable(true).setDefaultValue(viewState.challengeDetails)
                            .build()
                    )
                    navController.graph = navGraph

                }

                is GMCViewState.NoTeamStartChallengeStart -> {
                    binding.progressBar.hide()
                    val navController = navHostFragment.navController
                    val navGraph =
                        navHostFragment.navController.navInflater.inflate(R.navigation.navigation_gmc)
                    navGraph.setStartDestination(R.id.gmcStartChallengeFragment)
                    navGraph.addArgument(
                        TAG, NavArgument.Builder()
                            .setIsNullable(true).setDefaultValue(viewState.challengeDetails)
                            .build()
                    )
                    navController.graph = navGraph

                }

                // Error only hides the progress bar and sets no graph, so the nested host keeps
                // whatever it already showed.
                GMCViewState.Error -> {
                    binding.progressBar.hide()
                }

                GMCViewState.HideLoading -> {
                    binding.progressBar.hide()
                }

                else -> {
                    // Any other state also only hides the progress bar.
                    binding.progressBar.hide()
                }
            }
        }
    }

}
