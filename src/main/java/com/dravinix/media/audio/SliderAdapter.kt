/*
 * Binds an array of strings to a RecyclerView, putting each string into the txtSound TextView of
 * its own slider_item row. list is a public var, so a caller that replaces it must notify the
 * adapter before the view refreshes.
 */
package com.dravinix.media.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.media.R

class SliderAdapter(var list: Array<String>) : RecyclerView.Adapter<SliderAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.slider_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.view.text = list[position]
    }

    override fun getItemCount(): Int  = list.size

    inner class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * Looked up once per holder, so binding a row only sets its text.
         */
        var view: TextView = item.findViewById(R.id.txtSound)
    }

}
