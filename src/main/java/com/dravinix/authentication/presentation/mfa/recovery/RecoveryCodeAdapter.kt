/*
 * Shows a list of recovery codes in a RecyclerView. setData and clear swap the whole backing list
 * and ask the view to redraw every row, and onBindViewHolder passes each item to
 * RecoveryCodeViewHolder.bind.
 */
package com.dravinix.authentication.presentation.mfa.recovery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.authentication.RecoveryCodeModel
import timber.log.Timber

class RecoveryCodeAdapter : RecyclerView.Adapter<RecoveryCodeViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var mData = emptyList<RecoveryCodeModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecoveryCodeViewHolder {
        return RecoveryCodeViewHolder
            .create(parent)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecoveryCodeViewHolder, position: Int) {
        val currentItem = mData[position]
        Timber.e("Binding position $position")
        holder.bind(currentItem)
    }

    fun setData(data: List<RecoveryCodeModel>) {
        mData = data
        // No per-item diff is computed, so all visible rows are rebound.
        notifyDataSetChanged()
    }

    fun clear() {
        mData = emptyList()
        notifyDataSetChanged()
    }
}
