/*
 * Shows one page of a tutorial pager. onCreate reads a section number from the fragment arguments,
 * and onViewCreated uses it to pick the drawable and the description string for the inflated item
 * layout. Instances come from newInstance, which attaches the caller's bundle. The binding is
 * created in onCreateView, which runs before onViewCreated reads it.
 */
package com.dravinix.eap.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.load
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentCareTeamViewPagerItemBinding

private const val ARG_SECTION_NUMBER = "section_number"

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment() {

    private lateinit var binding: FragmentCareTeamViewPagerItemBinding

    /**
     * Stays null when no arguments were attached, which sends onViewCreated to its empty else
     * branch and leaves the layout as inflated.
     */
    private var sectionNumber: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without section_number
            // shows the first page.
            sectionNumber = it.getInt(ARG_SECTION_NUMBER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCareTeamViewPagerItemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only 0, 1 and 2 set content. For example, section_number 2 loads the office drawable
        // with the second header subtitle, while 3 or null changes nothing.
        when (sectionNumber) {
            0 -> {
                binding.tutorialImageview.load(R.drawable.ic_care_team_tutorial_device)
                binding.tutorialDescriptionTextView.text =
                    getString(com.dravinix.resources.R.string.eap_header_first_subtitle1)
            }
            1 -> {
                binding.tutorialImageview.load(R.drawable.ic_care_team_tutorial_secured)
                binding.tutorialDescriptionTextView.text =
                    getString(com.dravinix.resources.R.string.eap_header_first_subtitle2)

            }
            2 -> {
                binding.tutorialImageview.load(R.drawable.ic_care_team_tutorial_office)
                binding.tutorialDescriptionTextView.text =
                    getString(com.dravinix.resources.R.string.eap_header_second_subtitle)
            }
            else -> {

            }

        }
    }

    companion object {
        /**
         * Returns a new instance of this fragment with the given arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = bundle
            }
        }
    }
}
