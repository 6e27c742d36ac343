/*
 * Shows a bulleted guide to how challenge points are earned, using the team data that the host
 * MiscActivity unpacked from its launch intent. onCreateView inflates the layout once and keeps
 * the binding. onViewCreated then wires the back button to close the host activity and builds one
 * styled text block. Three fixed bullets come straight from string resources, and a fourth has the
 * assessment points filled in. The steps and team bonus bullets are added only when the team data
 * enables them.
 */
package com.dravinix.gmc.presentation.misc

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.fragment.app.Fragment
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.FragmentChallengePointsGuideBinding
import com.dravinix.resources.R

class ChallengePointsGuideFragment : Fragment() {

    /**
     * Kept across view recreations so onCreateView can return the same inflated root; it is read
     * with !! and so must be set before onViewCreated runs.
     */
    private var binding: FragmentChallengePointsGuideBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the existing binding if the view was already inflated once
        if (binding == null) {
            binding = FragmentChallengePointsGuideBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value falls back to false or 0 when the host has no team data.
        val isTeamChallenge = (requireActivity() as MiscActivity).teamDetailsModel?.isTeamChallenge ?: false
        val cappedSteps = (requireActivity() as MiscActivity).teamDetailsModel?.cappedSteps ?: 0
        val includeSteps = (requireActivity() as MiscActivity).teamDetailsModel?.includeSteps ?: false
        val pointsFromSteps = (requireActivity() as MiscActivity).teamDetailsModel?.pointsEarnBySteps ?: 0

        binding!!.back.setOnClickListener {
            requireActivity().finish()
        }

        val teamDetailsModel: TeamDetailsModel = (activity as MiscActivity).teamDetailsModel!!

        val content = binding!!.content
        val sb = SpannableStringBuilder()

        // 1st
        sb.append("• ")
        // getText keeps the styling defined in the string resource, so these bullets need no
        // HtmlCompat parsing.
        sb.append(content.context.getText(R.string.gmc_challenge_point_guide_1_html)).append("\n")

        // 2nd
        sb.append("\n• ")
        sb.append(content.context.getText(R.string.gmc_challenge_point_guide_2_html)).append("\n")

        // 3rd
        sb.append("\n• ")
        sb.append(content.context.getText(R.string.gmc_challenge_point_guide_3_html)).append("\n")

        // 4th
        sb.append("\n• ")
        val assessmentGuide = content.context.getString(R.string.gmc_pointGuide_4)
        // Placeholders are swapped in the raw string before fromHtml runs, because they are
        // written like HTML tags; with 25 assessment points, <assessmentPoints> becomes 25.
        sb.append(HtmlCompat.fromHtml(
            assessmentGuide.replace(ASSESSMENT_POINTS, teamDetailsModel.assessmentPointsGained.toString()),
            FROM_HTML_MODE_LEGACY)).append("\n")

        // With cappedSteps 10000 and pointsEarnBySteps 5, the two placeholders in the steps string
        // become 10000 and 5 before the bullet is parsed and added.
        if (includeSteps) {
            // Steps description
            val stepsGuide = content.context.getString(R.string.gmc_challenge_point_guide_steps)
                .replace(NUMBER_OF_STEPS, cappedSteps.toString())
                .replace(POINTS_FROM_STEPS, pointsFromSteps.toString())
            sb.append("\n• ").append(HtmlCompat.fromHtml(stepsGuide, FROM_HTML_MODE_LEGACY)).append("\n")
        }

        if (isTeamChallenge) {
            // 6th
            sb.append("\n• ")
            val bonusGuide = content.context.getString(R.string.gmc_pointGuide_6)
            sb.append(HtmlCompat.fromHtml(
                bonusGuide.replace(BONUS_POINTS, teamDetailsModel.bonusPointsPerDay.toString()),
                FROM_HTML_MODE_LEGACY)).append("\n")
        }
        // The text is assigned once at the end, so the whole built guide appears in a single
        // update.
        content.text = sb
    }

    companion object {
        private const val NUMBER_OF_STEPS = "<numberOfSteps>"
        private const val POINTS_FROM_STEPS = "<number>"
        private const val REFERRAL_POINTS = "<referralPoints>"
        private const val BONUS_POINTS = "<bonusPoints>"
        private const val ASSESSMENT_POINTS = "<assessmentPoints>"
    }
}
