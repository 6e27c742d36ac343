/*
 * Shows the home card that lets the user continue an assessment. create inflates the layout into a
 * new holder. Each bind call logs a card-viewed event, then wires the continue button so that a
 * tap logs a start event and then calls the listener's onContinueAssessment.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.databinding.ItemHomeAssessmentStepsBinding
import com.dravinix.tracking.DraviNixTracking

class DynamicHomeItemAssessmentStepsHolder(private val binding: ItemHomeAssessmentStepsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var dynamicListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener? = null
    private var itemModel: DynamicHomeItemModel? = null

    fun bind(
        model: DynamicHomeItemModel,
        listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener
    ) {
        this.dynamicListener = listener
        this.itemModel = model

        // Log analytic card viewed
        DraviNixTracking.getInstance(binding.root.context).logEventHomeOnBoardingCardViewed()

        // The handler captures the listener passed to this bind call. Each rebind replaces it, and
        // the start event is always logged before navigation is requested.
        binding.continueAssessmentButton.onSingleClick {
            // Log analytic continue assessment
            DraviNixTracking.getInstance(binding.root.context).logEventHomeOnBoardingCardStart()
            // Proceed to Assessment
            listener.onContinueAssessment()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): DynamicHomeItemAssessmentStepsHolder {
            // attachToRoot is false because RecyclerView attaches item views to the parent itself.
            val binding = ItemHomeAssessmentStepsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DynamicHomeItemAssessmentStepsHolder(binding)
        }
    }
}
