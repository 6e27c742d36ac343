/*
 * Shows a horizontal header list whose first cell is always an "add" cell, with one cell per
 * circle after it, so adapter position p maps to data[p - 1]. setData merges a new list into the
 * current one by comparing toString() output, keeping surviving circles in their current order and
 * appending new ones. Then it rebinds everything at once.
 */
package com.dravinix.circles.presentation.main.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.circles.presentation.discovery.holders.HeaderDiscoveryHolder
import com.dravinix.circles.presentation.main.holder.MainHeaderAddHolder
import com.dravinix.domain.models.circles.CircleModel

import timber.log.Timber

class MainHeaderAdapter(
    private val listener: HeaderDiscoveryHolder.CircleListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals of these constants are the view type ints shared by getItemViewType and
     * onCreateViewHolder.
     */
    private enum class Type {
        ADD, ITEM
    }

    private val data = ArrayList<CircleModel>()

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) Type.ADD.ordinal else Type.ITEM.ordinal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.ADD.ordinal) MainHeaderAddHolder.create(viewGroup)
        else HeaderDiscoveryHolder.create(viewGroup)
    }

    /**
     * Only ITEM positions reach the data branch, and those start at 1, so position - 1 never goes
     * below 0.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is HeaderDiscoveryHolder) {
            viewHolder.bind(data[position - 1], false, listener)
        } else if (viewHolder is MainHeaderAddHolder)
            viewHolder.bind()
    }

    /**
     * Plus one for the add cell, so an empty list still shows one cell.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    fun clear() {
        data.clear()
    }

    /**
     * Example: current [A, B], incoming [B, C] appends C, giving [A, B, C], then drops A, giving
     * [B, C]. Two incoming models with equal strings add only the first.
     */
    fun setData(data: List<CircleModel>) {
        //add items that aren't in the list yet
        data.forEach { model ->
            var containThisItem: CircleModel? = null
            // return@forEach ends only the current lambda call, so the scan still runs over every
            // old item.
            this.data.forEach { oldModel ->
                if (oldModel.toString() == model.toString()) {
                    containThisItem = oldModel
                    return@forEach
                }
            }
            if (containThisItem == null) {
                Timber.e("Adding ${model.name}")
                this.data.add(model)
            }
        }
        //find items that aren't used anymore
        val killList = ArrayList<CircleModel>()
        // Removals are collected first and applied after the loop, because removing from this.data
        // while forEach iterates it would fail.
        this.data.forEach { model ->
            if (!data.any { it.toString() == model.toString() }) killList.add(model)
        }
        killList.forEach {
            this.data.remove(it)
            Timber.e("removing ${it.name}")
        }
        notifyDataSetChanged()
    }
}
