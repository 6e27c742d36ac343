/*
 * Shows the home card that prompts the user to set goals. create inflates the layout into a new
 * holder. bind stores the model and listener and wires the set-goal button to pass the bound model
 * to the listener's onSetGoals.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.databinding.ItemHomeCreateGoalBinding

class DynamicHomeItemGoalHolder(private val binding: ItemHomeCreateGoalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var dynamicListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener? = null
    private var itemModel: DynamicHomeItemModel? = null

    fun bind(
        model: DynamicHomeItemModel,
        listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener
    ) {
        this.dynamicListener = listener
        this.itemModel = model

        // The handler captures this call's model, so after the holder is rebound to another item,
        // a tap reports the new item rather than the earlier one.
        binding.setGoalButton.onSingleClick {
            listener.onSetGoals(model)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): DynamicHomeItemGoalHolder {
            val binding = ItemHomeCreateGoalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DynamicHomeItemGoalHolder(binding)
        }
    }
}
