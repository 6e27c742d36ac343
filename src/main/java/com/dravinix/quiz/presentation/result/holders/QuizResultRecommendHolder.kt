/*
 * Binds one recommended item card: it sizes the image from the screen width, loads it, and fills
 * the type, title and duration. For type ids 1 and 2 it swaps in a matching icon and a localized
 * type label. Taps on the card go to the listener's class or practice callback, chosen by the same
 * type id.
 */
package com.dravinix.quiz.presentation.result.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.load
import com.dravinix.common.utils.getScreenRectPx
import com.dravinix.domain.models.QuizRecommendationItem
import com.dravinix.quiz.R
import com.dravinix.quiz.databinding.QuizResultItemBinding
import com.dravinix.quiz.presentation.result.adapter.QuizResultAdapter

class QuizResultRecommendHolder(val binding: QuizResultItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): QuizResultRecommendHolder {
            val binding = QuizResultItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuizResultRecommendHolder(binding)
        }
    }

    fun bind(data: QuizRecommendationItem, listener: QuizResultAdapter.AssessDetailsListener? = null) {
        val screenBounds = getScreenRectPx()
        // The height is the screen width minus three edge margins, divided by 2.5; for example, a
        // 1080 px width with a 48 px margin gives (1080 - 144) / 2.5 = 374.4, which toInt
        // truncates to 374.
        val imageHeight =
            (screenBounds.width() - binding.image.context.resources.getDimension(
                R.dimen.shared_margin_edge
            ) * 3) / 2.5

        binding.image.layoutParams.height = imageHeight.toInt()
        binding.image.load(data.imageUrl)
        // The uppercased type name is the default label; type ids 1 and 2 overwrite it below with
        // a localized string that is not uppercased.
        binding.type.text = data.typeName.uppercase()
        binding.title.text = data.title
        binding.subTitle.text = data.duration

        if (data.typeId == 1) {
            binding.ivQuizResultItem.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_recommendation_class)
            )
            binding.type.text =
                binding.root.context.getString(com.dravinix.resources.R.string.home_mood_recomContent_class)
        }

        if (data.typeId == 2) {
            binding.ivQuizResultItem.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_recommendation_audio)
            )
            binding.type.text =
                binding.root.context.getString(com.dravinix.resources.R.string.home_mood_recomContent_audio)
        }

        // Only type ids 1 and 2 dispatch a callback; any other id, or a null listener, makes a tap
        // do nothing.
        binding.container.setOnClickListener {
            if (data.typeId == 1) {
                listener?.onClickedClasses(data)
            }
            if (data.typeId == 2) {
                listener?.onClickedPractise(data)
            }
        }
    }
}
