/*
 * Posts and updates Android chat notifications, keeping each channel's messages in memory so that
 * channel's notification shows the whole conversation. showChatNotification is the entry point:
 * when the message has a sender, two avatar bitmaps load one after the other through Glide, Person
 * objects are built, and createMessage adds the message to messagesMap before posting a new
 * notification or restyling the last builder. A message without a sender becomes a single reminder
 * notification instead. The object keeps shared state across calls: the current notification, the
 * last builder, the channel that builder belongs to, and the manager. createNotificationChannel
 * must run first, since until then notificationManager is null and the safe calls post nothing.
 */
package com.dravinix.sendbird.chat.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravinix.domain.models.SendBirdNotification
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.ChatChannelActivity

object ChatNotificationHelper {
    /**
     * A fixed id, so each reminder replaces the previous one rather than stacking.
     */
    private const val REMINDER_NOTIFICATION_ID = 103
    /**
     * Both builders post to this channel, and createNotificationChannel registers it.
     */
    private const val CHANNEL_ID = "dravinix.chat.channel"
    private const val CHANNEL_NAME = "Chat Messages"
    /**
     * Keys shared with the reply receiver and ChatChannelActivity; changing a value breaks the
     * side that reads it.
     */
    const val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"
    const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
    const val KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION"

    /**
     * Attached to every message that createMessage builds; it stays null until the second avatar
     * callback has run.
     */
    internal var senderPerson: Person? = null
    /**
     * The user of every MessagingStyle built here; reading it before generatePersonObjects has run
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var recipientPerson: Person

    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * The channel the current notificationBuilder was built for; it is null after a reminder, so
     * the next chat message builds a fresh builder.
     */
    private var builderChannelUrl: String? = null
    private lateinit var notification: Notification
    private var notificationManager: NotificationManager? = null
    private lateinit var sendBirdNotification: SendBirdNotification

    /**
     * Maps a channel url to the messages its notification shows. Nothing in this object removes
     * entries, so a channel keeps every message added since the process started.
     */
    val messagesMap = mutableMapOf<String, MutableList<NotificationCompat.MessagingStyle.Message>>()

    /**
     * Copies the existing list, adds the message and stores the new list under the key. For
     * example, "c1" -> [m1] becomes "c1" -> [m1, m2]. The channel defaults to the current
     * notification's channel.
     */
    private fun addMessage(message: NotificationCompat.MessagingStyle.Message, channelUrl: String = sendBirdNotification.channel.channelUrl) {
        if (messagesMap.containsKey(channelUrl)) {
            val messages = messagesMap[channelUrl]
            val newMessages = mutableListOf<NotificationCompat.MessagingStyle.Message>()
            messages?.let { newMessages.addAll(it) }
            newMessages.add(message)
            messagesMap[channelUrl] = newMessages
        } else {
            val newMessages = mutableListOf<NotificationCompat.MessagingStyle.Message>()
            newMessages.add(message)
            messagesMap[channelUrl] = newMessages
        }
    }

