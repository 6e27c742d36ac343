/*
 * Shows the family sharing setup screen. onCreate reads an optional FamilySharingModel from the
 * arguments, and onCreateView inflates the view binding. onViewCreated then fills the description
 * with the member limit and wires the buttons to tracking and navigation. The binding is lateinit,
 * so initUI must only run after onCreateView has assigned it.
 */
package com.dravinix.setting.presentation.family_sharing.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.resources.R as DraviNix_String
import com.dravinix.setting.databinding.FragmentFamilySharingSetupBinding
import com.dravinix.tracking.DraviNixTracking

class FamilySharingSetupFragment : Fragment() {

    private lateinit var binding: FragmentFamilySharingSetupBinding
    /**
     * Stays null when there are no arguments or the key is absent, and the description then uses
     * DEFAULT_FAMILY_MEMBERS.
     */
    private var familySharingData: FamilySharingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve data from arguments
        familySharingData = arguments?.getParcelable("KEY_FAMILY_SHARING_DATA")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFamilySharingSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
    }

    private fun initUI() {
        binding.apply {
            setupToolbar()
            // Formats the body text with maximumMember, or with "5" when no data was passed.
            descriptionTextView.text = getString(
                DraviNix_String.string.family_organizer_setUp_body,
                familySharingData?.maximumMember ?: DEFAULT_FAMILY_MEMBERS,
            )

            // Logs the setup click before navigating, so the event is recorded even if navigation
            // fails.
            setupButton.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickSetupFamilySharing();
                val action = FamilySharingSetupFragmentDirections.actionToFamilySharingInviteFragment()
                findNavController().navigate(
                    action)
            }

            learnMoreButton.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickSetupLearnMore();
                // Opens the FAQ with its button shown and labelled with this screen's setup button
                // text.
                val action = FamilySharingSetupFragmentDirections.actionToFamilySharingFaqFragment(
                    showButton = true,
                    buttonLabel = getString(DraviNix_String.string.family_organizer_setUp_button)
                )
                findNavController().navigate(action)
            }

        }
    }

    private fun setupToolbar() {
        binding.toolbar.buttonBack.onSingleClick {
            // popBackStack returns false when the navigation back stack has nothing to pop, so the
            // activity's back handling is used instead.
            if (!findNavController().popBackStack()) {
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Kept as a string because it is only passed as a format argument to getString.
         */
        private const val DEFAULT_FAMILY_MEMBERS = "5"
    }

}
