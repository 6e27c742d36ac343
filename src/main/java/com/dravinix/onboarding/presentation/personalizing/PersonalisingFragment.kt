/*
 * Shows the personalising step of onboarding. On each view creation it inflates its layout through
 * view binding and calls setProgress(false) on the onboarding view model it shares with the
 * hosting activity.
 */
package com.dravinix.onboarding.presentation.personalizing

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dravinix.foundation.manager.UserManager
import com.dravinix.onboarding.databinding.FragmentPersonalisingBinding
import com.dravinix.onboarding.presentation.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonalisingFragment : Hilt_PersonalisingFragment() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var binding: FragmentPersonalisingBinding
    /**
     * Scoped to the hosting activity, so this screen and the other onboarding fragments use one
     * OnboardingViewModel instance and its state.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    var cTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewLifecycleOwner.lifecycleScope.launch {
        }

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; binding must be set here before any later access, or the lateinit read throws.
        binding = FragmentPersonalisingBinding.inflate(inflater, container, false)
        onboardingViewModel.setProgress(false)


        return binding.root
    }

}
