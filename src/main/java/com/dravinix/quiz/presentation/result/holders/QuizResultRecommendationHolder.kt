/*
 * Binds the recommendations section: the header and secondary text come from the model, and a
 * nested list of recommended tracks is shown by its own adapter. That adapter receives the same
 * listener, so taps on track items reach the same callbacks as the rest of the results list.
 */
package com.dravinix.quiz.presentation.result.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.quiz.databinding.QuizResultItemRecommendationBinding
import com.dravinix.quiz.presentation.result.adapter.QuizResultAdapter
import com.dravinix.quiz.presentation.result.adapter.QuizResultRecommendTrackAdapter

class QuizResultRecommendationHolder(val binding: QuizResultItemRecommendationBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): QuizResultRecommendationHolder {
            val binding = QuizResultItemRecommendationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuizResultRecommendationHolder(binding)
        }
    }

    fun bind(data: AssessmentsAnswerHistoryModel, listener: QuizResultAdapter.AssessDetailsListener? = null) {
        binding.headerTitle.text = data.recommendationSectionText
        binding.informationDescription.text = data.recommendationSecondaryText

        // A new adapter is built on every bind from a copy of the track list, so the nested list
        // always reflects the model bound most recently.
        val adapter = QuizResultRecommendTrackAdapter(
            ArrayList(data.recommendationTracks),
            listener
        )
        binding.recyclerView.adapter = adapter
        // This tells the nested RecyclerView that its own size does not change with its content,
        // so it can skip a relayout when items change.
        binding.recyclerView.setHasFixedSize(true)
    }
}
