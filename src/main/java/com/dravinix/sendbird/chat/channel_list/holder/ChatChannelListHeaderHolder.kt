/*
 * Supplies a static header row for the channel list. The view comes entirely from the inflated
 * layout, and bind changes nothing, so the row looks the same for every channel.
 */
package com.dravinix.sendbird.chat.channel_list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravinix.sendbird.databinding.ItemChatChannelHeaderBinding
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

class ChatChannelListHeaderHolder(
    binding: ItemChatChannelHeaderBinding,
) : BaseViewHolder<GroupChannel>(binding.root) {

    override fun bind(item: GroupChannel) {
        // nothing to do
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): ChatChannelListHeaderHolder {
            // Inflated without attaching, because the RecyclerView adds the view to the list
            // itself.
            val binding = ItemChatChannelHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatChannelListHeaderHolder(binding)
        }
    }

}
