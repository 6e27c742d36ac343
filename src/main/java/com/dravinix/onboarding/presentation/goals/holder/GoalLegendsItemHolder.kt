/*
 * Fills one goal legend row. The goal's name picks a localized label, and its numeric icon code
 * picks a drawable that Glide loads into the image view. Holders come only from create, which
 * inflates the row layout.
 */
package com.dravinix.onboarding.presentation.goals.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.goals.GoalLegendModel
import com.dravinix.onboarding.databinding.ItemGoalLegendItemBinding
import com.dravinix.resources.R

class GoalLegendsItemHolder(
    private val binding: ItemGoalLegendItemBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(goal: GoalLegendModel) {

        val emotional = binding.root.context.getString(R.string.onboarding_emotional)
        val mental = binding.root.context.getString(R.string.onboarding_mental)
        val social = binding.root.context.getString(R.string.onboarding_social)
        val spiritual = binding.root.context.getString(R.string.onboarding_spiritual)
        val sleep = binding.root.context.getString(R.string.onboarding_sleep)
        val physical = binding.root.context.getString(R.string.onboarding_physical)

        // Names are matched exactly against the GoalDimension strings, so a name in another case,
        // such as "Emotional", falls to else and leaves the label empty.
        binding.goalLegendTextView.text = when(goal.name) {
            GoalDimension.EMOTIONAL.dimension -> emotional
            GoalDimension.MENTAL.dimension -> mental
            GoalDimension.PHYSICAL.dimension -> physical
            // The purpose dimension is labelled with the spiritual string.
            GoalDimension.PURPOSE.dimension -> spiritual
            GoalDimension.SLEEP.dimension -> sleep
            GoalDimension.SOCIAL.dimension -> social
            else -> ""
        }

        //showing images
        val drawableRes = when (goal.icon) {
            // Icon codes 1 to 6 map to drawables. Any other code, such as 0 or 7, yields 0, which
            // means no image.
            1 -> com.dravinix.onboarding.R.drawable.ic_goal_emotional
            2 -> com.dravinix.onboarding.R.drawable.ic_goal_psychology
            3 -> com.dravinix.onboarding.R.drawable.ic_goal_social
            4 -> com.dravinix.onboarding.R.drawable.ic_goal_purpose
            5 -> com.dravinix.onboarding.R.drawable.ic_goal_sleep
            6 -> com.dravinix.onboarding.R.drawable.ic_goal_physical
            else -> 0
        }

        // A 0 result hides the view instead of being passed to Glide. show is needed because a
        // recycled holder may have been hidden by an earlier row.
        if (drawableRes != 0) {
            binding.goalLegendImageView.show()
            Glide.with(binding.root.context)
                .load(drawableRes)
                .into(binding.goalLegendImageView)
        } else {
            binding.goalLegendImageView.hide()
        }
    }
    companion object {
        fun create(parent: ViewGroup): GoalLegendsItemHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val binding = ItemGoalLegendItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GoalLegendsItemHolder(binding)
        }
    }

    /**
     * Holds the lowercase strings that bind compares goal.name against.
     */
    enum class GoalDimension(val dimension: String) {
        EMOTIONAL(dimension = "emotional"),
        MENTAL(dimension = "mental"),
        SOCIAL(dimension = "social"),
        PURPOSE(dimension = "purpose"),
        SLEEP(dimension = "sleep"),
        PHYSICAL(dimension = "physical")
    }
}
