/*
 * Checks chat push notifications under Robolectric. Each push goes through ChatNotificationHelper
 * after its notification channel is created, and the resulting notification is found by a tag
 * equal to the channel URL. The first test fires the notification's reply action by hand: it takes
 * the intent from the action, fills in the typed text the way the system would, and passes it to
 * ChatMessageNotificationReceiver. It then checks both the Sendbird channel and the updated
 * notification. The second test pushes to two channels back to back and checks that each
 * conversation, and its reply action, stays with its own channel. Notifications appear only after
 * asynchronous work, so every lookup goes through waitForNotification.
 */
package com.dravinix.sendbird.chat

import android.app.Application
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.dravinix.domain.models.SendBirdChatChannel
import com.dravinix.domain.models.SendBirdChatRecipient
import com.dravinix.domain.models.SendBirdChatSender
import com.dravinix.domain.models.SendBirdNotification
import com.dravinix.sendbird.chat.utils.ChatMessageNotificationReceiver
import com.dravinix.sendbird.chat.utils.ChatNotificationHelper
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chat notification takes an inline reply: it is sent to the channel and added to the notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatNotificationReplyTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Used to read the posted notifications. The tests look them up by tag and expect
     * showChatNotification to use the channel URL as that tag.
     */
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun inlineReplyIsSentToTheChannelAndShownInTheConversation() {
        // Connects as the member, so the reply later sent from the notification carries
        // "reply-member" as its sender, which the first assertion checks.
        SendbirdChat.connect("reply-member", "Member", "")
        var channel: GroupChannel? = null
        // The callback must have run before the next line, or channel!! throws; the test gets no
        // error from the callback.
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf("reply-provider") }) { c, _ -> channel = c }
        val url = channel!!.url

        ChatNotificationHelper.createNotificationChannel(context)
        ChatNotificationHelper.showChatNotification(
            context,
            SendBirdNotification(
                message = "How are you feeling today?",
                channel = SendBirdChatChannel(channelUrl = url),
                sender = SendBirdChatSender(id = "reply-provider", name = "Dr. Ames"),
                recipient = SendBirdChatRecipient(id = "reply-member", name = "Member"),
            ),
            ""
        )
        // The sender's and member's pictures load first (here they fail), then the notification shows.
        val shown = waitForNotification(url)

        // single() fails on zero or several actions, so this also asserts that the reply is the
        // notification's only action.
        val reply = shown.actions.single()
        // The shadow exposes the intent wrapped in the action's PendingIntent, so the receiver can
        // be called directly instead of waiting for a broadcast.
        val intent = shadowOf(reply.actionIntent).savedIntent
        // Puts the typed text under KEY_TEXT_REPLY for the action's RemoteInputs, as an inline
        // reply on a device would.
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply {
            putCharSequence(ChatNotificationHelper.KEY_TEXT_REPLY, "Much better, thanks")
        })
        // Called on the test thread with no wait afterwards, so the send and the notification
        // update are expected to be finished when this returns.
        ChatMessageNotificationReceiver().onReceive(context, intent)

        val sent = channel!!.lastMessage!!
        assertEquals("Much better, thanks" to "reply-member", sent.message to sent.sender.userId)
        // single() requires exactly one notification with the URL tag, so the reply must update
        // the existing notification rather than post a second one.
        val updated = manager.activeNotifications.single { it.tag == url }.notification
        val messages = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(updated)!!.messages
        // The messaging style must hold the push followed by the reply, in that order.
        assertEquals(listOf("How are you feeling today?", "Much better, thanks"), messages.map { it.text.toString() })
    }

    @Test
    fun pushesForTwoChannelsEachGoToTheirOwnConversation() {
        ChatNotificationHelper.createNotificationChannel(context)
        // Every push uses the same sender and recipient; only the channel URL and the text differ.
        fun push(url: String, text: String) = ChatNotificationHelper.showChatNotification(context, SendBirdNotification(
            message = text, channel = SendBirdChatChannel(channelUrl = url),
            sender = SendBirdChatSender(id = "provider", name = "Dr. Ames"), recipient = SendBirdChatRecipient(id = "member", name = "Member"),
        ), "")
        // Waits for a notification with the given tag, then reads the texts of its messaging-style
        // messages.
        fun texts(url: String) = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(waitForNotification(url))!!.messages.map { it.text.toString() }
        // The second push comes while the first one's pictures still load.
        push("channel-a", "Hello from A")
        push("channel-b", "Hello from B")
        // A mix-up between the two pending picture loads would put B's text under A's tag, or
        // leave A empty.
        assertEquals(listOf("Hello from A"), texts("channel-a"))
        assertEquals(listOf("Hello from B"), texts("channel-b"))

        // A's next message, after B's notification was built, keeps A's reply.
        push("channel-a", "Still there?")
        // Polls up to 100 times at 50 ms for the second message. If it never arrives, the loop
        // ends quietly and the assertion below reports the failure.
        repeat(100) { if (texts("channel-a").size < 2) Thread.sleep(50) }
        val shown = waitForNotification("channel-a")
        assertEquals(listOf("Hello from A", "Still there?"), texts("channel-a"))
        // The reply action of A's rebuilt notification must still carry channel-a, not the URL of
        // the notification built just before it.
        assertEquals("channel-a", shadowOf(shown.actions.single().actionIntent).savedIntent.getStringExtra(ChatNotificationHelper.KEY_CHANNEL_URL))
    }

    /**
     * Waits for a notification with the given tag.
     */
    private fun waitForNotification(tag: String): android.app.Notification {
        repeat(100) {
            // Robolectric's main looper runs posted work only when it is idled, so each pass first
            // drains it to let the pending notification post.
            shadowOf(Looper.getMainLooper()).idle()
            manager.activeNotifications.firstOrNull { it.tag == tag }?.let { return it.notification }
            // Up to 100 passes at 50 ms give about five seconds before the AssertionError naming
            // the tag.
            Thread.sleep(50)
        }
        throw AssertionError("no notification for $tag")
    }
}
