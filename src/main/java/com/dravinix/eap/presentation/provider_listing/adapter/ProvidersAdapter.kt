/*
 * Shows providers in a RecyclerView through ListAdapter: each list passed to submitList is
 * compared against the one on screen using DIFF, and only changed rows are updated. Every holder
 * is created with the same listener. Binding passes the item at the bound position.
 */
package com.dravinix.eap.presentation.provider_listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.presentation.provider_listing.holder.ProviderItemHolder

/**
 * The provider list of the booking flow. Rows are EAPTherapist items given with submitList; book
 * and profile clicks go to the listener.
 */
class ProvidersAdapter(private val listener: ProviderListener) :
    ListAdapter<EAPTherapist, ProviderItemHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderItemHolder {
        // Click handling is set when the holder is created, so binding only supplies the item.
        return ProviderItemHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: ProviderItemHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Implemented by the screen that owns the list; each method receives the provider of the row
     * that was tapped.
     */
    interface ProviderListener {
        fun onProviderProfileClick(therapist: EAPTherapist)
        fun onProviderBookClick(therapist: EAPTherapist)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<EAPTherapist>() {
            override fun areItemsTheSame(oldItem: EAPTherapist, newItem: EAPTherapist) =
                oldItem.therapistId == newItem.therapistId

            override fun areContentsTheSame(oldItem: EAPTherapist, newItem: EAPTherapist) =
                oldItem == newItem
        }
    }
}
