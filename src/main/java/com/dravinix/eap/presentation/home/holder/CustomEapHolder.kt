/*
 * RecyclerView holder that fills a custom care team card from a CustomEap, or hides the card when
 * none is given. The card and its button each log a tracking event before acting: a card tap opens
 * the care team tutorial for the item, while a button tap hands the item back to the adapter's
 * listener.
 */
package com.dravinix.eap.presentation.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.eap.databinding.ItemExclusiveCustomEapBinding
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking

class CustomEapHolder(private val binding: ItemExclusiveCustomEapBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(customEap: CustomEap? = null, listener: ExclusiveAdapter.ExclusiveListener) {
        val context = binding.root.context

        customEap?.let { eap ->
            binding.customCareTeamCardView.show()
            binding.learnMoreTextView.text = eap.title
            binding.customCareTeamButton.text = eap.buttonText
            // Listeners are reassigned on every bind so they capture the current item rather than
            // one from a previous position.
            binding.customCareTeamCardView.onSingleClick {
                DraviNixTracking.getInstance(context).logEventCareTeamActionCustomCareTeamCardClicked(eap.title)
                NavigationManager.navCareTeamTutorial(context, "CUSTOM_CARE_TEAM", eap)
            }

            binding.customCareTeamButton.onSingleClick {
                DraviNixTracking.getInstance(context).logEventEAPCustomActionButtonClicked()
                DraviNixTracking.getInstance(context)
                    .logEventCareTeamActionCustomCareTeamButtonClicked(eap.buttonText)
                listener.onClickedCustomEap(eap)
            }
        } ?: binding.customCareTeamCardView.hide()

    }

    companion object {
        fun create(parent: ViewGroup): CustomEapHolder {
            val binding = ItemExclusiveCustomEapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CustomEapHolder(binding)
        }
    }
}
