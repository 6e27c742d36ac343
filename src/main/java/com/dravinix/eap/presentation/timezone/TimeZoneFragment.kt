/*
 * Shows the time-zone screen by inflating its view-binding layout. It keeps no other state or
 * behaviour.
 */
package com.dravinix.eap.presentation.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravinix.eap.databinding.FragmentTimezoneBinding

class TimeZoneFragment : Fragment() {
    private lateinit var binding: FragmentTimezoneBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent. The binding is
        // lateinit, so any use before onCreateView throws.
        binding = FragmentTimezoneBinding.inflate(layoutInflater)
        return binding.root
    }
}
