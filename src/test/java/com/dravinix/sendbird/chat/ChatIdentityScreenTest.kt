package com.dravinix.sendbird.chat

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.dravinix.app.Host
import com.dravinix.testing.AppScreens
import com.dravinix.testing.open
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.uikit.widgets.MessageInputView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After the start, the user chats as themselves: the chat identity and name their user info gives. */
@RunWith(RobolectricTestRunner::class)
class ChatIdentityScreenTest : AppScreens() {

    @Test
    fun aMessageSentFromTheChatCarriesTheUsersOwnIdAndName() {
        signIn()
        Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)))
        val alex = server.store.userByEmail("alex@acme.example")!!

        // A counsellor opens a conversation with Alex.
        SendbirdChat.connect("601", "Dr. Dana Koh", "")
        var channel: GroupChannel? = null
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf(alex.id.toString()) }) { c, _ -> channel = c }

        val chat = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://chat_channel")).setPackage(app.packageName)
            .putExtra("KEY_CHANNEL_URL", channel!!.url).putExtra("KEY_PROVIDER_NAME", "Dr. Dana Koh")).window.decorView
        until { chat.allViews.any { it is MessageInputView } }
        val input = chat.allViews.filterIsInstance<MessageInputView>().single().binding
        input.etInputText.setText("Thank you")
        input.ibtnSend.performClick()
        until { chat.allViews.any { it is TextView && it !is EditText && it.text.toString() == "Thank you" } }
        assertEquals(alex.id.toString() to "Alex Tan", channel!!.lastMessage!!.sender!!.let { it.userId to it.nickname })
    }
}
