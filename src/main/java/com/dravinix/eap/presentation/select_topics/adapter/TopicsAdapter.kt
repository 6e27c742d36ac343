/*
 * Shows a list of topics in a RecyclerView, creating one TopicItemHolder per row and passing row
 * taps on to the listener given to the constructor. setData replaces the whole list and redraws
 * every row. setSelected instead changes the isSelected flag on the held topics in place and
 * refreshes only the rows whose flag changed.
 */
package com.dravinix.eap.presentation.select_topics.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.eap.presentation.select_topics.holder.TopicItemHolder

class TopicsAdapter(private val listener: TopicListener) :
    RecyclerView.Adapter<TopicItemHolder>() {
    interface TopicListener {
        fun onClick(topic: EAPTopic, isSelected: Boolean)
    }

    private var mData: List<EAPTopic> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicItemHolder {
        return TopicItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: TopicItemHolder, position: Int) {
        // The wrapper only forwards to the constructor listener. The holder reports the selection
        // it wants, not the one it currently has.
        holder.bind(mData[position], position, object : TopicListener {
            override fun onClick(topic: EAPTopic, isSelected: Boolean) {
                listener.onClick(topic, isSelected)
            }
        })
    }

    fun setData(data: List<EAPTopic>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * Topics are matched by id, not by object identity. For example, if rows 0 and 2 are selected
     * and selectedTopics holds only row 2's id, row 0 is cleared and only index 0 is notified.
     * This changes the EAPTopic objects that were passed to setData.
     */
    fun setSelected(selectedTopics: List<EAPTopic>) {
        mData.forEachIndexed { index, topic ->
            if (selectedTopics.find { it.id == topic.id } != null) {
                if (!mData[index].isSelected) {
                    mData[index].isSelected = true
                    notifyItemChanged(index)
                }
            } else {
                if (mData[index].isSelected) {
                    mData[index].isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }
}
