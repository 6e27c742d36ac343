/*
 * Binds one therapist to a provider list row: name, short and long bio, avatar, next-availability
 * row, language chips, and either a stacked one-liner list or the bio section. Book and profile
 * taps go to the adapter's listener with the bound provider. RecyclerView reuses holders, so each
 * visibility branch sets both the shown and hidden state, and every container is emptied before
 * children are added. Without this, a recycled row would keep the previous provider's views or
 * click handlers.
 */
package com.dravinix.eap.presentation.provider_listing.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dravinix.common.extensions.getColorCompat
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ChipProviderItemBioBinding
import com.dravinix.eap.databinding.ItemOneLinerBinding
import com.dravinix.eap.databinding.ItemProviderBinding
import com.dravinix.eap.presentation.provider_listing.adapter.ProvidersAdapter

class ProviderItemHolder(
    private val binding: ItemProviderBinding,
    private val listener: ProvidersAdapter.ProviderListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(provider: EAPTherapist) {
        binding.providerIdentityTextView.text = provider.shortBio

        binding.providerImageViewV2.load(provider.avatarUrl)
        binding.providerNameTextView.setVerified(provider.name, true, true)
        binding.bioTextView.text = provider.longBio

        // With no date, the text is cleared as well as hidden, so a reused row can't later show a
        // stale date.
        if (provider.nextAvailableDate != null) {
            binding.calendarImageView.show()
            binding.nextAvailableDateTextView.show()
            binding.nextAvailableDateTextView.text = provider.nextAvailableDate
        } else {
            binding.calendarImageView.hide()
            binding.nextAvailableDateTextView.hide()
            binding.nextAvailableDateTextView.text = null
        }

        binding.bookSessionButton.onSingleClick {
            listener.onProviderBookClick(provider)
        }

        // The else branch removes the handler so a reused row for a provider without profile
        // access has no click set from an earlier provider.
        if (provider.enableViewProfile) {
            binding.viewProfileChip.show()
            binding.viewProfileChip.onSingleClick {
                listener.onProviderProfileClick(provider)
            }
        } else {
            binding.viewProfileChip.hide()
            binding.viewProfileChip.setOnClickListener(null)
        }

        setupUI(provider)
    }

    /**
     * Runs after bind's own assignments; the one-liner branch decides which of the one-liner group
     * and the bio group is visible.
     */
    private fun setupUI(provider: EAPTherapist) {
        binding.bioTextView.text = provider.longBio

        // Setup Languages
        provider.languageList.orEmpty().let { languages ->
            setupLanguageChips(binding.languageChipGroup, languages)
        }

        val oneLiner = provider.oneLiner
        if (oneLiner != null && !oneLiner.isNullOrEmpty()) {
            binding.oneLinerGroup.show()
            binding.bioGroup.hide()
            // Clearing is required because this runs on every rebind; otherwise one-liners from
            // earlier bindings would pile up.
            binding.oneLinerLayout.removeAllViews()

            // Dividers go only between entries: three one-liners give three text rows and two 8 dp
            // spacers, with none after the last.
            oneLiner.forEachIndexed { index, text ->
                val itemBinding = ItemOneLinerBinding.inflate(
                    LayoutInflater.from(binding.oneLinerLayout.context)
                )
                itemBinding.oneLinerTextView.text = text
                binding.oneLinerLayout.addView(itemBinding.root)

                // Add divider if needed
                if (index != oneLiner.lastIndex) {
                    val divider = View(binding.root.context)
                    divider.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        8.dpToPx().toInt()
                    )
                    binding.oneLinerLayout.addView(divider)
                }
            }
        }else{

            binding.oneLinerGroup.hide()
            binding.bioGroup.show()

        }

    }


    private fun setupLanguageChips(chipGroup: ChipGroup, languages: List<String>) {
        chipGroup.removeAllViews()
        
        // Only the first two languages get chips, and the counter shows the remainder. For
        // example, five languages give two chips and "+3", while two languages give two chips and
        // a hidden counter.
        val showList = if (languages.size > 2) {
            binding.moreTextView.text = "+${languages.size - 2}"
            binding.moreTextView.show()
            languages.take(2)
        } else {
            binding.moreTextView.hide()
            languages
        }

        showList.forEach { language ->
            chipGroup.addView(createChip(language))
        }
    }

    private fun setupChips(chipGroup: ChipGroup, labels: List<String>) {
        chipGroup.removeAllViews()
        labels.forEach { label ->
            chipGroup.addView(createChip(label))
        }
    }

    /**
     * Each chip is inflated fresh from its own layout, then its font and text colour are set from
     * resources on top of that layout.
     */
    private fun createChip(label: String): Chip {
        return ChipProviderItemBioBinding.inflate(LayoutInflater.from(binding.root.context)).root.apply {
            text = label
            typeface = Typeface.create(
                ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular), Typeface.NORMAL
            )
            setTextColor(binding.root.context.getColorCompat(R.color.text_color_normal))
        }
    }

    companion object {
        /**
         * The parent supplies the context and layout params, but attachToRoot is false because
         * RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup, listener: ProvidersAdapter.ProviderListener): ProviderItemHolder {
            val binding = ItemProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ProviderItemHolder(binding, listener)
        }
    }
}
