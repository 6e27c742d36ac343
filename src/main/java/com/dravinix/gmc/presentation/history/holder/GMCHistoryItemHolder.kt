/*
 * Binds one points-history activity into a list row: its title, a local start time, a line of
 * steps or minutes, a points label and a type icon. `create` inflates the row layout. `bind` fills
 * every view from a `GMCHistoryActivityItemModel`. `bind` matches the model's `type` string
 * against the labels in `PointsType` to choose both the detail text and, through `getTypeImage`,
 * the thumbnail drawable. Singular string resources are chosen only when a count is exactly 1.
 */
package com.dravinix.gmc.presentation.history.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.gmc.GMCHistoryActivityItemModel
import com.dravinix.gmc.databinding.ItemGmcHistoryBinding
import com.dravinix.resources.R

import java.text.SimpleDateFormat
import java.util.Locale

class GMCHistoryItemHolder(
    private val binding: ItemGmcHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Gives a 12-hour clock time with an AM/PM marker, e.g. 21:05 formats as "09:05PM" in an
         * English locale.
         */
        private const val TIME_FORMAT = "hh:mma"

        fun create(parent: ViewGroup): GMCHistoryItemHolder {
            // Passes attachToRoot false because RecyclerView attaches the item view itself.
            val binding = ItemGmcHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GMCHistoryItemHolder(binding)
        }
    }

    fun bind(data: GMCHistoryActivityItemModel) = with(binding) {

        titleTextView.text = data.title

        // The `!!` on the next lines is safe because this check rejects null and empty start
        // times; any exception from converting or formatting is swallowed.
        if (data.startTime.isNullOrEmpty().not()) {
            try {
                val date = DravinixDateUtils.convertUTCtoLocalDate(data.startTime!!)
                val formattedDate = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(date)

                timeTextView.text = formattedDate
            } catch (ex: Exception) {
            }
        }

        // Views are recycled, so a hide from an earlier bind would persist; both views are shown
        // first and the branches below hide them again when needed.
        dateDurationTextView.show()
        dotTextView.show()

        when {
            // A steps row with exactly 1 step uses the singular resource, e.g. "1 step"; any other
            // count, such as 250, takes the next branch.
            data.type == PointsType.STEPS.label && data.steps == 1 -> {
                dateDurationTextView.text =
                    "${data.steps.toString()} ${root.context.getString(R.string.gmc_step).lowercase()}"
            }

            data.type == PointsType.STEPS.label && data.steps != 1 -> {
                dateDurationTextView.text =
                    "${data.steps.toString()} ${root.context.getString(R.string.rings_steps).lowercase()}"
            }

            // Time-based activity types show a duration in minutes instead of steps.
            data.type == PointsType.BREATHE.label
                    || data.type == PointsType.AUDIO.label
                    || data.type == PointsType.FOCUS.label
                    || data.type == PointsType.CLASS.label -> {

                // A missing duration hides both the detail text and the dot separator.
                if (data.duration == null) {
                    dateDurationTextView.hide()
                    dotTextView.hide()
                } else {
                    dateDurationTextView.show()

                    // A duration of exactly 1 uses the singular minute resource; every other value
                    // uses the plural one.
                    if (data.duration == 1) {
                        dateDurationTextView.text = "${data.duration.toString()} ${
                            root.context.getString(
                                R.string.gmc_min
                            )
                        }"
                    } else {
                        dateDurationTextView.text = "${data.duration.toString()} ${
                            root.context.getString(
                                R.string.global_mins
                            )
                        }"
                    }
                }
            }

            else -> {
                // Assessment, bonus, unrecognised and null types show no detail line.
                dateDurationTextView.hide()
                dotTextView.hide()
            }
        }

        // Only exactly 1 point is singular, so 0 reads as "0" plus the plural string.
        val pointsTypeText = if (data.points == 1) {
            root.context.getString(R.string.gmc_point)
        } else {
            root.context.getString(R.string.gmc_points)
        }

        pointsTextView.text = "${data.points.toString()} $pointsTypeText"

        // A null type becomes "", which matches no label and so falls through to the default icon.
        thumbnailImageView.load(getTypeImage(data.type ?: ""))
    }

    /**
     * Maps a type label to its drawable; bonus and unrecognised labels share the default icon.
     */
    private fun getTypeImage(type: String) = when (type) {
        PointsType.ASSESSMENT.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_assessment
        PointsType.AUDIO.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_audio
        PointsType.BREATHE.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_breathe
        PointsType.FOCUS.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_focus
        PointsType.STEPS.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_steps
        PointsType.BONUS.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_default
        PointsType.CLASS.label -> com.dravinix.gmc.R.drawable.ic_gmc_history_class
        else -> com.dravinix.gmc.R.drawable.ic_gmc_history_default // default
    }

    /**
     * Labels are compared to the model's `type` with exact, case-sensitive string equality.
     */
    enum class PointsType(val label: String) {
        ASSESSMENT("assessment"),
        AUDIO("audio"),
        STEPS("steps"),
        BREATHE("breathe"),
        FOCUS("focus"),
        BONUS("bonus"),
        CLASS("class"),
    }

}
