/*
 * Renders messages sent by other users that carry a non-blank custom type in a GroupChannel. The
 * standard UIKit view draws the message first; then its text is hidden and ovOgtag is refilled
 * with a CustomOgtagView. Besides the og-tag and quote-reply views, the init block registers the
 * sender's profile image under ClickableViewIdentifier.Profile, so the adapter can handle it
 * separately from other clicks. Unlike the own-message holder, this one leaves the content panel
 * background as drawMessage set it.
 */
package com.dravinix.sendbird.chat.channel.holder

import android.view.View
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.widget.CustomOgtagView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.databinding.SbViewOtherUserMessageBinding
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener

class OtherUserCustomMessageViewHolder(binding: SbViewOtherUserMessageBinding) : GroupChannelMessageViewHolder(binding.root) {

    private val otherUserMessageView = binding.otherMessageView
    private val emojiReactionListView = otherUserMessageView.binding.rvEmojiReactionList

    init {
        clickableViewMap[ClickableViewIdentifier.Chat.name] = otherUserMessageView.binding.ovOgtag
        clickableViewMap[ClickableViewIdentifier.Profile.name] = otherUserMessageView.binding.ivProfileView
        clickableViewMap[ClickableViewIdentifier.QuoteReply.name] = otherUserMessageView.binding.quoteReplyPanel
    }

    override fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType) {
        // The config is set before drawMessage so that the base drawing picks it up.
        otherUserMessageView.setMessageUIConfig(messageUIConfig)

        // Any other BaseChannel is skipped entirely, so nothing is drawn for it.
        if (channel is GroupChannel) {
            otherUserMessageView.drawMessage(channel, message, messageGroupType)
            if (message.customType.isNotBlank()) {
                otherUserMessageView.binding.apply {
                    ovOgtag.show()
                    tvMessage.hide()

                    // Removing old children first keeps a recycled holder from stacking a second
                    // CustomOgtagView on top of the previous one.
                    ovOgtag.removeAllViews()
                    // For example, a message with one reaction gets bg_custom_ov_og_tag, and a
                    // message with none gets the white color resource.
                    ovOgtag.setBackgroundResource(
                        if (message.reactions.isNotEmpty()) R.drawable.bg_custom_ov_og_tag else R.color.white
                    )
                    CustomOgtagView.inflate(otherUserMessageView.context, ovOgtag).drawCustomOgtag(message)
                }
            }
        }
    }

    /**
     * Passes the reactions and the three listeners unchanged to the reaction list inside the
     * message view.
     */
    override fun setEmojiReaction(
        reactionList: List<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
        emojiReactionListView.apply {
            setReactionList(reactionList)
            setEmojiReactionClickListener(emojiReactionClickListener)
            setEmojiReactionLongClickListener(emojiReactionLongClickListener)
            setMoreButtonClickListener(moreButtonClickListener)
        }
    }

    override fun getClickableViewMap(): Map<String, View> {
        return clickableViewMap
    }
}
