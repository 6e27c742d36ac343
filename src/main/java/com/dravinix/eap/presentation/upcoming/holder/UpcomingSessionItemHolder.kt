/*
 * Shows one upcoming session's date and time in an inflated item layout and reports taps on its
 * container to the adapter's listener. The adapter calls create to inflate the binding and build
 * the holder, then calls bind for each position, possibly many times as the holder is reused for
 * other rows.
 */
package com.dravinix.eap.presentation.upcoming.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.eap.UpcomingSessionModel
import com.dravinix.eap.databinding.ItemUpcomingSessionBinding
import com.dravinix.eap.presentation.upcoming.adapter.UpcomingSessionAdapter

class UpcomingSessionItemHolder(
    private val binding: ItemUpcomingSessionBinding,
    private val listener: UpcomingSessionAdapter.UpcomingListener,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(session: UpcomingSessionModel) {
        binding.apply {
            dateTextView.text = session.date
            timeTextView.text = session.time
            // The click lambda captures the session passed to this bind call, so the tap reports
            // that row's model.
            sessionContainer.onSingleClick {
                listener.onUpcomingSessionClick(session)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: UpcomingSessionAdapter.UpcomingListener
        ): UpcomingSessionItemHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // only supplies layout parameters.
            val itemBind =
                ItemUpcomingSessionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return UpcomingSessionItemHolder(itemBind, listener)
        }
    }
}
