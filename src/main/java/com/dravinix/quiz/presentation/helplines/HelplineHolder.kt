/*
 * Creates and fills one helpline row from a HelplinesItemBinding, showing the model's image, title
 * and number and wiring row taps to a callback.
 */
package com.dravinix.quiz.presentation.helplines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.quiz.databinding.HelplinesItemBinding

class HelplineHolder(val binding: HelplinesItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Sets the click listener again on each bind, so a recycled row reports the model it shows
     * now, not an earlier one.
     */
    fun bind(data: HelplineModel, listener: (HelplineModel) -> Unit) {
        binding.apply {
            avatar.load(data.imageRes)
            title.text = data.title
            description.text = data.number
            container.setOnClickListener { listener(data) }
        }
    }
    
    companion object {
        /**
         * Passes false for attachToRoot because RecyclerView adds the row view to the parent
         * itself.
         */
        fun create(parent: ViewGroup): HelplineHolder {
            return HelplineHolder(
                HelplinesItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
