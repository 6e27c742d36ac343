/*
 * Shows the family sharing FAQ screen with an optional action button whose visibility and text
 * come from the navigation arguments. The button either opens the invite screen or asks the view
 * model to update the family invite onboarding. The outcome of that request comes back through the
 * view model's state, which drives the progress dialog, the move to home and the error toast. The
 * binding must be set in onCreateView before onViewCreated runs initUI and then setupObservers.
 */
package com.dravinix.setting.presentation.family_sharing.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.setting.databinding.FragmentFamilySharingFaqBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FamilySharingFaqFragment : Hilt_FamilySharingFaqFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var binding: FragmentFamilySharingFaqBinding

    /**
     * One dialog instance is shown on Loading and dismissed on both Success and Error.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog
    private val viewModel by viewModels<FamilySharingFaqViewModel>()
    /**
     * When a key is missing from the fragment arguments, the value falls back to its default:
     * false for showButton and "" for buttonLabel.
     */
    private val args by navArgs<FamilySharingFaqFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflater from attaching the view, because the fragment manager
        // adds the returned root itself.
        binding = FragmentFamilySharingFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
        setupObservers()
    }

    private fun initUI() {
        // With the default showButton of false the button stays hidden.
        binding.actionButton.setVisible(args.showButton)
        binding.actionButton.text = args.buttonLabel
        binding.toolbar.buttonBack.onSingleClick {
            findNavController().popBackStack()
        }
        binding.actionButton.onSingleClick {
            // The branch depends on the label text, not on a separate flag. A label equal to the
            // set-up string logs the setup click and opens the invite screen. Any other label,
            // including "", logs the explore event and starts the onboarding update.
            if (args.buttonLabel == getString(R.string.family_organizer_setUp_button)) {
                DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickSetupFamilySharing()
                findNavController().navigate(FamilySharingFaqFragmentDirections.actionToFamilySharingInviteFragment())
            } else {
                DraviNixTracking.getInstance(requireContext())
                    .logEventFamilySharingClickAccessGrantedExploreDravinix()
                // The result is not returned here; it arrives later as a state handled in
                // setupObservers.
                viewModel.updateFamilyInviteOnBoard()
            }
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.observe(viewModel.state) {
            when (it) {
                FamilySharingFaqViewState.Loading -> {
                    progressDialog.show()
                }

                FamilySharingFaqViewState.Success -> {
                    progressDialog.dismiss()
                    // Goes home and then finishes the hosting activity; if the fragment is already
                    // detached, activity is null and the finish is skipped.
                    NavigationManager.navHome(requireContext())
                    activity?.finish()
                }

                is FamilySharingFaqViewState.Error -> {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }
    }
}
