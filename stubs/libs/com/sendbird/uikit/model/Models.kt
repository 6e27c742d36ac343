// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.model

import com.sendbird.android.message.BaseMessage

enum class ReadyStatus { READY, ERROR }

/** An entry of a list dialog: key is the label's string resource, icon a drawable resource. */
class DialogListItem(val key: Int, val icon: Int)

/** Drawing settings a message view takes from its list; the plain views need none. */
class MessageUIConfig

/** The messages of a channel, oldest first. */
class ChannelMessageData(val messages: List<BaseMessage>)
