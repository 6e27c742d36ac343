/*
 * Builds and binds the row that starts a new invitation. create inflates the row layout without
 * attaching it, and bind sends a tap on the whole row to the adapter's callback.
 */
package com.dravinix.setting.presentation.family_sharing.family_list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.setting.databinding.ItemAddFamilyListBinding

class AddFamilyListHolder(
    private val binding: ItemAddFamilyListBinding,
    private val onAddFamilyList: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // The row carries no item data, so bind only sets the click handler, and it sets it again
        // on every bind.
        binding.root.onSingleClick {
            onAddFamilyList()
        }
    }

    companion object {

        fun create(parent: ViewGroup, onAddFamilyList: () -> Unit): AddFamilyListHolder {
            val binding = ItemAddFamilyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AddFamilyListHolder(binding, onAddFamilyList)
        }
    }
}
