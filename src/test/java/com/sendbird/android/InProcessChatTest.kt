package com.sendbird.android

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat stand-in keeps a sent message in its channel, where the members' list query finds it. */
class InProcessChatTest {

    @Test
    fun sentMessageIsTheLastMessageOfTheChannelTheMembersListQueryFinds() {
        SendbirdChat.connect("member", "Member", "")
        var channel: GroupChannel? = null
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf("therapist") }) { c, _ -> channel = c }
        channel!!.sendUserMessage(UserMessageCreateParams("hello").apply { customType = "DRAVINIX_AUDIO" }, null)

        SendbirdChat.connect("therapist", "Therapist", "")
        val params = GroupChannelListQueryParams(GroupChannelListQueryOrder.LATEST_LAST_MESSAGE, false, true)
        var found: List<GroupChannel> = emptyList()
        GroupChannel.createMyGroupChannelListQuery(params).next { channels, _ -> found = channels }
        val last = found.single { it.url == channel!!.url }.lastMessage!!
        assertEquals("hello" to "member", last.message to last.sender.userId)
        assertEquals(1, found.single { it.url == channel!!.url }.unreadMessageCount)

        SendbirdChat.connect("stranger", "", "")
        GroupChannel.createMyGroupChannelListQuery(params).next { channels, _ -> found = channels }
        assertTrue(found.none { it.url == channel!!.url })
    }
}
