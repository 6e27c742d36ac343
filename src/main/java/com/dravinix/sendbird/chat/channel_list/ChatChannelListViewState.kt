package com.dravinix.sendbird.chat.channel_list

import com.dravinix.common.bases.BaseViewState

/**
 * States of the inbox's own requests: Success carries the url of the channel to open.
 */
sealed class ChatChannelListViewState : BaseViewState {
    object Loading : ChatChannelListViewState()
    data class Success(val channelUrl: String) : ChatChannelListViewState()
    class Error(val message: String) : ChatChannelListViewState()
}
