/*
 * Binds one selectable language row: it shows the language name, shows the check mark only when
 * isCheck is true, and passes taps to the given callback with this row's model. The caller owns
 * the selection state and passes it in on each bind.
 */
package com.dravinix.eap.presentation.provider_listing.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.LanguageModel
import com.dravinix.eap.databinding.ProviderLanguageItemBinding

class ProviderLanguageHolder(
    private val binding: ProviderLanguageItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: LanguageModel,
        isCheck: Boolean,
        onClicked: (item: LanguageModel) -> Unit
    ) {
        binding.language.text = data.language
        // Visibility is set on every bind so a reused row never keeps an earlier check mark.
        binding.checked.visibility = if (isCheck) View.VISIBLE else View.GONE

        // The listener is replaced on each bind so it captures the current data, not a previous
        // row's.
        binding.container.setOnClickListener {
            onClicked(data)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ProviderLanguageHolder {
            val binding = ProviderLanguageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProviderLanguageHolder(binding)
        }
    }
}
