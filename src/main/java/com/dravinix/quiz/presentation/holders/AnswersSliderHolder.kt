/*
 * Lets the user pick a scale answer with a slider whose range matches the number of scale values.
 * Each bind resets the slider for new data and reports the current position right away, so an
 * answer exists before any drag. Later changes update the count label and report the matching
 * scale value.
 */
package com.dravinix.quiz.presentation.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.ScreenModel
import com.dravinix.quiz.databinding.QuizItemAnswerSliderBinding
import com.dravinix.quiz.presentation.adapter.AnswersAdapter

class AnswersSliderHolder(private val binding: QuizItemAnswerSliderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ScreenModel, listener: AnswersAdapter.AnswerListener) {

        // Old listeners are removed first so that setting the range for new data cannot fire a
        // callback that holds the previous item's data.
        binding.slider.clearOnChangeListeners()
        binding.minimumValue.text = data.scaleText.first()
        binding.maximumValue.text = data.scaleText.last()
        binding.slider.valueFrom = 1F
        // With five scale values the range is 1 to 5, and slider value v maps to scaleValues[v -
        // 1].
        binding.slider.valueTo = data.scaleValues.size.toFloat()

        // For example, value 1 shows "1" plus the singular suffix and value 3 shows "3" plus the
        // plural suffix.
        binding.currentValue.text =
            "${binding.slider.value.toInt()} ${
                if (binding.slider.value == 1F) data.scaleTextSuffix.singular else data.scaleTextSuffix.plural
            }"
        // Reports the value the slider already sits at.
        listener.onValued(data, data.scaleValues[binding.slider.value.toInt() - 1])

        // The label changes only on user moves, but every change, including programmatic ones, is
        // reported to the listener.
        binding.slider.addOnChangeListener { _, value, fromUser ->

            if (fromUser) {
                binding.currentValue.text = "${value.toInt()} ${
                    if (value == 1F) data.scaleTextSuffix.singular else data.scaleTextSuffix.plural
                }"
            }

            listener.onValued(data, data.scaleValues[value.toInt() - 1])

        }
    }

    companion object {
        fun create(parent: ViewGroup): AnswersSliderHolder {
            val binding = QuizItemAnswerSliderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AnswersSliderHolder(binding)
        }
    }

}
