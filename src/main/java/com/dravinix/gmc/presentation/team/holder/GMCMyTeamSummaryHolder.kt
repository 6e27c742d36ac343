/*
 * Fills the team summary card from a TeamDetailsModel: a minutes section that is always filled and
 * a steps section shown only when includeSteps is true. Steps have two looks, connected with a
 * live count, progress and a capped-steps title, or unconnected with a zeroed, faded count and a
 * connect button. bind sets track colour, text colour and button visibility in both branches, so a
 * recycled view takes on the look of its current model. Taps go back to the adapter's
 * TeamListener, and placeholders in string resources are swapped for model numbers by plain text
 * replacement.
 */
package com.dravinix.gmc.presentation.team.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.getColorCompat
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.GmcItemTeamSummaryBinding
import com.dravinix.gmc.presentation.team.adapter.GMCMyTeamAdapter
import com.dravinix.resources.R.string as DraviNix_String
import javax.inject.Inject

class GMCMyTeamSummaryHolder(private val binding: GmcItemTeamSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    @Inject
    lateinit var userManager: UserManager

    fun bind(data: TeamDetailsModel, stepsTaken : Int = 0, position: Int, listener: GMCMyTeamAdapter.TeamListener) {
        // Hex digits without the hash; an alpha pair is prefixed below to build an #AARRGGBB
        // string for Color.parseColor.
        val colorString = "515151"
        // Parse the inactive color
        val inactiveColor = Color.parseColor("#80$colorString")

        // Define the color states
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(), // Inactive state: matches every state
            ),
            intArrayOf(inactiveColor) // Inactive color
        )

        if (data.includeSteps == true) {
            binding.stepsSummaryContainer.show()

            if (data.isStepsConnected == true) {
                // stepsTaken defaults to 0 and is added on top of the model's count, e.g. 3000
                // clocked plus 500 passed in shows 3500.
                val stepsFromToday = data.stepsClockedToday + stepsTaken
                binding.stepsProgressBar.setTrackColor(binding.root.context.getColorCompat(R.color.color_E6E6E6))
                binding.steps.setTextColor(binding.root.context.getColorCompat(R.color.color_515151))
                binding.connectStepsButton.hide()
                binding.steps.text =
                    "$stepsFromToday\n${binding.root.context.getString(DraviNix_String.rings_steps)}"

                // Guards the division, so with cappedSteps null or 0 the bar keeps whatever
                // progress it had. Integer percent, e.g. 3500 of a 7000 cap gives 350000 / 7000 =
                // 50; it is not clamped, so a count above the cap gives more than 100.
                if ((data.cappedSteps ?: 0) != 0) {
                    binding.stepsProgressBar.setProgress(
                        (stepsFromToday * 100) / (data.cappedSteps
                            ?: 0)
                    )
                }

                // A null cap is read as 0 here, so any count meets it and the max-reached title is
                // chosen.
                if (stepsFromToday >= (data.cappedSteps
                        ?: 0)
                ) {
                    // Both placeholders are replaced with plain String.replace, so the resource
                    // text must contain the exact tokens defined in the companion object.
                    binding.stepsTitleTextView.text =
                        binding.root.context.getString(DraviNix_String.gmc_steps_maxReached)
                            .replace(
                                NUMBER_OF_STEPS,
                                data.cappedSteps.toString()
                            ).replace(
                                NUMBER_OF_POINTS_FROM_STEPS,
                                data.pointsEarnBySteps.toString()
                            )
                } else {
                    binding.stepsTitleTextView.text =
                        binding.root.context.getString(DraviNix_String.gmc_steps_deviceConnected)
                            .replace(NUMBER_OF_STEPS, data.cappedSteps.toString())
                }
            } else {
                // An unconnected device always shows 0, whatever stepsClockedToday or stepsTaken
                // hold.
                binding.steps.text =
                    "0\n${binding.root.context.getString(DraviNix_String.rings_steps)}"
                binding.stepsProgressBar.setTrackColor(Color.parseColor("#80E6E6E6"))
                binding.steps.setTextColor(colorStateList)
                binding.connectStepsButton.show()

                // The connect listener is set only in this branch; the connected branch hides the
                // button instead.
                binding.connectStepsButton.onSingleClick { listener.onClickConnect() }

                // This title is parsed as HTML after the placeholder is swapped in, unlike the two
                // connected titles, which are set as plain text.
                binding.stepsTitleTextView.text = HtmlCompat.fromHtml(
                    binding.root.context.getString(DraviNix_String.gmc_steps_connectDevice)
                        .replace(NUMBER_OF_STEPS, "${data.cappedSteps}"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        } else {
            binding.stepsSummaryContainer.hide()
        }

        binding.headerTitle.onSingleClick { listener.onClickedSummaryInfo(data) }
        binding.practice.onSingleClick { listener.onClickPractise() }
        // Practice stays enabled only while today's minutes are under the cap and isNotLocked is
        // true, e.g. 30 of 30 minutes disables it.
        binding.practice.isEnabled = data.minutesClockedToday < data.cappedMinutes && data.isNotLocked()
        binding.title.text = data.completedText ?: ""
        binding.minutes.text = "${data.minutesClockedToday}\n${binding.root.context.getString(DraviNix_String.exploreTab_text_mins)}"
        // Same integer percent as the steps bar, e.g. 20 of 30 minutes gives 2000 / 30 = 66; a cap
        // of 0 skips the update.
        if (data.cappedMinutes != 0) {
            binding.progressBar.setProgress((data.minutesClockedToday * 100) / data.cappedMinutes)
        }
    }

    companion object {
        /**
         * Literal tokens searched for in the string resources; each must match the resource text
         * exactly for the replacement to happen.
         */
        private const val NUMBER_OF_STEPS: String = "<numberOfSteps>"
        private const val NUMBER_OF_POINTS_FROM_STEPS: String = "<number>"

        fun create(parent: ViewGroup): GMCMyTeamSummaryHolder {
            val binding: GmcItemTeamSummaryBinding = GmcItemTeamSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GMCMyTeamSummaryHolder(binding)
        }
    }

}
