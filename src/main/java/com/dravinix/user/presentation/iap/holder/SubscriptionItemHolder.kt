/*
 * Inflates and fills one subscription row. It shows a plan label, price and description from the
 * item's skuDetails, and styles the row by its isSelected flag. The adapter calls create for each
 * new view and bind on every bind, including reuse of a recycled view. So bind must set every
 * visual property that can differ between rows.
 */
package com.dravinix.user.presentation.iap.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.SkuDetailsItem
import com.dravinix.user.R
import com.dravinix.user.databinding.SubscriptionItemHolderBinding
import com.dravinix.user.presentation.iap.adapter.SubscriptionAdapter

class SubscriptionItemHolder(private val binding: SubscriptionItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SubscriptionItemHolder {
            val binding = SubscriptionItemHolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SubscriptionItemHolder(binding)
        }
    }

    fun bind(data: SkuDetailsItem, listener: SubscriptionAdapter.SubscriptionItemListener) {
        // This is reassigned on every bind, so a recycled view reports the item it now shows
        // rather than the one it showed before.
        binding.root.setOnClickListener {
            listener.onClicked(data)
        }

        // skuDetails must be non-null or the !! throws. For a type other than inapp or subs, the
        // label keeps whatever text the view had before.
        when (data.skuDetails!!.type) {
            "inapp" -> {
                binding.tvSubscriptionItemType.setText(R.string.global_lifetime)
            }
            "subs" -> {
                // A subs description with month anywhere in it picks the monthly string, and any
                // other subs description picks the annual one.
                if (data.skuDetails!!.description.contains("month")) {
                    binding.tvSubscriptionItemType.setText(R.string.global_monthly)
                } else {
                    binding.tvSubscriptionItemType.setText(R.string.global_annual)
                }
            }
        }

        binding.tvSubscriptionItemDiscountedPrice.text = data.skuDetails!!.price
        binding.tvSubscriptionItemPerType.text = data.skuDetails!!.description


        if (data.isSelected) {
            binding.clSubscriptionItem.setBackgroundResource(R.drawable.purple_gradient)
            val color = ContextCompat.getColor(binding.root.context, R.color.white)

            binding.tvSubscriptionItemType.setTextColor(color)
            binding.tvSubscriptionItemDiscountedPrice.setTextColor(color)
            binding.tvSubscriptionItemPerType.setTextColor(color)

        } else {
            // Resource 0 removes the background. Both branches set all three text colours, so a
            // recycled row never keeps the selected styling.
            binding.clSubscriptionItem.setBackgroundResource(0)
            val color = ContextCompat.getColor(binding.root.context, R.color.color_4C4C4C)

            binding.tvSubscriptionItemType.setTextColor(color)
            binding.tvSubscriptionItemDiscountedPrice.setTextColor(color)
            binding.tvSubscriptionItemPerType.setTextColor(color)
        }
    }
}
