/*
 * Renders the current user's messages that carry a non-blank custom type in a GroupChannel. The
 * standard UIKit message view draws the message first; then its text is hidden and the ovOgtag
 * container is refilled with a CustomOgtagView built from the message. The init block registers
 * the og-tag and quote-reply views in clickableViewMap. getClickableViewMap hands that map to the
 * adapter, which attaches click listeners keyed by those names.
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
import com.sendbird.uikit.databinding.SbViewMyUserMessageBinding
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener

class MyUserCustomMessageViewHolder(val binding: SbViewMyUserMessageBinding) :
    GroupChannelMessageViewHolder(binding.root) {

    private val myUserMessageView = binding.myUserMessage
    private val emojiReactionListView = myUserMessageView.binding.rvEmojiReactionList

    init {
        clickableViewMap[ClickableViewIdentifier.Chat.name] = myUserMessageView.binding.ovOgtag
        clickableViewMap[ClickableViewIdentifier.QuoteReply.name] = myUserMessageView.binding.quoteReplyPanel
    }

    override fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType) {
        // The config is applied before drawMessage so that the base drawing uses it.
        myUserMessageView.setMessageUIConfig(messageUIConfig)

        if (channel is GroupChannel){
            myUserMessageView.drawMessage(channel, message, messageGroupType)
            if (message.customType.isNotBlank()) {
                myUserMessageView.binding.apply {
                    ovOgtag.show()
                    tvMessage.hide()

                    // Clearing first matters because holders are recycled; without it, each bind
                    // would add another CustomOgtagView to the container.
                    ovOgtag.removeAllViews()
                    // When the message has reactions, the container takes the bg_custom_ov_og_tag
                    // drawable; otherwise it takes a plain white color resource.
                    ovOgtag.setBackgroundResource(
                        if (message.reactions.isNotEmpty()) R.drawable.bg_custom_ov_og_tag else R.color.white
                    )
                    // Only this own-message holder replaces the content panel background.
                    contentPanel.setBackgroundResource(R.drawable.bg_custom_og_background)

                    CustomOgtagView.inflate(myUserMessageView.context, ovOgtag).drawCustomOgtag(message)
                }
            }
        }
    }

    /**
     * Forwards the reaction list and its three listeners unchanged to the emoji reaction list
     * inside the message view.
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
