// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.consts

enum class ClickableViewIdentifier { Chat, Profile, QuoteReply }

enum class MessageGroupType { GROUPING_TYPE_SINGLE, GROUPING_TYPE_HEAD, GROUPING_TYPE_BODY, GROUPING_TYPE_TAIL }
