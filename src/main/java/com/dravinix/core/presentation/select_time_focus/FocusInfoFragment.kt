/*
 * Shows the focus info screen with a back button in its toolbar; the button calls the activity's
 * back handling, which pops the entry that navigateFocusInfo pushed.
 */
package com.dravinix.core.presentation.select_time_focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravinix.core.databinding.FragmentFocusInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FocusInfoFragment : Hilt_FocusInfoFragment() {
    private lateinit var binding: FragmentFocusInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding outlives the view while the fragment sits on the back stack, so an earlier
        // inflation is reused and its root is returned again.
        if (!::binding.isInitialized) {
            binding = FragmentFocusInfoBinding.inflate(inflater, container, false)
        }


        setupToolbar()

        return binding.root
    }

    private fun setupToolbar() {
        binding.dravinixToolbar.buttonBack.visibility = View.VISIBLE
        binding.dravinixToolbar.buttonBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
