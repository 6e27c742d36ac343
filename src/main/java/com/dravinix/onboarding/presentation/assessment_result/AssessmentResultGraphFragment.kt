/*
 * Shows the result graph step, reusing the assessment result layout binding, and moves on to the
 * goals screen when the button is tapped.
 */
package com.dravinix.onboarding.presentation.assessment_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.FragmentAssessmentResultBinding

class AssessmentResultGraphFragment: Fragment() {


    private lateinit var binding: FragmentAssessmentResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAssessmentResultBinding.inflate(
            inflater,
            container,
            false
        )

        binding.buttonAssessmentResult.setOnClickListener {
            // The action must be defined for this fragment's destination in the nav graph; from
            // any other destination navigate throws IllegalArgumentException.
            findNavController().navigate(R.id.action_assessmentResultGraphFragment_to_goalsFragment)
        }

        return binding.root
    }

}
