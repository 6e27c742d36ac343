package com.dravinix.sendbird.chat.channel_list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.sendbird.chat.channel_list.holder.ChatChannelListChannelHolder
import com.dravinix.sendbird.chat.channel_list.holder.ChatChannelListConciergeHolder
import com.dravinix.sendbird.chat.channel_list.holder.ChatChannelListHeaderHolder
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

/**
 * The inbox rows: a header, the channels in the order the query gives them (latest message
 * first), then the concierge help row for members whose company has care team chat. With no
 * channel there are no rows at all; the screen shows its empty layout (which has its own
 * concierge row) instead.
 */
class ChatChannelListAdapter(
    private val isTherapist: Boolean,
    private val enableCareTeamChat: Boolean,
    private val enableIntercom: Boolean,
) : ChannelListAdapter() {

    /** The view types; the divider decoration compares against these ordinals. */
    enum class ViewType { HEADER, CHANNEL, CONCIERGE }

    private var channels: List<GroupChannel> = emptyList()
    private var onChannelClick: ((GroupChannel) -> Unit)? = null
    private var onChatClick: (() -> Unit)? = null

    private val showConcierge get() = !isTherapist && enableCareTeamChat

    override fun setItems(channels: List<GroupChannel>) {
        this.channels = ArrayList(channels)
        super.setItems(channels)
    }

    override fun getItemCount(): Int =
        if (channels.isEmpty()) 0 else 1 + channels.size + if (showConcierge) 1 else 0

    /** A position past the last row (the divider asks for the row after each one) has no type. */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> ViewType.HEADER.ordinal
        position <= channels.size -> ViewType.CHANNEL.ordinal
        position < itemCount -> ViewType.CONCIERGE.ordinal
        else -> RecyclerView.INVALID_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GroupChannel> =
        when (viewType) {
            ViewType.HEADER.ordinal -> ChatChannelListHeaderHolder.create(parent)
            ViewType.CONCIERGE.ordinal -> ChatChannelListConciergeHolder.create(parent, onChatClick, enableIntercom)
            else -> ChatChannelListChannelHolder.create(parent, "", isTherapist)
        }

    /**
     * Channel rows bind their channel and report taps to the channel listener. The header and
     * concierge rows show no channel data; they are bound with the first and last channel.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<GroupChannel>, position: Int) {
        when (getItemViewType(position)) {
            ViewType.HEADER.ordinal -> holder.bind(channels.first())
            ViewType.CONCIERGE.ordinal -> holder.bind(channels.last())
            else -> {
                val channel = channels[position - 1]
                holder.bind(channel)
                holder.itemView.setOnClickListener { onChannelClick?.invoke(channel) }
            }
        }
    }

    fun setOnChannelClickListener(listener: (GroupChannel) -> Unit) {
        onChannelClick = listener
    }

    /** Taps on the concierge row's link; rows made before this call keep the earlier listener. */
    fun setOnChatClickListener(listener: () -> Unit) {
        onChatClick = listener
    }
}
