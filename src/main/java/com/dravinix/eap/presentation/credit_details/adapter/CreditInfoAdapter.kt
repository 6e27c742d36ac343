/*
 * Shows credit info items as checklist rows in a RecyclerView; rows come from
 * CreditInfoViewHolder.create and are filled by its bind.
 */
package com.dravinix.eap.presentation.credit_details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.CreditInfoItemModel
import com.dravinix.eap.presentation.credit_details.holder.CreditInfoViewHolder

class CreditInfoAdapter : RecyclerView.Adapter<CreditInfoViewHolder>() {
    /**
     * Stays empty until setData runs, so the list shows zero rows before then.
     */
    private var items: List<CreditInfoItemModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditInfoViewHolder =
        CreditInfoViewHolder.create(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CreditInfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setData(data: List<CreditInfoItemModel>) {
        items = data
        notifyDataSetChanged()
    }
}
