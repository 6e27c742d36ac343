/*
 * Shows the onboarding welcome screen: it greets the user by name from UserManager's user flow,
 * reports step 1 of progress to the activity-scoped OnboardingViewModel, and moves to the
 * assessment result screen when the button is tapped. The greeting collector is tied to the view
 * lifecycle, so it stops when the view is destroyed and a new one starts with each new view.
 */
package com.dravinix.onboarding.presentation.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.FragmentWelcomeBinding
import com.dravinix.onboarding.presentation.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    private lateinit var binding: FragmentWelcomeBinding

    @Inject
    lateinit var userManager: UserManager

    // Le ViewModel est partagé avec l'activité
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the collector launches, because every emitted user writes into this
        // binding.
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)

        // On récupère le nom via UserManager
        viewLifecycleOwner.lifecycleScope.launch {
            userManager.getUser().collect { user ->
                if (user.name.isNotEmpty()) {
                    // A name such as "Ana" yields "Hi, Ana", while an empty name falls back to a
                    // generic greeting.
                    binding.tvWelcomeName.text  = "Hi, ${user.name}"
                } else {
                    binding.tvWelcomeName.text = "Hi there!"
                }
            }
        }
        binding.buttonWelcome.setOnClickListener {
            // Navigation vers l'écran de résultat d'évaluation
            findNavController().navigate(R.id.action_welcomeFragment_to_assessmentResultFragment)
        }
        onboardingViewModel.setProgress(true, 1)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
