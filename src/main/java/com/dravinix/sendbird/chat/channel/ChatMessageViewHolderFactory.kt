/*
 * Picks the view holder for each chat message row and tightens its spacing before the list shows
 * it. The single entry point, the companion function, receives the row's view type as Any and
 * compares it by identity against the UIKit message types and the adapter's custom types. For the
 * admin, text and file types it lets the UIKit factory build the holder, then reaches into the
 * item view to reset padding. The two custom types get new holders built over UIKit's own user
 * message layouts. Anything unmatched goes to the UIKit factory unchanged.
 */
package com.dravinix.sendbird.chat.channel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.adapter.ChatChannelAdapter
import com.dravinix.sendbird.chat.channel.holder.MyUserCustomMessageViewHolder
import com.dravinix.sendbird.chat.channel.holder.OtherUserCustomMessageViewHolder
import com.sendbird.uikit.activities.viewholder.AdminMessageViewHolder
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory
import com.sendbird.uikit.activities.viewholder.MyFileMessageViewHolder
import com.sendbird.uikit.activities.viewholder.MyImageFileMessageViewHolder
import com.sendbird.uikit.activities.viewholder.MyVideoFileMessageViewHolder
import com.sendbird.uikit.activities.viewholder.OtherFileMessageViewHolder
import com.sendbird.uikit.activities.viewholder.OtherImageFileMessageViewHolder
import com.sendbird.uikit.activities.viewholder.OtherVideoFileMessageViewHolder
import com.sendbird.uikit.databinding.SbViewMyUserMessageBinding
import com.sendbird.uikit.databinding.SbViewOtherUserMessageBinding
import com.sendbird.uikit.widgets.AdminMessageView
import com.sendbird.uikit.widgets.AutoLinkTextView
import com.sendbird.uikit.widgets.MyFileMessageView
import com.sendbird.uikit.widgets.MyImageFileMessageView
import com.sendbird.uikit.widgets.MyUserMessageView
import com.sendbird.uikit.widgets.MyVideoFileMessageView
import com.sendbird.uikit.widgets.OtherFileMessageView
import com.sendbird.uikit.widgets.OtherImageFileMessageView
import com.sendbird.uikit.widgets.OtherUserMessageView
import com.sendbird.uikit.widgets.OtherVideoFileMessageView

class ChatMessageViewHolderFactory : MessageViewHolderFactory() {

