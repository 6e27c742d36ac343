/*
 * Shows the assessment result screen and moves to the result graph screen when its button is
 * tapped.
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

class AssessmentResultFragment: Fragment() {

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
            // Uses the raw action id rather than the Directions helper; the action must be
            // reachable from the current destination in the nav graph, or navigate throws
            // IllegalArgumentException.
            findNavController().navigate(R.id.action_assessmentResultFragment_to_assessmentResultGraphFragment)
        }

        return binding.root
    }

}
