/*
 * Collects a free-text answer and reports the whole field text to the adapter listener after every
 * edit. A recycled holder keeps one watcher in the watcher field, and bind removes it before
 * clearing the field and attaching a new one tied to the new data.
 */
package com.dravinix.quiz.presentation.holders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.ScreenModel
import com.dravinix.quiz.databinding.QuizItemAnswerTextFieldBinding
import com.dravinix.quiz.presentation.adapter.AnswersAdapter

class AnswersTextFieldHolder(private val binding: QuizItemAnswerTextFieldBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the watcher added by the last bind so the next bind can detach it.
     */
    private var watcher: TextWatcher? = null

    fun bind(data: ScreenModel, listener: AnswersAdapter.AnswerListener) {

        // Detaching before setText("") keeps the clearing from reporting an empty answer for the
        // previous item's data.
        watcher?.let { binding.etQuizItemAnswer.removeTextChangedListener(it) }
        binding.etQuizItemAnswer.setText("")
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Sends the full current text, not the change, so the listener always gets the
            // complete answer.
            override fun afterTextChanged(s: Editable?) {
                listener.onValued(data, s.toString())
            }

        }
        watcher = textWatcher
        binding.etQuizItemAnswer.addTextChangedListener(textWatcher)

    }

    companion object {
        fun create(parent: ViewGroup): AnswersTextFieldHolder {
            val binding = QuizItemAnswerTextFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AnswersTextFieldHolder(binding)
        }
    }

}
