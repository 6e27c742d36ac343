// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.viewholder

import android.view.View
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.widgets.AdminMessageView
import com.sendbird.uikit.widgets.BaseMessageView
import com.sendbird.uikit.widgets.FileMessageView
import com.sendbird.uikit.widgets.MyUserMessageView
import com.sendbird.uikit.widgets.OtherUserMessageView

/** The row of a user message: its text and reactions. */
open class UserMessageViewHolder(private val messageView: BaseMessageView) : GroupChannelMessageViewHolder(messageView) {
    private val binding = (messageView as? MyUserMessageView)?.binding ?: (messageView as OtherUserMessageView).binding

    init {
        clickableViewMap[ClickableViewIdentifier.Chat.name] = binding.contentPanel
        clickableViewMap[ClickableViewIdentifier.QuoteReply.name] = binding.quoteReplyPanel
        (messageView as? OtherUserMessageView)?.let { clickableViewMap[ClickableViewIdentifier.Profile.name] = it.binding.ivProfileView }
    }

    override fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType) {
        messageView.setMessageUIConfig(messageUIConfig)
        if (channel is GroupChannel) messageView.drawMessage(channel, message, messageGroupType)
    }

    override fun setEmojiReaction(
        reactionList: List<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
        binding.rvEmojiReactionList.apply {
            setReactionList(reactionList)
            setEmojiReactionClickListener(emojiReactionClickListener)
            setEmojiReactionLongClickListener(emojiReactionLongClickListener)
            setMoreButtonClickListener(moreButtonClickListener)
        }
    }
}

class MyUserMessageViewHolder(view: MyUserMessageView) : UserMessageViewHolder(view)
class OtherUserMessageViewHolder(view: OtherUserMessageView) : UserMessageViewHolder(view)

class AdminMessageViewHolder(private val view: AdminMessageView) : MessageViewHolder(view) {
    override fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType) = view.drawMessage(message)
}

/** The row of a file message; file messages are not carried by the in-process chat. */
open class FileMessageViewHolder(private val view: FileMessageView) : MessageViewHolder(view) {
    init {
        // Here the whole file view reports the Chat click, and no Profile view is registered for
        // file rows of other members, unlike UIKit's other-member file rows, which also report
        // taps on the sender's picture.
        clickableViewMap[ClickableViewIdentifier.Chat.name] = view
    }

    override fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType) = view.drawMessage(message)
}

class MyFileMessageViewHolder(view: FileMessageView) : FileMessageViewHolder(view)
class OtherFileMessageViewHolder(view: FileMessageView) : FileMessageViewHolder(view)
class MyImageFileMessageViewHolder(view: FileMessageView) : FileMessageViewHolder(view)
class OtherImageFileMessageViewHolder(view: FileMessageView) : FileMessageViewHolder(view)
class MyVideoFileMessageViewHolder(view: FileMessageView) : FileMessageViewHolder(view)
class OtherVideoFileMessageViewHolder(view: FileMessageView) : FileMessageViewHolder(view)
