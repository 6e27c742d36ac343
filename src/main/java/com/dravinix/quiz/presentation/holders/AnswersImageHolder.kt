/*
 * Shows a screen's image from data.imageUrl with data.imageCaption beneath it. The holder is
 * created through the companion factory and filled in by bind, and it sends nothing to the adapter
 * listener.
 */
package com.dravinix.quiz.presentation.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.domain.models.ScreenModel
import com.dravinix.quiz.databinding.QuizItemAnswerImageBinding
import com.dravinix.quiz.presentation.adapter.AnswersAdapter

class AnswersImageHolder(private val binding: QuizItemAnswerImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ScreenModel, listener: AnswersAdapter.AnswerListener) {
        binding.image.load(data.imageUrl)
        binding.caption.text = data.imageCaption
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the inflated row itself.
         */
        fun create(parent: ViewGroup): AnswersImageHolder {
            val binding = QuizItemAnswerImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AnswersImageHolder(binding)
        }
    }

}
