/*
 * Binds one language row in a RecyclerView by showing the language name, showing the check mark
 * only on the selected row, and passing taps on the row container to the caller's callback; rows
 * are built through create.
 */
package com.dravinix.setting.presentation.languages

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.setting.data.model.LanguageModel
import com.dravinix.setting.databinding.SettingLanguagesItemBinding

internal class SettingLanguageHolder(private val binding: SettingLanguagesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: LanguageModel,
        isCheck: Boolean,
        onClicked: (LanguageModel) -> Unit
    ) {
        binding.language.text = data.language
        // GONE removes the mark from layout entirely on unchecked rows.
        binding.checked.visibility = if (isCheck) VISIBLE else GONE
        binding.container.setOnClickListener {
            onClicked(data)
        }
    }

    companion object {

        fun create(parent: ViewGroup): SettingLanguageHolder {
            val binding = SettingLanguagesItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingLanguageHolder(binding)
        }
    }
}
