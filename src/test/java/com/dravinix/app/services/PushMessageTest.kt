/*
 * Delivers FCM RemoteMessages to DraviNixFirebaseMessagingService and to
 * ChatFirebaseMessagingService directly, then reads the notifications NotificationManager holds.
 * chat builds a Sendbird payload as a JSON string under "sendbird", with the channel URL that the
 * tests expect as the notification's tag and a sender id compared against the connected user. Chat
 * notifications can appear only after their pictures load, so shown polls while idling the looper.
 * New push tokens go to Sendbird once a chat user is connected and to PrefUtils before that.
 */
package com.dravinix.app.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.dravinix.sendbird.chat.utils.ChatNotificationHelper
import com.dravinix.utils.PrefUtils
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendbirdChat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages and tokens, through the app's Firebase service and its Sendbird push handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Built but not created; the tests call its handlers directly.
     */
    private val service = Robolectric.buildService(DraviNixFirebaseMessagingService::class.java).get()

    private fun push(data: Map<String, String>) = RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build()

    private fun chat(channel: String, sender: String, category: String = "messaging:offline_notification") = push(mapOf(
        "sendbird" to JSONObject(mapOf(
            "category" to category, "type" to "MESG", "message" to "Hi there", "custom_type" to "",
            "message_id" to 1, "created_at" to 1, "app_id" to "app", "unread_message_count" to 1,
            "channel" to mapOf("channel_url" to channel, "name" to "Care"),
            "sender" to mapOf("id" to sender, "name" to sender, "profile_url" to ""),
            "recipient" to mapOf("id" to "member", "name" to "Member"),
        )).toString()
    ))

    /** Tags of the notifications shown once the chat notifications' pictures have loaded (or failed). */
    private fun shown(count: Int): List<String?> {
        // Up to 100 rounds of idling plus a 50 ms sleep, about 5 s, returning as soon as count
        // notifications are active; on timeout it returns what is shown so the assertion reports
        // it.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manager.activeNotifications.size >= count) return manager.activeNotifications.map { it.tag }
            Thread.sleep(50)
        }
        return manager.activeNotifications.map { it.tag }
    }

    @Test
    fun otherUsersChatMessagesAreShownAndNothingElse() {
        // Connecting as "member" makes messages whose sender id is "member" the user's own.
        SendbirdChat.connect("member", "Member", "")
        ChatNotificationHelper.createNotificationChannel(context)

        // The own message, the read receipt and the non-chat action must show nothing; only the
        // provider's message in channel "care" shows, tagged with that channel URL.
        service.onMessageReceived(chat("own", sender = "member"))
        service.onMessageReceived(chat("read", sender = "provider", category = "messaging:read_receipt"))
        service.onMessageReceived(push(mapOf("action" to "screen_reminder", "id" to "1")))
        service.onMessageReceived(chat("care", sender = "provider"))
        assertEquals(listOf("care"), shown(1))

        // The Sendbird handler must skip the connected user's own message too and show the
        // coach's.
        ChatFirebaseMessagingService().onMessageReceived(context, chat("own-too", sender = "member"))
        ChatFirebaseMessagingService().onMessageReceived(context, chat("handler", sender = "coach"))
        assertEquals(setOf("care", "handler"), shown(2).toSet())
    }

    @Test
    fun anIntercomReplyIsShownToOpenItsConversation() {
        // An Intercom push must show exactly one notification whose extras carry the action and
        // the conversation id.
        service.onMessageReceived(push(mapOf("receiver" to "intercom_sdk", "intercom_push_type" to "notification", "conversation_id" to "42")))
        val shown = manager.activeNotifications.single().notification.extras
        assertEquals("intercom_chat" to "42", shown.getString("action") to shown.getString("id"))
    }

    @Test
    fun newTokenIsRegisteredForTheChatUserOrKeptUntilOne() {
        // PrefUtils is initialised first so the token can be kept there.
        PrefUtils.init(context)
        // With no chat user connected the token is only kept locally.
        service.onNewToken("before-sign-in")
        assertEquals("before-sign-in", PrefUtils.getPushToken())

        SendbirdChat.connect("member", "Member", "")
        service.onNewToken("signed-in")
        ChatFirebaseMessagingService().onNewToken("handler")
        // Once connected, both tokens are registered with Sendbird in the order they came.
        assertEquals(listOf("signed-in", "handler"), SendbirdChat.getPushTokens())
    }
}
