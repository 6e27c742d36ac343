/*
 * Shows a screen for an expired magic link and wires its three buttons in onCreateView: the
 * toolbar back arrow pops the back stack, the language button opens language settings through
 * NavigationManager, and the back-to-login button leaves this screen for the sign-in destination.
 */
package com.dravinix.authentication.presentation.magiclinkexpirederror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentMagicLinkExpiredBinding
import com.dravinix.navigation.NavigationManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MagicLinkExpiredFragment : Hilt_MagicLinkExpiredFragment(){

    private lateinit var binding: FragmentMagicLinkExpiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMagicLinkExpiredBinding.inflate(inflater, container, false)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.ibSignUpLanguage.setOnClickListener {
            NavigationManager.navSettingLanguage(requireContext())
        }

        binding.buttonBackToLogin.setOnClickListener {
            // Popping first removes this screen, so pressing back from sign-in does not return to
            // the expired-link message.
            findNavController().popBackStack()
            findNavController().navigate(R.id.signInFragment)
        }

        return binding.root
    }


}
