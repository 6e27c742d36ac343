package com.dravinix.sendbird.chat

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel_list.ChatChannelListFragment
import com.dravinix.sendbird.chat.channel_list.ChatChannelListModule
import com.dravinix.sendbird.chat.channel_list.adapter.ChatChannelListAdapter
import com.dravinix.sendbird.chat.channel_list.adapter.ChatChannelListAdapter.ViewType
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inbox lists a member's conversations latest first under its header, with the concierge row last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatChannelListFragmentTest {

    @Test
    fun conversationsShowLatestFirstAndATapOpensTheConversation() {
        SendbirdChat.connect("inbox-provider-a", "Dr. Ames", "")
        SendbirdChat.connect("inbox-provider-b", "Dr. Brook", "")
        SendbirdChat.connect("inbox-member", "Member", "")
        channelWith("inbox-provider-a", "See you Monday")
        Thread.sleep(5)
        val newer = channelWith("inbox-provider-b", "Thanks!")

        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatChannelListFragment().apply { arguments = Bundle() })
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.single() as ChatChannelListFragment
        val list = (fragment.getModule() as ChatChannelListModule).listView as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Dr. Brook", "Dr. Ames"), rows.drop(1).map { it.findViewById<TextView>(R.id.nameTextView).text.toString() })
        assertEquals("Thanks!", rows[1].findViewById<TextView>(R.id.descriptionTextView).text.toString())

        rows[1].performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Uri.parse("dravinix://chat_channel"), opened.data)
        assertEquals(newer.url, opened.getStringExtra("KEY_CHANNEL_URL"))
        assertEquals("Dr. Brook", opened.getStringExtra("KEY_PROVIDER_NAME"))
    }

    @Test
    fun conciergeRowFollowsTheConversationsOnlyForMembersWithCareTeamChat() {
        SendbirdChat.connect("concierge-member", "Member", "")
        val channels = listOf(channelWith("concierge-provider", "Hi"))

        val member = ChatChannelListAdapter(isTherapist = false, enableCareTeamChat = true, enableIntercom = true)
        member.setItems(channels)
        assertEquals(listOf(ViewType.HEADER, ViewType.CHANNEL, ViewType.CONCIERGE), member.types())

        val therapist = ChatChannelListAdapter(isTherapist = true, enableCareTeamChat = true, enableIntercom = true)
        therapist.setItems(channels)
        assertEquals(listOf(ViewType.HEADER, ViewType.CHANNEL), therapist.types())

        member.setItems(emptyList())
        assertEquals(0, member.itemCount)
    }

    private fun ChatChannelListAdapter.types() = (0 until itemCount).map { ViewType.values()[getItemViewType(it)] }

    private fun channelWith(userId: String, text: String): GroupChannel {
        var channel: GroupChannel? = null
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf(userId) }) { c, _ -> channel = c }
        channel!!.sendUserMessage(UserMessageCreateParams(text), null)
        return channel!!
    }
}
