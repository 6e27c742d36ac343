/*
 * Shows one FeaturedProviderHolder row per FeaturedProvider and passes each holder the listener,
 * so taps reach onClickedProvider.
 */
package com.dravinix.eap.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.FeaturedProvider
import com.dravinix.eap.presentation.home.holder.FeaturedProviderHolder

class FeaturedProvidersAdapter(private val listener: FeaturedProvidersListener) :
    RecyclerView.Adapter<FeaturedProviderHolder>() {

    /**
     * Replaced by reference in setData and never edited in place.
     */
    private var mData = arrayListOf<FeaturedProvider>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedProviderHolder {
        return FeaturedProviderHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: FeaturedProviderHolder, position: Int) {
        val providerModel = mData[position]
        holder.bind(providerModel, listener)
    }

    fun setData(providers: List<FeaturedProvider>?) {
        if (providers != null) {
            // A null argument keeps the previous list but still triggers a full redraw. Otherwise
            // the cast keeps the caller's own list object, which must be an ArrayList at runtime.
            mData = providers as ArrayList<FeaturedProvider>
        }
        notifyDataSetChanged()
    }

    interface FeaturedProvidersListener {
        fun onClickedProvider(provider: FeaturedProvider)
    }
}
