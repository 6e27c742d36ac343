/*
 * Lists class models in a RecyclerView with HomeClassItemHolder rows and passes class taps to the
 * listener given at construction.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.ClassModel
import com.dravinix.home.holders.HomeClassItemHolder

class HomeClassAdapter(
    private val listener: HomeClassAdapterListener
) : RecyclerView.Adapter<HomeClassItemHolder>() {
    private var mData: ArrayList<ClassModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeClassItemHolder {
        return HomeClassItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: HomeClassItemHolder, position: Int) {
        // Each row gets a wrapper that forwards the tap to the adapter's listener.
        holder.bind(mData[position], object : HomeClassAdapterListener {
            override fun onClickClassPost(classModel: ClassModel) {
                listener.onClickClassPost(classModel)
            }
        })
    }

    override fun getItemCount(): Int = mData.size

    /**
     * The cast keeps the caller's list itself, not a copy, and throws ClassCastException if data
     * is not an ArrayList.
     */
    fun setData(data: List<ClassModel>) {
        mData = data as ArrayList<ClassModel>
        notifyDataSetChanged()
    }

    interface HomeClassAdapterListener {
        fun onClickClassPost(classModel: ClassModel)
    }
}
