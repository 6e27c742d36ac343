/*
 * Handles a notification's inline-reply broadcast. It reads the reply text with RemoteInput, looks
 * up the GroupChannel whose URL is in the intent, and sends the text as a user message. After a
 * successful send, it asks ChatNotificationHelper to update the notification. The lookup and the
 * send are both asynchronous callbacks, so the update runs after onReceive returns.
 */
package com.dravinix.sendbird.chat.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.sendbird.android.channel.GroupChannel
import timber.log.Timber

class ChatMessageNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // This first lookup only logs the reply. The sending path below reads the results again.
        val remoteInputs: Bundle? = RemoteInput.getResultsFromIntent(intent)
        if (remoteInputs != null) {
            val replyText = remoteInputs.getCharSequence(
                "KEY_TEXT_REPLY"
            ).toString()
            Timber.d("Remote Input: $replyText")
        }

        val remoteInput: Bundle? = RemoteInput.getResultsFromIntent(intent)
        remoteInput?.let {
            // If the reply has no text under KEY_TEXT_REPLY, the receiver stops before any channel
            // lookup.
            val text = it.getCharSequence("KEY_TEXT_REPLY") ?: return
            val channelUrl = intent.getStringExtra(
                "KEY_CHANNEL_URL"
            ) ?: ""

            // send message to channel
            getGroupChannel(channelUrl) { groupChannel ->
                groupChannel.sendUserMessage(text.toString()) { message, e ->
                    if (e != null) {
                        // When the send fails, only the stack trace is printed and the
                        // notification is left as it was.
                        e.printStackTrace()
                        return@sendUserMessage
                    }

                    Timber.d("Reply sent")
                    ChatNotificationHelper.updateMessageNotification(
                        context,
                        text.toString(),
                        channelUrl
                    )
                }
            }
        }
    }

    /**
     * Calls doNext only when the lookup succeeds and returns a non-null channel. On an error, or a
     * null channel, nothing further happens.
     */
    private fun getGroupChannel(channelUrl: String, doNext: (GroupChannel) -> Unit) {
        GroupChannel.getChannel(channelUrl) { groupChannel, e ->
            if (e != null) {
                e.printStackTrace()
                return@getChannel
            }

            groupChannel?.let(doNext)
        }
    }
}
