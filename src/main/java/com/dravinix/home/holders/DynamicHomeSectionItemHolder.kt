/*
 * Binds one home section row: an optional title and a vertical nested list of its items. create
 * inflates the row layout without attaching it, and bind fills it from a DynamicHomeSectionsModel.
 * Each time the model has items, bind builds a fresh DynamicHomeItemsAdapter for the nested list.
 * Both listeners go straight into that nested adapter, so clicks inside the section never pass
 * through this holder.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.home.adapters.DynamicHomeItemsAdapter
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.databinding.ItemHomeSectionBinding

class DynamicHomeSectionItemHolder(
    private val binding: ItemHomeSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only inside bind when the model's items are non-null; reading it before such a bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeItemsAdapter: DynamicHomeItemsAdapter

    private var itemListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener? = null
    private var itemModel: DynamicHomeSectionsModel? = null

    companion object {
        fun create(parent: ViewGroup): DynamicHomeSectionItemHolder {
            // attachToRoot is false because RecyclerView adds the view itself; parent is still
            // passed so the root's layout params are built for it.
            val binding = ItemHomeSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DynamicHomeSectionItemHolder(binding)
        }
    }


    fun bind(
        isSessionBased: Boolean,
        dynamicHomeSectionsModel: DynamicHomeSectionsModel,
        listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener,
        moodListener: FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    ) {
        itemListener = listener
        itemModel = dynamicHomeSectionsModel
        with(binding) {
            if (!dynamicHomeSectionsModel.title.isNullOrEmpty()) {
                sectionTitleTextView.show()
                sectionTitleTextView.text = dynamicHomeSectionsModel.title
            } else {
                sectionTitleTextView.hide()
            }
            // When items is null this block is skipped, and the recycled holder's list keeps the
            // adapter and layout manager from its previous bind.
            dynamicHomeSectionsModel.items?.let {
                with(homeItemsRecyclerView) {
                    this.layoutManager =
                        LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                    homeItemsAdapter = DynamicHomeItemsAdapter(isSessionBased,listener, moodListener)
                    this.adapter = homeItemsAdapter
                    homeItemsAdapter.setData(it)
                }
            }
        }
    }
}
