/*
 * Supplies a RecyclerView view holder for the loading row of the post list.
 */
package com.dravinix.post.presentation.post.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.post.databinding.ItemPostLoadingBinding

class LoadingHolder(val binding: ItemPostLoadingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Passes false so the RecyclerView, not inflate, attaches the row to parent.
         */
        fun create(parent: ViewGroup) = ItemPostLoadingBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { LoadingHolder(it) }
    }
}
