package com.dravinix.sendbird.chat.channel

import com.dravinix.events.EventChannelResetStatus
import com.dravinix.sendbird.chat.utils.isTicketChannel
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import org.greenrobot.eventbus.EventBus

/**
 * Added while the channel screen is resumed. A message in a ticket channel can close or reopen the
 * ticket, so it asks the screen to check the ticket status again. Posted without sticky, so a later
 * screen never gets an old status.
 */
class OnResumeChannelHandler : GroupChannelHandler() {
    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        if (channel is GroupChannel && channel.isTicketChannel()) {
            EventBus.getDefault().post(EventChannelResetStatus)
        }
    }
}
