/*
 * Fills one channel row from a GroupChannel: the provider name, a profile image with a fallback
 * drawable, a preview of the last message, and an unread-count badge. The companion create
 * inflates the row layout and passes both constructor values through. bind hands the channel to
 * setupProviderChannel, which sets the text and image and then calls showUnreadBadge.
 */
package com.dravinix.sendbird.chat.channel_list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.show
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.utils.getProfileImageUrl
import com.dravinix.sendbird.chat.utils.getProviderName
import com.dravinix.sendbird.databinding.ItemChatChannelListBinding
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

class ChatChannelListChannelHolder(
    private val binding: ItemChatChannelListBinding,
    private val providerChannelUrl: String,
    private val isProviderProfile: Boolean
) : BaseViewHolder<GroupChannel>(binding.root) {

    override fun bind(item: GroupChannel) =
            setupProviderChannel(item)

    private fun setupProviderChannel(item: GroupChannel) = with(binding) {
        nameTextView.text = item.getProviderName()
        // A blank profile URL loads the bundled user drawable instead, so a reused row never keeps
        // the previous channel's picture.
        if (item.getProfileImageUrl().isBlank()) {
            profileImageView.load(R.drawable.ic_sendbird_user)
        } else {
            profileImageView.load(item.getProfileImageUrl())
        }

        // A null last message, a null message text and a blank text all hide the preview. Rows are
        // recycled, so the else branch must call show() again to undo an earlier hide.
        if (item.lastMessage?.message.isNullOrBlank()) {
            descriptionTextView.hide()
        } else {
            descriptionTextView.show()
            descriptionTextView.text = item.lastMessage?.message ?: ""
        }

        showUnreadBadge(item)
    }

    private fun showUnreadBadge(item: GroupChannel) = with(binding) {
        // A count of 0 or less hides the badge. For example, 3 unread messages show the badge with
        // the text "3".
        if (item.unreadMessageCount > 0) {
            unreadCountTextView.show()
            unreadCountTextView.text = item.unreadMessageCount.toString()
        } else {
            unreadCountTextView.hide()
        }
    }

    companion object {

        const val SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE = "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE"

        fun create(
            parent: ViewGroup,
            providerChannelUrl: String,
            isProviderProfile: Boolean
        ): ChatChannelListChannelHolder {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            val binding = ItemChatChannelListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatChannelListChannelHolder(binding, providerChannelUrl, isProviderProfile)
        }
    }
}
