/*
 * Holds a push notification's fields as an immutable value with defaults. fromJson fills it from a
 * JSONObject with snake_case keys, parsing numbers from their string form and passing the nested
 * channel, sender and recipient objects to their own fromJson methods.
 */
package com.dravinix.domain.models

import org.json.JSONException
import org.json.JSONObject

data class SendBirdNotification(
    val category: String = "",
    val type: String = "",
    val message: String = "",
    val customType: String = "",
    val messageId: Long = 0,
    val createdAt: Long = 0,
    val appId: String = "",
    val unreadMessageCount: Int = 0,
    val channel: SendBirdChatChannel = SendBirdChatChannel(),
    val sender: SendBirdChatSender? = null,
    val recipient: SendBirdChatRecipient = SendBirdChatRecipient(),
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): SendBirdNotification {
            try {
                // optJSONObject gives null when sender is missing or not an object, so sender
                // stays null instead of failing.
                val senderJson = jsonObject.optJSONObject("sender")

                // get throws JSONException on a missing key, so every other field is required;
                // toString lets 42 and "42" both parse.
                return SendBirdNotification(
                    jsonObject.get("category").toString(),
                    jsonObject.get("type").toString(),
                    jsonObject.get("message").toString(),
                    jsonObject.get("custom_type").toString(),
                    jsonObject.get("message_id").toString().toLong(),
                    jsonObject.get("created_at").toString().toLong(),
                    jsonObject.get("app_id").toString(),
                    jsonObject.get("unread_message_count").toString().toInt(),
                    SendBirdChatChannel.fromJson(jsonObject.get("channel") as JSONObject),
                    if (senderJson == null) null else SendBirdChatSender.fromJson(senderJson),
                    SendBirdChatRecipient.fromJson(jsonObject.get("recipient") as JSONObject)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                // On a JSONException, returns all defaults: empty strings, zero ids, default
                // channel and recipient, null sender.
                return SendBirdNotification()
            }
        }
    }
}
