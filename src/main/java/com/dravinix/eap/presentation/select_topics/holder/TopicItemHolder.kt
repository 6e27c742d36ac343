/*
 * Binds one topic row: it shows the topic's name, shows or hides a tick from the topic's
 * isSelected flag, and reports taps to the adapter's listener. Instances come from create, which
 * inflates the row layout against the parent without attaching it.
 */
package com.dravinix.eap.presentation.select_topics.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.eap.databinding.TopicItemHolderBinding
import com.dravinix.eap.presentation.select_topics.adapter.TopicsAdapter

import timber.log.Timber

class TopicItemHolder(private val binding: TopicItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(topic: EAPTopic, position: Int, listener: TopicsAdapter.TopicListener) {
        isSelected(topic.isSelected, topic.name)
        binding.tvTopic.text = topic.name
        binding.clTopicsItemHolder.setOnClickListener {
            Timber.e("Tapping on position: $position")
            // Sends the opposite of the flag as it was when bound. The holder never changes the
            // flag itself, so the tick only changes after the row is bound again.
            listener.onClick(topic, !topic.isSelected)
        }
    }

    private fun isSelected(isSelected: Boolean, name: String) {
        if (isSelected) {
            binding.ivTick.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the tick's space in the layout, so the row does not shift when
            // selection changes.
            binding.ivTick.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun create(parent: ViewGroup): TopicItemHolder {
            val binding =
                TopicItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopicItemHolder(binding)
        }
    }
}