    /**
     * Keeping the function in the companion lets callers use it without a factory instance; it
     * holds no state, so each call builds a fresh holder.
     */
    companion object {
        // Builds the stock UIKit holders with tighter paddings, plus the custom message holders.
        fun createChannelViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Any,
            useMessageGroupUI: Boolean
        ): MessageViewHolder {
            // All five sizes are read from resources on every call, though each branch uses at
            // most three of them and the file and custom branches use none; getDimensionPixelSize
            // converts each to whole pixels for the current screen density.
            val dimens10 = parent.context.resources.getDimensionPixelSize(R.dimen.sb_size_10)
            val dimens5 = parent.context.resources.getDimensionPixelSize(R.dimen.sb_size_5)
            val dimens4 = parent.context.resources.getDimensionPixelSize(R.dimen.sb_size_4)
            val dimens3 = parent.context.resources.getDimensionPixelSize(R.dimen.sb_size_3)
            val dimens2 = parent.context.resources.getDimensionPixelSize(R.dimen.sb_size_2)
            // The comparison is by reference, which works because the MessageType values are enum
            // constants; a viewType that matches no branch falls through to the final return.
            if (viewType === MessageType.VIEW_TYPE_ADMIN_MESSAGE) {
                val adminMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as AdminMessageViewHolder
                // These casts assume the UIKit factory returns this exact holder and view class
                // for the admin type; any other class would throw ClassCastException here.
                val messageView = adminMessageViewHolder.itemView as AdminMessageView
                val messageTextView =
                    messageView.findViewById<AppCompatTextView>(R.id.tvMessage)
                // Admin text gets small side padding and a little space below but none on top,
                // i.e. left dimens4, top 0, right dimens4, bottom dimens2.
                messageTextView.setPadding(dimens4, 0, dimens4, dimens2)
                // Clearing the minimum height lets the row shrink to the text plus this padding
                // instead of keeping the layout's minimum.
                messageTextView.minHeight = 0
                return adminMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_USER_MESSAGE_ME) {
                // Unlike the other branches, the holder itself is not cast to a concrete holder
                // class; only its itemView is cast.
                val myUserMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                )
                val messageView = myUserMessageViewHolder.itemView as MyUserMessageView
                val messageTextView =
                    messageView.findViewById<AutoLinkTextView>(R.id.tvMessage)
                // Sent and received text get the same padding, so both kinds of bubble line up:
                // wider on the sides (dimens10) than on top (dimens5) or bottom (dimens3).
                messageTextView.setPadding(dimens10, dimens5, dimens10, dimens3)
                messageTextView.minHeight = 0
                return myUserMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_USER_MESSAGE_OTHER) {
                val otherUserMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                )
                val messageView = otherUserMessageViewHolder.itemView as OtherUserMessageView
                val messageTextView =
                    messageView.findViewById<AutoLinkTextView>(R.id.tvMessage)
                messageTextView.setPadding(dimens10, dimens5, dimens10, dimens3)
                messageTextView.minHeight = 0
                return otherUserMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_FILE_MESSAGE_ME) {
                val myFileMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as MyFileMessageViewHolder
                val messageView = myFileMessageViewHolder.itemView as MyFileMessageView
                // For the six file, image and video types only the outer message view's padding is
                // zeroed; the views inside it keep their layout spacing.
                messageView.setPadding(0, 0, 0, 0)
                return myFileMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME) {
                val myImageFileMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as MyImageFileMessageViewHolder
                val messageView = myImageFileMessageViewHolder.itemView as MyImageFileMessageView
                messageView.setPadding(0, 0, 0, 0)
                return myImageFileMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_ME) {
                val myVideoFileMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as MyVideoFileMessageViewHolder
                val messageView = myVideoFileMessageViewHolder.itemView as MyVideoFileMessageView
                messageView.setPadding(0, 0, 0, 0)
                return myVideoFileMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_FILE_MESSAGE_OTHER) {
                val otherFileMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as OtherFileMessageViewHolder
                val messageView = otherFileMessageViewHolder.itemView as OtherFileMessageView
                messageView.setPadding(0, 0, 0, 0)
                return otherFileMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER) {
                val otherImageFileMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as OtherImageFileMessageViewHolder
                val messageView = otherImageFileMessageViewHolder.itemView as OtherImageFileMessageView
                messageView.setPadding(0, 0, 0, 0)
                return otherImageFileMessageViewHolder
            } else if (viewType === MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER) {
                val otherVideoFileMessageViewHolder = createViewHolder(
                    inflater,
                    parent,
                    viewType as MessageType,
                    useMessageGroupUI
                ) as OtherVideoFileMessageViewHolder
                val messageView = otherVideoFileMessageViewHolder.itemView as OtherVideoFileMessageView
                messageView.setPadding(0, 0, 0, 0)
                return otherVideoFileMessageViewHolder
            } else if (viewType === ChatChannelAdapter.Companion.CustomMessageType.VIEW_TYPE_MY_CUSTOM_MESSAGE) {
                // The custom holders reuse UIKit's user message layouts; passing false leaves
                // attaching the row to its parent to the list.
                val binding = SbViewMyUserMessageBinding.inflate(inflater, parent, false)
                return MyUserCustomMessageViewHolder(binding)
            } else if (viewType === ChatChannelAdapter.Companion.CustomMessageType.VIEW_TYPE_OTHER_CUSTOM_MESSAGE) {
                val binding = SbViewOtherUserMessageBinding.inflate(inflater, parent, false)
                return OtherUserCustomMessageViewHolder(binding)
            }
            // Every other type goes to the UIKit factory with no padding change; the cast requires
            // viewType to be a MessageType, so any other object throws ClassCastException here.
            return createViewHolder(
                inflater,
                parent,
                viewType as MessageType,
                useMessageGroupUI
            )
        }
    }
}
