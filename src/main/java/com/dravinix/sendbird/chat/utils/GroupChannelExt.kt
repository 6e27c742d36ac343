/*
 * Extension helpers on Sendbird's GroupChannel. One helper decides whether a desk ticket is closed
 * by reading the JSON data of the last message, and another checks the channel's custom type. The
 * other three read the opponent's avatar URL, nickname and user ID. The opponent is the first
 * member whose userId differs from the current user's, and each lookup returns an empty string
 * when there is no such member.
 */
package com.dravinix.sendbird.chat.utils

import android.webkit.URLUtil
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import org.json.JSONException
import org.json.JSONObject

internal fun GroupChannel.isTicketClosed(): Boolean {
    var isTicketClosed = false
    try {
        when (val message = lastMessage) {
            null -> {}
            else -> {
                // Blank data or a null last message leaves the result false.
                if (message.data.isNotBlank()) {
                    val json = JSONObject(message.data)
                    // get throws JSONException when "type" is missing, and the catch below turns
                    // that into false.
                    if (json.get("type") == "NOTIFICATION_MANUAL_CLOSED" ||
                        json.get("type") == "NOTIFICATION_AUTO_CLOSED"
                    ) {
                        isTicketClosed = true
                    }
                }
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return isTicketClosed
}


internal fun GroupChannel.isTicketChannel(): Boolean {
    return customType == "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE"
}


internal fun GroupChannel.getProfileImageUrl(): String {
    val opponent: Member? = members.firstOrNull { it.userId != SendbirdChat.getCurrentUser()?.userId }
    val profileImageUrl = opponent?.plainProfileImageUrl ?: ""
    // An empty URL, one that URLUtil rejects, or the literal "None" all give an empty string.
    return if (URLUtil.isValidUrl(profileImageUrl) && profileImageUrl != "None") {
        profileImageUrl
    } else {
        ""
    }
}

internal fun GroupChannel.getProviderName(): String {
    val opponent: Member? = members.firstOrNull { it.userId != SendbirdChat.getCurrentUser()?.userId }
    return opponent?.nickname ?: ""
}

internal fun GroupChannel.getSenderUserId(): String {
    val opponent: Member? = members.firstOrNull { it.userId != SendbirdChat.getCurrentUser()?.userId }
    return opponent?.userId ?: ""
}
