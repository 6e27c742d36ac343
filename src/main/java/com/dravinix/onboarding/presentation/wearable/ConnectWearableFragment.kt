/*
 * Presents the wearable-connection step of onboarding and routes the user onward with the
 * navigation component. It first calls setProgress(true, 5) on the activity-scoped
 * OnboardingViewModel. It then wires two buttons: one opens a web view with the Fitbit
 * authorization URL from userInfoModel, and the other skips to the join-circles screen.
 */
package com.dravinix.onboarding.presentation.wearable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.onboarding.databinding.FragmentConnectWearableBinding
import com.dravinix.onboarding.presentation.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectWearableFragment : Hilt_ConnectWearableFragment() {

    private lateinit var binding: FragmentConnectWearableBinding
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        onboardingViewModel.setProgress(true, 5)

        binding = FragmentConnectWearableBinding.inflate(inflater, container, false)
        binding.buttonConnectWearableFitbit.setOnClickListener {
            // If the user info, its fitbit entry or the URL is null, the chain stops and the tap
            // does nothing, so the web view never opens without a URL.
            onboardingViewModel.userInfoModel.value?.fitbit?.fitbitAuthorizationUrl?.let {
                val direction = ConnectWearableFragmentDirections.actionConnectWearableFragmentToWearableWebviewFragment(it)
                findNavController().navigate(direction)
            }
        }

        binding.buttonConnectWearableNotNow.setOnClickListener {
            val direction = ConnectWearableFragmentDirections.actionConnectWearableFragmentToJoinCirclesFragment()
            findNavController().navigate(direction)
        }

        return binding.root
    }
}
