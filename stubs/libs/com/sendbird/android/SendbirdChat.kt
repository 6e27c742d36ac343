// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.handler.PushTokenRegistrationHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User

object SendbirdChat {
    private var connectedUser: User? = null
    private val users = LinkedHashMap<String, User>()
    private val channelHandlers = LinkedHashMap<String, BaseChannelHandler>()
    private val pushTokens = ArrayList<String>()

    /** The connected user, or null. Read as `currentUser` or `getCurrentUser()`. */
    @get:JvmName("currentUser")
    val currentUser: User?
        get() = getCurrentUser()

    @JvmStatic
    @Synchronized
    fun getCurrentUser(): User? = connectedUser

    /**
     * Signs the user in to the in-process chat with the nickname and profile url given; as UIKit
     * does, a blank one keeps the user's own (the one the app's backend gave the chat user).
     */
    @JvmStatic
    @Synchronized
    fun connect(userId: String, nickname: String?, profileUrl: String?): User =
        User(userId, nickname?.ifEmpty { null } ?: users[userId]?.nickname,
            profileUrl?.ifEmpty { null } ?: users[userId]?.profileUrl).also {
            connectedUser = it
            users[userId] = it
        }

    /** Sendbird's platform API, which the app's backend calls: makes or renames a chat user. */
    @JvmStatic
    @Synchronized
    fun createUser(userId: String, nickname: String, profileUrl: String): User =
        User(userId, nickname, profileUrl).also { users[userId] = it }

    @JvmStatic
    @Synchronized
    fun disconnect() {
        connectedUser = null
    }

    /** The user known under this id, or a new one with no nickname or picture. */
    @JvmStatic
    @Synchronized
    fun getUser(userId: String): User = users.getOrPut(userId) { User(userId, "", "") }

    /** Pending while no user is connected; the token is kept either way. */
    @JvmStatic
    fun registerPushToken(token: String, handler: PushTokenRegistrationHandler?) {
        val status = synchronized(this) {
            if (token !in pushTokens) pushTokens.add(token)
            if (connectedUser == null) PushTokenRegistrationStatus.PENDING else PushTokenRegistrationStatus.SUCCESS
        }
        handler?.onRegistered(status, null)
    }

    @JvmStatic
    fun unregisterPushToken(token: String, handler: PushRequestCompleteHandler?) {
        if (getCurrentUser() == null) {
            handler?.onError(SendbirdConnectionRequiredException("No user is connected."))
            return
        }
        synchronized(this) { pushTokens.remove(token) }
        handler?.onComplete(false, token)
    }

    /** The push tokens registered and not unregistered, oldest first. */
    @JvmStatic
    @Synchronized
    fun getPushTokens(): List<String> = ArrayList(pushTokens)

    @JvmStatic
    @Synchronized
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        channelHandlers[identifier] = handler
    }

    @JvmStatic
    @Synchronized
    fun removeChannelHandler(identifier: String): BaseChannelHandler? = channelHandlers.remove(identifier)

    /** Tells every channel handler of a message that a channel got. */
    @JvmStatic
    fun notifyMessageReceived(channel: BaseChannel, message: BaseMessage) {
        val handlers = synchronized(this) { ArrayList(channelHandlers.values) }
        handlers.forEach { it.onMessageReceived(channel, message) }
    }
}
