/*
 * Renders one choice of a scale as a tappable button row that RecyclerView reuses across
 * positions. bind reads the label from data.scaleText at the given position and, on click, reports
 * data.scaleValues at that same position to the AnswersAdapter listener. isSelected is applied on
 * every bind because a recycled holder still shows the colors of its last item.
 */
package com.dravinix.quiz.presentation.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.ScreenModel
import com.dravinix.quiz.databinding.QuizItemAnswerBinding
import com.dravinix.quiz.presentation.adapter.AnswersAdapter
import com.dravinix.resources.R

class AnswersButtonHolder(private val binding: QuizItemAnswerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ScreenModel, position: Int, isSelected: Boolean, listener: AnswersAdapter.AnswerListener) {

        binding.content.text = data.scaleText[position]

        // The click flips the highlight from the state bind received, then passes this position's
        // scale value to the listener.
        binding.content.setOnClickListener {
            isSelected(!isSelected)
            listener.onValued(data, data.scaleValues[position])
        }

        isSelected(isSelected)

    }

    /**
     * Selected rows get a dark background tint with white text; unselected rows get a transparent
     * tint with the normal text color.
     */
    private fun isSelected(isSelected: Boolean) {
        binding.content.background.setTint(
            ContextCompat.getColor(
                binding.root.context,
                if (isSelected) R.color.color_575757 else android.R.color.transparent
            )
        )
        binding.content.setTextColor(
            if (isSelected) {
                ContextCompat.getColor(binding.root.context, android.R.color.white)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.text_color_normal)
            }
        )
    }

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): AnswersButtonHolder {
            val binding = QuizItemAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AnswersButtonHolder(binding)
        }
    }

}
