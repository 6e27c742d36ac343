/*
 * Shows a confirmation screen. When the done button is tapped, it sets RESULT_OK on the hosting
 * activity and closes that activity.
 */
package com.dravinix.eap.presentation.request_session

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravinix.common.extensions.onSingleClick
import com.dravinix.eap.databinding.FragmentRequestSuccessBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestSuccessFragment : Hilt_RequestSuccessFragment() {

    private lateinit var binding: FragmentRequestSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestSuccessBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneButton.onSingleClick {
            // The result is set before finish() so it travels with the activity as it closes.
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }
    }
}
