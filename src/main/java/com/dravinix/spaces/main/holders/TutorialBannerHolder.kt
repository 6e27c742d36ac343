/*
 * Wraps an ItemSpacesTutorialBannerBinding layout in a RecyclerView row created by the companion
 * factory. bind accepts data and a listener but sets nothing, so the banner shows its inflated
 * layout.
 */
package com.dravinix.spaces.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.spaces.databinding.ItemSpacesTutorialBannerBinding
import com.dravinix.spaces.main.adapter.SpacesMainAdapter

class TutorialBannerHolder(private val binding: ItemSpacesTutorialBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Any, listener: SpacesMainAdapter.SpacesMainListener? = null) {

    }

    companion object {
        fun create(parent: ViewGroup): TutorialBannerHolder {
            // Inflates with the parent's context and layout params, and passes false for
            // attachToRoot because RecyclerView attaches rows itself.
            val binding =
                ItemSpacesTutorialBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return TutorialBannerHolder(binding)
        }
    }
}
