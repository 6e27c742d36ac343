/*
 * Builds and fills one checklist row: the item's text plus a background icon chosen by its checked
 * flag.
 */
package com.dravinix.eap.presentation.credit_details.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.CreditInfoItemModel
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ItemCreditInfoBinding

class CreditInfoViewHolder(
    val binding: ItemCreditInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CreditInfoItemModel) = with(binding) {
        infoTextView.text = item.text
        // Only an explicit false gives the close icon; true and null both fall to the tinted check
        // icon, so an item with isChecked null shows as checked.
        iconImageView.background = if (item.isChecked == false) {
            AppCompatResources.getDrawable(root.context, R.drawable.ic_close_circle)
        } else {
            // If the drawable lookup returns null, the safe call skips the tint and the background
            // is cleared.
            AppCompatResources.getDrawable(root.context, R.drawable.ic_check_circle)?.apply {
                setTint(root.context.getColor(R.color.color_icon_active))
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): CreditInfoViewHolder {
            val binding = ItemCreditInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CreditInfoViewHolder(binding)
        }

    }

}
