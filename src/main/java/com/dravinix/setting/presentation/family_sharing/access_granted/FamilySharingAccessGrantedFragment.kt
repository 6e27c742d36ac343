/*
 * Shows the screen confirming that family sharing access was granted and sends the user onward
 * from it. The learn-more button opens the FAQ screen inside the same graph. The explore button
 * asks the view model to update the invite onboarding, and the result comes back through the state
 * that setupObservers watches. There, Loading shows a progress dialog, Error shows a toast, and
 * Success leaves the family sharing activity for either the feature announcement or home.
 * fromOnHomeOnBoarding is read from the arguments in onViewCreated before any of this runs, and it
 * is handed to whichever of those two screens is opened.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.ProgressBarDialog
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.setting.databinding.FragmentFamilySharingAccessGrantedBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class FamilySharingAccessGrantedFragment : Hilt_FamilySharingAccessGrantedFragment() {

    private lateinit var binding: FragmentFamilySharingAccessGrantedBinding
    private val viewModel: FamilySharingAccessGrantedViewModel by viewModels()
    /**
     * Stays false unless the arguments hold FROM_ON_BOARDING, and it is forwarded to the next
     * screen on success.
     */
    var fromOnHomeOnBoarding = false

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFamilySharingAccessGrantedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The default is only replaced when the key is present, so absent or null arguments keep
        // it false.
        arguments?.let {
            if (it.containsKey("FROM_ON_BOARDING")) {
                fromOnHomeOnBoarding = it.getBoolean("FROM_ON_BOARDING", false)
            }
        }

        initUI()
        setupObservers()
    }

    private fun initUI() {
        binding.learnMoreButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickAccessGrantedLearnMore()
            // Passes true and the access-granted button label as the FAQ action's two arguments.
            val action = FamilySharingAccessGrantedFragmentDirections.actionToFamilySharingFaqFragment(
                true,
                getString(R.string.family_member_accessGranted_button)
            )
            findNavController().navigate(action)
        }

        binding.exploreDravinixButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickAccessGrantedExploreDravinix()
            // Nothing is returned here; the outcome arrives as Loading, Success or Error on
            // viewModel.state.
            viewModel.updateInviteOnBoard()
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so state updates stop once this fragment's view is destroyed.
        observe(viewLifecycleOwner, viewModel.state) {
            when (it) {
                FamilySharingAccessGrantedViewState.Loading -> progressDialog.show()
                FamilySharingAccessGrantedViewState.Success -> {
                    progressDialog.dismiss()
                    // A coroutine is needed because reading the first value of each UserManager
                    // flow suspends.
                    lifecycleScope.launch {
                        // The announcement opens only when showRingsFeatureAnnouncement is true
                        // and removeRings is false; for example true and true goes to home
                        // instead.
                        if (userManager.showRingsFeatureAnnouncement.first() && !userManager.removeRings.first()) {
                            NavigationManager.navNewFeatureAnnouncement(
                                requireContext(),
                                fromOnHomeOnBoarding
                            )
                        } else {
                            NavigationManager.navHome(
                                context = requireContext(),
                                fromOnBoarding = fromOnHomeOnBoarding
                            )
                        }
                        // Finishing after navigating removes the family sharing activity, so back
                        // does not return to this screen.
                        activity?.finish()
                    }
                }

                is FamilySharingAccessGrantedViewState.Error -> {
                    // The dialog is dismissed before the toast so it does not stay over the screen
                    // after a failure, and the explore button remains available.
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
