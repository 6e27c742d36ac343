/*
 * Handles Firebase Cloud Messaging pushes and token refreshes for the app. A message is acted on
 * only when its data map is non-empty. A payload with a "sendbird" key is parsed into a
 * SendBirdNotification and shown through ChatNotificationHelper, but only for the
 * offline-messaging category and a sender other than the current user. Intercom pushes and all
 * other data messages go to sendNotification, which builds a MainActivity intent carrying an
 * action and id. A refreshed token goes to Sendbird when a user is logged in and is otherwise
 * saved in PrefUtils; Intercom receives it in both cases.
 */
package com.dravinix.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dravinix.R
import com.dravinix.app.features.main.MainActivity
import com.dravinix.domain.models.SendBirdNotification
import com.dravinix.sendbird.chat.utils.ChatNotificationHelper
import com.dravinix.utils.PrefUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.PushTokenRegistrationStatus

import io.intercom.android.sdk.push.IntercomPushClient

import org.json.JSONObject

import timber.log.Timber

class DraviNixFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "DraviNixFCMService"
        /**
         * Category value that marks a Sendbird offline chat message; handleSendbirdNotification
         * drops every other category.
         */
        private const val SENDBIRD_MESSAGING_NOTIFICATION = "messaging:offline_notification"
    }

    /**
     * One client per service instance, used both to recognise Intercom payloads and to forward
     * refreshed tokens.
     */
    private val intercomPushClient = IntercomPushClient()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: ${remoteMessage.from}")

        // A message whose data map is empty, including a notification-only message, produces
        // nothing here.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: ${remoteMessage.data}")
            // This check runs before Intercom detection, so a payload carrying both is treated as
            // Sendbird.
            if (remoteMessage.data.containsKey("sendbird")) {
                handleSendbirdNotification(JSONObject(remoteMessage.data["sendbird"] ?: ""))
            } else if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
                // Intercom pushes use the conversation id as the intent id and pass notify as
                // true, the one call here that posts the notification.
                sendNotification(
                    remoteMessage.notification?.title ?: "",
                    remoteMessage.notification?.body ?: "",
                    "intercom_chat",
                    remoteMessage.data["conversation_id"].toString(),
                    true
                )

            } else {
                remoteMessage.notification?.let {
                    Timber.d("Message Notification Body: ${it.body}")
                }
                // A missing "action" or "id" key becomes the literal string "null", because
                // toString is called on a nullable value; notify keeps its default of false.
                sendNotification(
                    remoteMessage.notification?.title ?: "",
                    remoteMessage.notification?.body ?: "",
                    remoteMessage.data["action"].toString(),
                    remoteMessage.data["id"].toString()
                )
            }
        }
    }

    /**
     * Called when the FCM registration token is updated; hands the token on to Sendbird and Intercom.
     */
    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String) {
        // A push token can be registered with Sendbird only while a user is connected; the
        // callback logs a failure and does not retry.
        if (SendbirdChat.currentUser != null) {
            SendbirdChat.registerPushToken(token) { status: PushTokenRegistrationStatus, e: SendbirdException? ->
                if (e != null) {
                    Timber.e("Register push token failed: ${e.localizedMessage}")
                }
            }
        } else {
            // No Sendbird user yet: keep the token for later registration
            PrefUtils.setPushToken(token)
        }

        // Intercom receives the token on both branches above.
        intercomPushClient.sendTokenToIntercom(application, token)

        Timber.tag(TAG).d("sendRegistrationTokenToServer($token)")
    }

    /**
     * Builds a notification for the received FCM message and shows it only when [notify] is true.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageTitle: String, messageBody: String, action: String, id: String, notify: Boolean = false) {
        Timber.e("send Notification")
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Above API 30 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added;
        // older versions get FLAG_ONE_SHOT instead.
        val flag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
        }
        intent.putExtra("action", action)
        intent.putExtra("id", id)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call match the same PendingIntent
        // and overwrite its extras, so an earlier notification opens with the newest action and
        // id.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            flag
        )

        val channelId = "DraviNix_Notification_2"
        // Re-creating a channel with an existing id does not add a second channel, so this can run
        // on every message.
        val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            "DraviNix Server Notification",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)


        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setColor(ContextCompat.getColor(applicationContext, R.color.color_9A79F3))
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setExtras(Bundle().also {
                it.putString("action", action)
                it.putString("id", id)
            })

            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Because the id is fixed at 0, each posted notification replaces the previous one instead
        // of stacking.
        if (notify) {
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    private fun handleSendbirdNotification(dataJson: JSONObject) {
        val sendBirdNotification = SendBirdNotification.fromJson(dataJson)
        // Notifications in any other category are ignored.
        if (sendBirdNotification.category == SENDBIRD_MESSAGING_NOTIFICATION) {
            handleSendbirdChatNotification(sendBirdNotification)
        }
    }

    /**
     * Skips messages sent by the current user. If the sender id and the current user id are both
     * null, they compare equal and nothing is shown.
     */
    private fun handleSendbirdChatNotification(sendBirdNotification: SendBirdNotification) {
        // For offline notification
        if (sendBirdNotification.sender?.id != SendbirdChat.currentUser?.userId) {
            // For Sendbird
            ChatNotificationHelper.showChatNotification(
                this,
                sendBirdNotification,
                SendbirdChat.currentUser?.profileUrl ?: ""
            )
        }
    }
}
