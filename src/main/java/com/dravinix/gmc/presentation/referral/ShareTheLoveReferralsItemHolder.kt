/*
 * Holds the view binding for one referral row. The binding is built from the inflated item layout,
 * and bind fills it with a model's email and sign-up date when the adapter binds a position.
 */
package com.dravinix.gmc.presentation.referral

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.ReferralItemModel
import com.dravinix.gmc.databinding.ItemShareTheLoveReferralsHolderBinding

class ShareTheLoveReferralsItemHolder(private val binding: ItemShareTheLoveReferralsHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(referralItem: ReferralItemModel) {
        binding.referralEmailTextView.text = referralItem.email
        binding.dateTextView.text = referralItem.signUpDate
    }

    companion object {
        fun create(parent: ViewGroup): ShareTheLoveReferralsItemHolder {
            // Inflating against parent without attaching lets the RecyclerView add the view itself
            // while the row still gets layout parameters suited to the parent.
            val binding = ItemShareTheLoveReferralsHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ShareTheLoveReferralsItemHolder(binding)
        }
    }
}
