/*
 * Shows credit detail items as banner rows in a RecyclerView, building each row through
 * CreditBannerViewHolder.create and filling it with bind.
 */
package com.dravinix.eap.presentation.credit_details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.CreditDetailItemModel
import com.dravinix.eap.presentation.credit_details.holder.CreditBannerViewHolder

class CreditBannerAdapter : RecyclerView.Adapter<CreditBannerViewHolder>() {
    private var items: List<CreditDetailItemModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditBannerViewHolder =
        CreditBannerViewHolder.create(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CreditBannerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Keeps the given list itself rather than a copy and redraws all rows, so an empty list shows
     * nothing.
     */
    fun setData(data: List<CreditDetailItemModel>) {
        items = data
        notifyDataSetChanged()
    }
}
