/*
 * Builds and fills one credit banner row, showing an item's title and value on the left and its
 * expiry on the right under a fixed header.
 */
package com.dravinix.eap.presentation.credit_details.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.CreditDetailItemModel
import com.dravinix.eap.databinding.ItemCreditBannerBinding
import com.dravinix.resources.R

class CreditBannerViewHolder(
    val binding: ItemCreditBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Any null field shows as empty text, and the right header comes from the shared resources
     * module rather than this module's R.
     */
    fun bind(item: CreditDetailItemModel) = with(binding.creditBannerView) {
        leftHeaderTextView.text = item.title.orEmpty()
        leftValueTextView.text = item.value.orEmpty()
        rightHeaderTextView.text = binding.root.context.getString(R.string.eap_expiresBy)
        rightValueTextView.text = item.expires.orEmpty()
    }

    companion object {

        fun create(parent: ViewGroup): CreditBannerViewHolder {
            val binding = ItemCreditBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CreditBannerViewHolder(binding)
        }

    }

}
