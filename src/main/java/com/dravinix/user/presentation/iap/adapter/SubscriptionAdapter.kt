/*
 * Shows a list of SkuDetailsItem in a RecyclerView, making one SubscriptionItemHolder per row and
 * passing each row click to the listener given at construction. setData replaces the whole list.
 * updateSelected then changes isSelected flags in place so that at most the chosen item stays
 * marked, and redraws only the rows it touched. The holder reads isSelected again on each rebind.
 */
package com.dravinix.user.presentation.iap.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.SkuDetailsItem
import com.dravinix.user.presentation.iap.holder.SubscriptionItemHolder
import timber.log.Timber

class SubscriptionAdapter(private val listener: SubscriptionItemListener) :
    RecyclerView.Adapter<SubscriptionItemHolder>() {

    interface SubscriptionItemListener {
        fun onClicked(data: SkuDetailsItem)
    }

    private var mData = mutableListOf<SkuDetailsItem>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubscriptionItemHolder {
        return SubscriptionItemHolder.create(viewGroup)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: SubscriptionItemHolder, position: Int) {
        val data: SkuDetailsItem = mData[position]
        viewHolder.bind(data, object : SubscriptionItemListener {
            override fun onClicked(data: SkuDetailsItem) {
                listener.onClicked(data)
            }
        })
    }

    fun setData(data: MutableList<SkuDetailsItem>) {
        Timber.e("SetData!!")
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        mData = data
        notifyDataSetChanged()
    }

    fun updateSelected(selectedSkuDetailsItem: SkuDetailsItem) {
        // indexOf matches by equals. If the item is absent it gives -1, no index matches, and
        // every selected item is cleared. For example, with rows 0 and 2 selected and row 2
        // chosen, row 0 is cleared, row 2 is set again, and both rows are redrawn.
        val indexOf = mData.indexOf(selectedSkuDetailsItem)
        mData.forEachIndexed { i, item ->
            if (indexOf == i) {
                mData[indexOf].isSelected = true
                notifyItemChanged(indexOf)
                Timber.e("index $i to true")
            } else if (item.isSelected) {
                mData[i].isSelected = false
                notifyItemChanged(i)
                Timber.e("index $i to false")
            }
        }
    }
}
