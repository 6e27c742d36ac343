/*
 * Binds one featured provider into a card. bind loads the provider's profile picture and name, and
 * it wires a card click that passes the provider to the adapter's listener. create inflates the
 * layout for a new holder.
 */
package com.dravinix.eap.presentation.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.eap.FeaturedProvider
import com.dravinix.eap.databinding.ItemCareTeamFeaturedProviderBinding
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter

class SessionDurationItemHolder(
    private val binding: ItemCareTeamFeaturedProviderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        provider: FeaturedProvider? = null,
        listener: FeaturedProvidersAdapter.FeaturedProvidersListener
    ) {
        // The click handler is set on every bind, even with a null provider, in which case clicks
        // do nothing.
        with(binding.providerCardView) {
            onSingleClick {
                provider?.let { listener.onClickedProvider(it) }
            }
        }

        with(binding) {
            // A null provider leaves the image and name views unchanged.
            provider?.let {
                tutorialImageView.load(it.profilePic)
                nameTextView.text = it.name
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): SessionDurationItemHolder {
            return SessionDurationItemHolder(
                ItemCareTeamFeaturedProviderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
