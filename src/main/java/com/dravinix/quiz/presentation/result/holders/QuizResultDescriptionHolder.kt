/*
 * Binds the result's title and description and shows or hides a helpline control. Taps on that
 * control are forwarded to the optional listener.
 */
package com.dravinix.quiz.presentation.result.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.quiz.databinding.QuizResultItemDescriptionBinding
import com.dravinix.quiz.presentation.result.adapter.QuizResultAdapter

class QuizResultDescriptionHolder(val binding: QuizResultItemDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): QuizResultDescriptionHolder {
            val binding = QuizResultItemDescriptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuizResultDescriptionHolder(binding)
        }
    }

    fun bind(data: AssessmentsAnswerHistoryModel, listener: QuizResultAdapter.AssessDetailsListener? = null) {
        binding.informationTitle.text = data.results.title
        binding.informationDescription.text = data.results.description

        // Both branches set the visibility, so a recycled holder never keeps the previous row's
        // helpline state.
        if (data.results.showHelpline) {
            binding.helpline.visibility = View.VISIBLE
        } else {
            binding.helpline.visibility = View.GONE
        }
        // The click handler is attached even when the helpline is hidden, and with a null listener
        // a tap does nothing.
        binding.helpline.setOnClickListener {
            listener?.onClickedHelpline()
        }
    }
}
