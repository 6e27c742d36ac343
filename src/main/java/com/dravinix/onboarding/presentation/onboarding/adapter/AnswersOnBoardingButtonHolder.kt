/*
 * Binds one answer button of an onboarding question and gives brief visual feedback when it is
 * tapped. bind fills the text from scaleText. On a click it flips the row's selection and reports
 * the matching scaleValues entry to the adapter's listener. About 200 ms later it restores the
 * plain look on the main thread. The private isSelected helper styles the button by setting its
 * background tint and its text colour together.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.ScreenModel
import com.dravinix.onboarding.databinding.QuizItemAnswerOnboardingBinding
import com.dravinix.resources.R

class AnswersOnBoardingButtonHolder(private val binding: QuizItemAnswerOnboardingBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: ScreenModel,
        position: Int,
        isSelected: Boolean,
        isAnswered: Boolean,
        listener: AnswersOnBoardingAdapter.AnswerListener
    ) {
        binding.run {
            // position indexes both scaleText and scaleValues, so the two lists must be the same
            // length.
            content.text = data.scaleText[position]
            // A screen rebuilt with an answer already given to it shows that answer selected.
            if (isSelected) isSelected(true)
            content.setOnClickListener {
                // isSelected is the value captured at bind time. A row bound as selected reports a
                // deselection when tapped, and any other row reports a selection.
                val isNowSelected = !isSelected
                isSelected(isNowSelected)

                val selectedValue = data.scaleValues[position]
                listener.onValued(data, selectedValue, isNowSelected)


                // Revert back after 200ms
                Handler(Looper.getMainLooper()).postDelayed({
                    // Only the look is reset; the selection the adapter recorded and the value
                    // already sent to the listener stay as they were.
                    isSelected(false)
                }, 200)

            }

        }
    }

    private fun isSelected(isSelected: Boolean) {
        binding.content.background.setTint(

            ContextCompat.getColor(
                binding.root.context, when {
                    // A purple tint with white text marks the selected state, and a transparent
                    // tint with accent_secondary text marks the plain state.
                    isSelected -> R.color.dravinix_primary_purple
                    else -> android.R.color.transparent
                }
            )
        )
        binding.content.setTextColor(
            when {
                isSelected -> ContextCompat.getColor(
                    binding.root.context,
                    android.R.color.white
                )

                else -> ContextCompat.getColor(
                    binding.root.context,
                    R.color.accent_secondary
                )
            }
        )
    }

    companion object {
        fun create(parent: ViewGroup): AnswersOnBoardingButtonHolder {
            return AnswersOnBoardingButtonHolder(
                QuizItemAnswerOnboardingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
