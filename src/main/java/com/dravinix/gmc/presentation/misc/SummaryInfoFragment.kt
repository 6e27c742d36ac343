/*
 * Shows a short explanation of capped activity minutes and, when the challenge counts steps,
 * capped steps, using the team data held by MiscActivity. The binding is inflated once and reused.
 * onViewCreated wires the back button to close the host activity and fills the subtitle text.
 */
package com.dravinix.gmc.presentation.misc

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravinix.gmc.databinding.FragmentSummaryInfoBinding
import com.dravinix.resources.R

class SummaryInfoFragment : Fragment() {

    private var binding: FragmentSummaryInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the existing binding if the view was already inflated once
        if (binding == null) {
            binding = FragmentSummaryInfoBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These default to empty strings when there is no team data, so the text then shows
        // nothing in their place.
        val totalMinutesAchieved = (requireActivity() as MiscActivity).teamDetailsModel?.cappedMinutes?.toString() ?: ""
        val numberOfSteps = (requireActivity() as MiscActivity).teamDetailsModel?.cappedSteps?.toString() ?: ""
        val includeSteps = (requireActivity() as MiscActivity).teamDetailsModel?.includeSteps ?: false

        binding!!.back.setOnClickListener {
            requireActivity().finish()
        }

        binding!!.subTitle.text = binding!!.root.context.getString(R.string.gmc_summary_info_desc_1, totalMinutesAchieved)
            .replace(NUMBER_OF_STEPS, numberOfSteps)

        val content = binding!!.subTitle
        val sb = SpannableStringBuilder()
        // 1st
        sb.append(content.context.getString(R.string.gmc_summary_info_desc_1, totalMinutesAchieved)).append("\n")

        if (includeSteps) {
            // 2nd
            sb.append("\n")
            val pl = content.context.getString(R.string.gmc_summary_info_desc_steps)
            // Steps are filled by plain text replacement rather than a format argument; with
            // cappedSteps 8000, <numberOfSteps> becomes 8000.
            sb.append(pl.replace(NUMBER_OF_STEPS, numberOfSteps)).append("\n")
        }

        // This replaces the text set earlier from the same resource, so the built lines are what
        // appear.
        binding!!.subTitle.text = sb
    }

    companion object {
        private const val NUMBER_OF_STEPS = "<numberOfSteps>"
    }
}
