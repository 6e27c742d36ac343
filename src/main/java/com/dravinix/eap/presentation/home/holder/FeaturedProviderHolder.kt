/*
 * RecyclerView holder that fills a featured provider card with the avatar, a verified-style name
 * and the short bio, and reports taps on the card to the adapter's listener.
 */
package com.dravinix.eap.presentation.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.domain.models.eap.FeaturedProvider
import com.dravinix.eap.databinding.ItemCareTeamFeaturedProviderBinding
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter

class FeaturedProviderHolder(private val binding: ItemCareTeamFeaturedProviderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(provider: FeaturedProvider? = null, listener: FeaturedProvidersAdapter.FeaturedProvidersListener) {
        // The click listener is attached even for a null provider; the lambda checks the captured
        // provider at tap time, so a tap then does nothing.
        binding.providerCardView.onSingleClick {
            provider?.let {
                listener.onClickedProvider(it)
            }
        }
        provider?.let { item ->
            binding.tutorialImageView.load(item.avatarUrl)

            binding.nameTextView.setVerified(
                item.name ?: "",
                true,
                true
            )

            binding.providerIdentityTextView.text = item.shortBio
        }
    }

    companion object {
        fun create(parent: ViewGroup): FeaturedProviderHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = ItemCareTeamFeaturedProviderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FeaturedProviderHolder(binding)
        }
    }
}
