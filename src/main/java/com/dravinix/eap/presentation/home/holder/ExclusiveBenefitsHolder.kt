/*
 * RecyclerView holder that shows one employee benefit as a company card: the passed company name,
 * a colour strip from the benefit's colour string and an optional logo. Tapping the card reports
 * the benefit to the adapter's listener, and a null benefit leaves the views untouched.
 */
package com.dravinix.eap.presentation.home.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.eap.databinding.ItemExclusiveBenefitsBinding
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter

class ExclusiveBenefitsHolder(private val binding: ItemExclusiveBenefitsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(benefit: EmployeeBenefits? = null, companyName: String = "", listener: ExclusiveAdapter.ExclusiveListener) {
        benefit?.let { item ->
            binding.companyCardView.onSingleClick {
                listener.onClickedEmployeeBenefit(item)
            }
            binding.companyNameTextView.text = companyName
            // A null colour falls back to white; Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse.
            binding.colorCardImageView.setBackgroundColor(Color.parseColor(item.color ?: "#FFFFFF"))
            if (item.logoUrl.isNullOrEmpty()) {
                binding.companyImageView.hide()
            } else {
                // Visibility is set back explicitly because a recycled holder may have hidden the
                // logo for an earlier item that had none.
                binding.companyImageView.visibility = View.VISIBLE
                binding.companyImageView.load(item.logoUrl)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): ExclusiveBenefitsHolder {
            val binding = ItemExclusiveBenefitsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ExclusiveBenefitsHolder(binding)
        }
    }
}