    /**
     * Creates the channel only when none exists with this id, so an existing channel keeps its
     * settings. A SecurityException is printed and then ignored.
     */
    fun createNotificationChannel(context: Context) {
        try {
            notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            val notificationChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

            val existingChannel = notificationManager?.getNotificationChannel(CHANNEL_ID)
            if (existingChannel == null)
                notificationManager?.createNotificationChannel(notificationChannel)

        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun showChatNotification(
        context: Context,
        sendBirdNotification: SendBirdNotification,
        profileUrl: String
    ) {
        // Stored for the helpers that follow, which read this field rather than a parameter.
        this.sendBirdNotification = sendBirdNotification
        if (sendBirdNotification.sender != null)
            generatePersonObjects(context, profileUrl)
        else sendReminderNotification(context, sendBirdNotification)
    }

    private fun generatePersonObjects(
        context: Context,
        profileUrl: String
    ) {
        // The icon callbacks run later, so they work on the notification current at this call
        val currentNotification = sendBirdNotification

        // This builder holds the recipient's id and name. It is built at once without an icon, so
        // recipientPerson is set even if the avatar load never calls back.
        val senderPersonBuilder = Person.Builder()
            .setKey(currentNotification.recipient.id)
            .setName(currentNotification.recipient.name)

        recipientPerson = senderPersonBuilder.build()

        // The sender's avatar starts loading only after the recipient's avatar has finished or
        // failed, so the message is posted after both callbacks.
        generateIconBitmap(context, profileUrl) { bitmap ->
            if (bitmap != null)
                senderPersonBuilder.setIcon(IconCompat.createWithBitmap(bitmap))
            recipientPerson = senderPersonBuilder.build()

            if (currentNotification.sender != null) {
                val recipientPersonBuilder = Person.Builder()
                    .setKey(currentNotification.sender?.id)
                    .setName(currentNotification.sender?.name)

                // A missing sender url becomes an empty string; when a load fails, the callback
                // gets null and the person has no icon.
                generateIconBitmap(
                    context,
                    currentNotification.sender?.profileUrl ?: ""
                ) { bitmap ->
                    if (bitmap != null)
                        recipientPersonBuilder.setIcon(IconCompat.createWithBitmap(bitmap))
                    senderPerson = recipientPersonBuilder.build()
                    // Restores the notification this chain started with, since another
                    // showChatNotification call may have replaced the field while the images
                    // loaded.
                    sendBirdNotification = currentNotification
                    createMessage(context)
                }
            }
        }
    }

    /**
     * The message is stamped with the current time, not with any time carried by the notification
     * data.
     */
    internal fun createMessage(context: Context) {
        val message = sendBirdNotification.message
        val timeInMilli = System.currentTimeMillis()
        appendOrCreateNotification(
            context,
            NotificationCompat.MessagingStyle.Message(
                message, timeInMilli,
                senderPerson
            )
        )
    }

    private fun appendOrCreateNotification(
        context: Context,
        message: NotificationCompat.MessagingStyle.Message
    ) {
        // The first message for a channel builds and posts a new notification. Later ones restyle
        // the last built builder when it was built for this channel.
        if (messagesMap.containsKey(sendBirdNotification.channel.channelUrl) &&
            builderChannelUrl == sendBirdNotification.channel.channelUrl
        ) {
            // Both branches add the message first, so the style built next already includes it.
            addMessage(message)
            appendSenderMessage()
        } else {
            addMessage(message)
            sendChatNotification(context)
        }
    }

    /**
     * Rebuilds the whole MessagingStyle from the stored list and sets it on the existing builder.
     * The content intent and reply action are kept, and posting under the same tag and id replaces
     * the shown notification.
     */
    private fun appendSenderMessage() {

        val messagingStyle = NotificationCompat.MessagingStyle(recipientPerson)

        messagesMap[sendBirdNotification.channel.channelUrl]?.let { messages ->
            for (message in messages) {
                messagingStyle.addMessage(message)
            }
        }

        messagingStyle.let {
            it.conversationTitle = ""
            it.isGroupConversation = false
        }

        // This is only reached when builderChannelUrl matches the channel, which means
        // sendChatNotification has already set the builder.
        notificationBuilder?.setStyle(messagingStyle)
        notificationManager?.notify(
            sendBirdNotification.channel.channelUrl,
            sendBirdNotification.channel.hashCode(),
            notificationBuilder!!.build()
        )

    }

    /**
     * Builds a new builder for the current channel with a tap intent, an inline reply action and
     * all of the channel's stored messages, then posts it under the channel url as tag and the
     * channel's hashCode as id.
     */
    private fun sendChatNotification(
        context: Context
    ) {

        val newIntent = Intent(context, ChatChannelActivity::class.java)
            .also {
                // The type makes intents for different channels unequal under Intent.filterEquals.
                // Without it, every channel's PendingIntent would share request code 0, and
                // FLAG_UPDATE_CURRENT would overwrite the channel extra of the others.
                it.type = sendBirdNotification.channel.channelUrl
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.putExtra(KEY_CHANNEL_URL, sendBirdNotification.channel.channelUrl)
                it.putExtra(KEY_FROM_NOTIFICATION, true)
            }
        val intent = getActivityPendingIntent(context, newIntent)

        val messagingStyle =
            NotificationCompat.MessagingStyle(recipientPerson).setConversationTitle("")
                .setGroupConversation(false)

        messagesMap[sendBirdNotification.channel.channelUrl]?.let { messages ->
            for (message in messages) {
                messagingStyle
                    .addMessage(message)
            }
        }

        notificationBuilder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setStyle(messagingStyle)
                .setWhen(System.currentTimeMillis())
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setContentIntent(intent).setAutoCancel(true)
                .addAction(getReplyAction(context))
                .setOnlyAlertOnce(true)
                .setDefaults(-1)
                .setPriority(NotificationCompat.PRIORITY_MAX)

        // Recorded so the next message for this same channel restyles this builder instead of
        // posting anew.
        builderChannelUrl = sendBirdNotification.channel.channelUrl
        notification = notificationBuilder!!.build()
        notificationManager?.cancel(sendBirdNotification.channel.channelUrl, sendBirdNotification.channel.hashCode())
        notificationManager?.notify(sendBirdNotification.channel.channelUrl, sendBirdNotification.channel.hashCode(), notification)
    }

    /**
     * The inline reply: the typed text goes under KEY_TEXT_REPLY, with the channel's url, to
     * ChatMessageNotificationReceiver, which sends it to the channel. One PendingIntent per channel;
     * it must be mutable for the system to add the text.
     */
    private fun getReplyAction(context: Context): NotificationCompat.Action {
        val channelUrl = sendBirdNotification.channel.channelUrl
        val replyIntent = Intent(context, ChatMessageNotificationReceiver::class.java)
            .putExtra(KEY_CHANNEL_URL, channelUrl)
        // FLAG_MUTABLE is only applied from API 31, where a PendingIntent must declare its
        // mutability.
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        val replyPendingIntent = PendingIntent.getBroadcast(
            context, channelUrl.hashCode(), replyIntent, PendingIntent.FLAG_UPDATE_CURRENT or mutable
        )
        val remoteInput = RemoteInput.Builder(KEY_TEXT_REPLY)
            .setLabel(context.getString(com.dravinix.resources.R.string.chat_reply))
            .build()
        return NotificationCompat.Action.Builder(
            R.drawable.ic_stat_onesignal_default,
            context.getString(com.dravinix.resources.R.string.chat_reply),
            replyPendingIntent
        ).addRemoteInput(remoteInput).build()
    }

    /**
     * Posts a plain text notification under the fixed reminder id, with no tag and no reply
     * action. Its intent has no type, so successive reminders reuse one PendingIntent whose extras
     * FLAG_UPDATE_CURRENT replaces.
     */
    private fun sendReminderNotification(
        context: Context,
        sendBirdNotification: SendBirdNotification
    ) {
        val newIntent = Intent(context, ChatChannelActivity::class.java)
            .also {
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.putExtra(KEY_CHANNEL_URL, sendBirdNotification.channel.channelUrl)
                it.putExtra(KEY_FROM_NOTIFICATION, true)
            }
        val intent = getActivityPendingIntent(context, newIntent)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setWhen(System.currentTimeMillis())
            .setStyle(NotificationCompat.BigTextStyle())
            .setLargeIcon(
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            )
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setAutoCancel(true)
            .setContentTitle("DraviNix")
            .setContentText(sendBirdNotification.message)
            .setContentIntent(intent)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        notificationBuilder = builder
        // Cleared so that a later chat message is never appended onto this reminder's builder.
        builderChannelUrl = null
        notification = builder.build()
        notificationManager?.cancel(REMINDER_NOTIFICATION_ID)
        notificationManager?.notify(REMINDER_NOTIFICATION_ID, notification)
    }

    /**
     * Immutable activity intent with request code 0 by default, so PendingIntents made here differ
     * only by the intent's filter fields.
     */
    private fun getActivityPendingIntent(context: Context, intent: Intent, requestCode: Int = 0) =
        PendingIntent.getActivity(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )

    private fun getNotificationBuilder(
        context: Context,
        notification: Notification,
    ): Notification.Builder {
        // Rebuilds a platform builder from an already posted notification, keeping its style,
        // actions and intents.
        return Notification.Builder.recoverBuilder(context, notification)
    }

    /**
     * Returns the first of this app's active notifications whose tag equals the channel url.
     * Reminders are posted without a tag, so they never match.
     */
    private fun getActiveNotification(context: Context, channelUrl: String): StatusBarNotification? {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sbn: Array<StatusBarNotification> = notificationManager.activeNotifications
        val sbnFind = sbn.firstOrNull {
            it.tag == channelUrl
        } ?: return null
        return sbnFind
    }

    /**
     * Does nothing when no notification for the channel is showing. Otherwise it appends the text
     * and reposts under the found notification's own id, replacing it in place.
     */
    fun updateMessageNotification(context: Context, message: String, channelUrl: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotification = getActiveNotification(context, channelUrl)

        var builder: Notification.Builder? = null
        if (activeNotification != null)
            builder = getNotificationBuilder(context, activeNotification.notification)

        if (builder != null) {
            builder.setWhen(System.currentTimeMillis())
            addMessage(builder, message, channelUrl)
            notificationManager.notify(
                channelUrl,
                activeNotification!!.id,
                builder.build()
            )
        }
    }

    /**
     * Only on API 28 and above is the message added; below that, the caller reposts the builder
     * with just a new time. The cast throws if the recovered style is not a MessagingStyle.
     */
    private fun addMessage(notificationBuilder: Notification.Builder, message: String, channelUrl: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val messagingStyle = notificationBuilder.style as Notification.MessagingStyle
            val timeInMilli = System.currentTimeMillis()
            val person = messagingStyle.user
            // The text is attributed to the style's own user, and the copy stored in messagesMap
            // has a null person, which MessagingStyle also shows as the user. Later rebuilds from
            // the map therefore agree with this notification.
            messagingStyle.addMessage(message, timeInMilli, person)
            addMessage(NotificationCompat.MessagingStyle.Message(message, timeInMilli, null as Person?), channelUrl)
            notificationBuilder.setStyle(messagingStyle)
        }
    }

    internal fun generateIconBitmap(
        context: Context,
        imageUrl: String,
        doNext: (bitmap: Bitmap?) -> Unit
    ) {
        Glide.with(context)
            .asBitmap()
            .apply(RequestOptions().override(48).circleCrop())
            .load(imageUrl.replace("\\", ""))
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    doNext(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    doNext(null)
                }

                // The bitmap is used only inside doNext and is not stored, so there is nothing to
                // release here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
